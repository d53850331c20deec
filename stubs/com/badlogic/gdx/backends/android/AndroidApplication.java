// Engine stand-in: the Android backend's activity, the application. It fills the engine's globals
// and runs the listener on a View: create and resize once the View is laid out, then a frame about
// every 16 ms on the main looper. Touches and keys on the View reach the engine's input; its GL
// draws nothing. It loads the engine's native library, here the desktop build of it.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.ApplicationLogger;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.LifecycleListener;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.Clipboard;
import com.badlogic.gdx.utils.GdxNativesLoader;

import java.lang.reflect.Proxy;

public class AndroidApplication extends Activity implements Application {
    static {
        GdxNativesLoader.load();
    }

    private ApplicationListener listener;
    private final AndroidGraphics graphics = new AndroidGraphics();
    private final AndroidInput input = new AndroidInput();
    private GameView view;

    public View initializeForView(ApplicationListener listener,
            AndroidApplicationConfiguration config) {
        this.listener = listener;
        Gdx.app = this;
        Gdx.graphics = graphics;
        Gdx.audio = new AndroidAudio();
        Gdx.input = input;
        Gdx.files = new AndroidFiles(getAssets());
        Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(),
                new Class<?>[] {GL20.class}, (proxy, method, args) -> idleAnswer(method.getReturnType()));
        view = new GameView(this);
        return view;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (view != null && view.created) {
            view.removeCallbacks(view);
            listener.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (view != null && view.created) {
            listener.resume();
            view.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (view != null && view.created) {
            view.removeCallbacks(view);
            listener.dispose();
        }
    }

    /** What a GL call that does nothing answers: 0, false or nothing. */
    private static Object idleAnswer(Class<?> type) {
        if (type == int.class) return 0;
        if (type == boolean.class) return false;
        return null;
    }

    @Override
    public void exit() { finish(); }

    @Override
    public ApplicationListener getApplicationListener() { return listener; }

    @Override
    public Graphics getGraphics() { return Gdx.graphics; }

    @Override
    public Audio getAudio() { return Gdx.audio; }

    @Override
    public Input getInput() { return Gdx.input; }

    @Override
    public Files getFiles() { return Gdx.files; }

    /**
     * Null in this stub; the libGDX Android backend returns a working Net for HTTP requests and
     * sockets.
     */
    @Override
    public Net getNet() { return null; }

    /**
     * Log calls are dropped here, and getLogLevel reports LOG_NONE; the libGDX backend writes
     * messages to the Android log at its level, LOG_INFO by default.
     */
    @Override
    public void log(String tag, String message) { }

    @Override
    public void log(String tag, String message, Throwable exception) { }

    @Override
    public void error(String tag, String message) { }

    @Override
    public void error(String tag, String message, Throwable exception) { }

    @Override
    public void debug(String tag, String message) { }

    @Override
    public void debug(String tag, String message, Throwable exception) { }

    @Override
    public void setLogLevel(int logLevel) { }

    @Override
    public int getLogLevel() { return LOG_NONE; }

    @Override
    public void setApplicationLogger(ApplicationLogger applicationLogger) { }

    @Override
    public ApplicationLogger getApplicationLogger() { return null; }

    @Override
    public ApplicationType getType() { return ApplicationType.Android; }

    @Override
    public int getVersion() { return android.os.Build.VERSION.SDK_INT; }

    @Override
    public long getJavaHeap() {
        return Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();
    }

    /**
     * Always 0 here, while the libGDX backend reports the native heap's allocated size from
     * Android's Debug class.
     */
    @Override
    public long getNativeHeap() { return 0; }

    /**
     * Null here; the libGDX backend returns preferences kept in Android's SharedPreferences under
     * the given name.
     */
    @Override
    public Preferences getPreferences(String name) { return null; }

    /**
     * Null here; the libGDX backend returns a clipboard backed by Android's system clipboard.
     */
    @Override
    public Clipboard getClipboard() { return null; }

    @Override
    public void postRunnable(Runnable runnable) { view.post(runnable); }

    /**
     * Listeners are ignored, so none hears of pause, resume or dispose, unlike in the libGDX
     * backend, which keeps and notifies them.
     */
    @Override
    public void addLifecycleListener(LifecycleListener listener) { }

    @Override
    public void removeLifecycleListener(LifecycleListener listener) { }

    private class GameView extends View implements Runnable {
        boolean created;
        private long lastFrame;

        GameView(Context context) {
            super(context);
            setFocusable(true);
            setFocusableInTouchMode(true);
        }

        @Override
        protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
            graphics.width = width;
            graphics.height = height;
            if (!created) {
                created = true;
                requestFocus();
                listener.create();
            }
            listener.resize(width, height);
            start();
        }

        void start() {
            removeCallbacks(this);
            lastFrame = SystemClock.uptimeMillis();
            postDelayed(this, 16);
        }

        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            graphics.delta = (now - lastFrame) / 1000f;
            lastFrame = now;
            listener.render();
            postDelayed(this, 16);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            int action = event.getActionMasked();
            for (int i = 0; i < event.getPointerCount(); i++) {
                boolean up = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
                        || (action == MotionEvent.ACTION_POINTER_UP && i == event.getActionIndex());
                input.touch(event.getPointerId(i), (int) event.getX(i), (int) event.getY(i), !up);
            }
            return true;
        }

        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
            return input.key(keyCode, true) || super.onKeyDown(keyCode, event);
        }

        @Override
        public boolean onKeyUp(int keyCode, KeyEvent event) {
            return input.key(keyCode, false) || super.onKeyUp(keyCode, event);
        }
    }
}

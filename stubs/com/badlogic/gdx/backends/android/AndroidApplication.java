// Engine stand-in: the Android backend's activity. It fills the engine's globals and runs the
// listener on a View: create and resize once the View is laid out, then a frame about every
// 16 ms on the main looper. Touches and keys on the View reach the engine's input. It loads the
// engine's native library, here the desktop build of it.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.f;
import com.badlogic.gdx.utils.GdxNativesLoader;

public class AndroidApplication extends Activity {
    static {
        GdxNativesLoader.load();
    }

    private ApplicationListener listener;
    private GameView view;

    public View initializeForView(ApplicationListener listener,
            AndroidApplicationConfiguration config) {
        this.listener = listener;
        f.a = this::finish;
        f.b = new f.Graphics();
        f.c = new f.Audio();
        f.d = new f.Input();
        f.e = new f.Files(getAssets());
        f.g = new f.GL();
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
            f.b.width = width;
            f.b.height = height;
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
            f.b.delta = (now - lastFrame) / 1000f;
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
                f.d.touch(event.getPointerId(i), (int) event.getX(i), (int) event.getY(i), !up);
            }
            return true;
        }

        @Override
        public boolean onKeyDown(int keyCode, KeyEvent event) {
            return f.d.key(keyCode, true) || super.onKeyDown(keyCode, event);
        }

        @Override
        public boolean onKeyUp(int keyCode, KeyEvent event) {
            return f.d.key(keyCode, false) || super.onKeyUp(keyCode, event);
        }
    }
}

// Engine stand-in: the engine's globals, filled by the Android backend stand-in
// (backends.android.AndroidApplication). Nothing here renders or plays sound.
package com.badlogic.gdx;

import android.content.res.AssetManager;

import com.badlogic.gdx.backends.android.AndroidFileHandle;
import com.badlogic.gdx.e.a.h;
import com.badlogic.gdx.files.FileHandle;

import java.util.HashSet;
import java.util.Set;

public final class f {
    public static App a;
    public static Graphics b;
    public static Audio c;
    public static Input d;
    public static Files e;
    public static GL g;

    private f() { }

    public interface App {
        /** Exits the application. */
        void d();
    }

    public static class Graphics {
        public int width, height;
        public float delta;

        public int a() { return width; }

        public int b() { return height; }

        /** The time since the last frame, in seconds. */
        public float e() { return delta; }
    }

    public static class Audio {
        public com.badlogic.gdx.b.b a(FileHandle file) { return new com.badlogic.gdx.b.b(file); }

        public com.badlogic.gdx.b.a b(FileHandle file) { return new com.badlogic.gdx.b.a(file); }
    }

    public static class Files {
        private final AssetManager assets;

        public Files(AssetManager assets) { this.assets = assets; }

        /** An internal file: one of the app's assets. */
        public FileHandle b(String path) { return new AndroidFileHandle(assets, path); }
    }

    public static class GL {
        public void glViewport(int x, int y, int width, int height) { }

        public void glClear(int mask) { }

        public void glEnable(int cap) { }

        public void glBlendFunc(int sfactor, int dfactor) { }
    }

    /** Pointer and key state, in screen pixels with y down, handed on to the input processor. */
    public static class Input {
        private final boolean[] touched = new boolean[10];
        private final int[] x = new int[10], y = new int[10];
        private final Set<Integer> keys = new HashSet<>();
        private boolean catchBack;
        private h processor;

        public void a(boolean catchBack) { this.catchBack = catchBack; }

        public void a(h processor) { this.processor = processor; }

        public boolean e(int keyCode) { return keys.contains(keyCode); }

        public boolean c(int pointer) { return touched[pointer]; }

        public int a(int pointer) { return x[pointer]; }

        public int b(int pointer) { return y[pointer]; }

        public void touch(int pointer, int screenX, int screenY, boolean down) {
            if (pointer >= touched.length) return;
            boolean wasDown = touched[pointer];
            touched[pointer] = down;
            x[pointer] = screenX;
            y[pointer] = screenY;
            if (processor == null || down == wasDown) return;
            if (down) processor.touchDown(screenX, screenY, pointer);
            else processor.touchUp(screenX, screenY, pointer);
        }

        /** Returns whether the key is consumed: the back key is while it is caught. */
        public boolean key(int keyCode, boolean down) {
            if (!down) {
                keys.remove(keyCode);
            } else if (keys.add(keyCode) && processor != null) {
                processor.keyDown(keyCode);
            }
            return keyCode == 4 && catchBack;
        }
    }
}

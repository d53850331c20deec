// Engine stand-in: the Android backend's input. It keeps the pointers and keys that the game's View
// reports, in screen pixels with y down, and hands them on to the input processor.
package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.utils.IntSet;

public class AndroidInput extends MockInput {
    private final boolean[] touched = new boolean[10];
    private final int[] x = new int[10], y = new int[10];
    private final IntSet keys = new IntSet(), caughtKeys = new IntSet();
    private InputProcessor processor;

    @Override
    public void setCatchKey(int keycode, boolean catchKey) {
        if (catchKey) caughtKeys.add(keycode);
        else caughtKeys.remove(keycode);
    }

    @Override
    public boolean isCatchKey(int keycode) { return caughtKeys.contains(keycode); }

    @Override
    public void setInputProcessor(InputProcessor processor) { this.processor = processor; }

    @Override
    public InputProcessor getInputProcessor() { return processor; }

    @Override
    public boolean isKeyPressed(int key) { return keys.contains(key); }

    @Override
    public boolean isTouched(int pointer) { return touched[pointer]; }

    @Override
    public int getX(int pointer) { return x[pointer]; }

    @Override
    public int getY(int pointer) { return y[pointer]; }

    void touch(int pointer, int screenX, int screenY, boolean down) {
        if (pointer >= touched.length) return;
        boolean wasDown = touched[pointer];
        touched[pointer] = down;
        x[pointer] = screenX;
        y[pointer] = screenY;
        // Only a change of down reaches the processor, so moves send no touchDragged, unlike the
        // libGDX backend.
        if (processor == null || down == wasDown) return;
        if (down) processor.touchDown(screenX, screenY, pointer, Input.Buttons.LEFT);
        else processor.touchUp(screenX, screenY, pointer, Input.Buttons.LEFT);
    }

    /** Returns whether the key is consumed: a caught key is. */
    boolean key(int keyCode, boolean down) {
        // A key going up only leaves the set here; the libGDX backend also sends keyUp to the
        // processor.
        if (!down) {
            keys.remove(keyCode);
        } else if (keys.add(keyCode) && processor != null) {
            processor.keyDown(keyCode);
        }
        return isCatchKey(keyCode);
    }
}

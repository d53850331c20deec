// Engine stand-in: an input event handed to listeners.
package com.badlogic.gdx.e.a;

public class f {
    private final int keyCode;

    public f(int keyCode) { this.keyCode = keyCode; }

    /** The key code of a key event. */
    public int m() { return keyCode; }
}

// Engine stand-in: a click listener, told when a pointer is released over its actor.
package com.badlogic.gdx.e.a.c;

import com.badlogic.gdx.e.a.f;
import com.badlogic.gdx.e.a.g;

public class c extends g {
    /** Clicked. */
    public void b(f event, float x, float y) { }

    /**
     * Calls b on every release it hears, unlike libGDX, which first checks the pointer, the button
     * and that the pointer is still over the actor.
     */
    @Override
    public void touchUp(f event, float x, float y) { b(event, x, y); }
}

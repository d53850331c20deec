// Engine stand-in: an input listener on the stage or an actor.
package com.badlogic.gdx.e.a;

public class g {
    /** A key on the stage; returns whether it was handled. */
    public boolean a(f event, char character) { return false; }

    /** A pointer released over the actor that it went down on, in the actor's coordinates. */
    public void touchUp(f event, float x, float y) { }
}

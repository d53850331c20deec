// Engine stand-in: an action that an actor runs each time the stage acts.
package com.badlogic.gdx.e.a;

public abstract class a_2 {
    protected b_2 actor;

    /** Runs the action for delta seconds; returns true once it is done. */
    public abstract boolean a(float delta);

    public void setActor(b_2 actor) { this.actor = actor; }
}

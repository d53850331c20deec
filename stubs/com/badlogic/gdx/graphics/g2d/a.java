// Engine stand-in: an animation of frames of equal duration.
package com.badlogic.gdx.graphics.g2d;

public class a {
    private final float frameDuration;
    private final n[] frames;

    public a(float frameDuration, n... frames) {
        this.frameDuration = frameDuration;
        this.frames = frames;
    }

    /** The frame at the given time. */
    public n a(float stateTime, boolean looping) {
        int index = (int) (stateTime / frameDuration);
        return frames[looping ? index % frames.length : Math.min(index, frames.length - 1)];
    }

    /** Whether a non-looping run has passed its last frame. */
    public boolean c(float stateTime) {
        return (int) (stateTime / frameDuration) > frames.length - 1;
    }
}

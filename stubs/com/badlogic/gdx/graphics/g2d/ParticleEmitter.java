// Engine stand-in: one emitter of a particle effect. No particles are simulated.
package com.badlogic.gdx.graphics.g2d;

public class ParticleEmitter {
    public boolean continuous, running;

    /** Continuous. */
    public void a(boolean continuous) { this.continuous = continuous; }
}

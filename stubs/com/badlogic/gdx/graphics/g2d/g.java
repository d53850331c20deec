// Engine stand-in: a particle effect. The engine's own ParticleEffect reads the emitters from the
// .p file; their images are opened from the images folder. No particles are simulated or drawn;
// the time it has been drawn for is kept.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;

import java.io.File;

public class g {
    private final ParticleEffect effect = new ParticleEffect();
    public float x, y, time;

    /** Load. */
    public void a(FileHandle effectFile, FileHandle imagesDir) {
        effect.loadEmitters(effectFile);
        for (ParticleEmitter emitter : effect.getEmitters()) {
            for (String path : emitter.getImagePaths()) {
                new com.badlogic.gdx.graphics.m(imagesDir.child(new File(path.replace('\\', '/')).getName()));
            }
        }
    }

    /** Draw. */
    public void a(l batch, float delta) {
        // Only checks the batch and adds delta to time, unlike libGDX, which updates and draws
        // every emitter, so the emitters never advance.
        batch.draw(this);
        time += delta;
    }

    /** Position. */
    public void a(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** Start. */
    public void a() { effect.start(); }

    public Array<ParticleEmitter> b() { return effect.getEmitters(); }

    /** Allow completion. */
    public void c() { effect.allowCompletion(); }
}

// Engine stand-in: a particle effect read from its .p text: one emitter per block, each with its
// images, opened from the images folder. No particles are simulated or drawn; the time it has
// been drawn for is kept.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class g {
    private com.badlogic.gdx.utils.a<ParticleEmitter> emitters =
            new com.badlogic.gdx.utils.a<>(new ArrayList<>());
    public float x, y, time;

    /** Load. */
    public void a(FileHandle effectFile, FileHandle imagesDir) {
        List<ParticleEmitter> loaded = new ArrayList<>();
        ParticleEmitter emitter = null;
        boolean images = false;
        for (String line : effectFile.readString().split("\n")) {
            line = line.trim();
            if (line.isEmpty()) {
                emitter = null;
                images = false;
            } else if (emitter == null) {
                emitter = new ParticleEmitter();
                loaded.add(emitter);
            } else if (line.startsWith("- Image Path")) {
                images = true;
            } else if (images) {
                new com.badlogic.gdx.graphics.m(imagesDir.child(new File(line.replace('\\', '/')).getName()));
            } else if (line.startsWith("continuous:")) {
                emitter.continuous = Boolean.parseBoolean(line.substring(11).trim());
            }
        }
        emitters = new com.badlogic.gdx.utils.a<>(loaded);
    }

    /** Draw. */
    public void a(l batch, float delta) {
        batch.draw(this);
        time += delta;
    }

    /** Position. */
    public void a(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** Start. */
    public void a() {
        for (int i = 0; i < emitters.b; i++) emitters.a(i).running = true;
    }

    public com.badlogic.gdx.utils.a<ParticleEmitter> b() { return emitters; }

    /** Allow completion: the emitters stop once their particles are done, here at once. */
    public void c() {
        for (int i = 0; i < emitters.b; i++) emitters.a(i).running = false;
    }
}

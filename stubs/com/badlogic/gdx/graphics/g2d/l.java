// Engine stand-in: a sprite batch. It draws nothing, but refuses a draw outside begin/end and a
// second begin, as the engine does.
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.math.Matrix4;

import java.util.Objects;

public class l {
    private boolean drawing;

    /** Projection matrix. */
    public void a(Matrix4 projection) { }

    /** Transform matrix. */
    public void b(Matrix4 transform) { }

    /** Begin. */
    public void a() {
        if (drawing) throw new IllegalStateException("end must be called before begin.");
        drawing = true;
    }

    /** End. */
    public void b() {
        if (!drawing) throw new IllegalStateException("begin must be called before end.");
        drawing = false;
    }

    public void a(n region, float x, float y) { draw(region); }

    public void a(n region, float x, float y, float width, float height) { draw(region); }

    public void a(com.badlogic.gdx.graphics.m texture, float x, float y, float width, float height) {
        draw(texture);
    }

    void draw(Object image) {
        if (!drawing) throw new IllegalStateException("begin must be called before draw.");
        Objects.requireNonNull(image);
    }
}

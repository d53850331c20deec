// Engine stand-in: a rectangle; c is x, d is y, e the width and f the height.
package com.badlogic.gdx.math;

public class j {
    public float c, d, e, f;

    public j() { }

    public j(float x, float y, float width, float height) {
        c = x;
        d = y;
        e = width;
        f = height;
    }

    public j a(float x) {
        c = x;
        return this;
    }

    public j b(float y) {
        d = y;
        return this;
    }

    public j c(float width) {
        e = width;
        return this;
    }

    public j d(float height) {
        f = height;
        return this;
    }

    public float a() { return e; }

    public float b() { return f; }
}

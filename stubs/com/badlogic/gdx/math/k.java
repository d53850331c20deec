// Engine stand-in: a 2D vector; d is x, e is y.
package com.badlogic.gdx.math;

public class k {
    public float d, e;

    public k() { }

    public k(float x, float y) {
        d = x;
        e = y;
    }

    /** Add. */
    public k a(k v) {
        d += v.d;
        e += v.e;
        return this;
    }

    /** Scale. */
    public k b(float scalar) {
        d *= scalar;
        e *= scalar;
        return this;
    }

    /** Set. */
    public k a(float x, float y) {
        d = x;
        e = y;
        return this;
    }
}

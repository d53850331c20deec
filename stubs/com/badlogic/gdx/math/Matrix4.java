// Engine stand-in: a 4x4 matrix. Nothing is rendered, so it computes nothing.
package com.badlogic.gdx.math;

public class Matrix4 {
    /** Set to a rotation about an axis. */
    public Matrix4 a(l axis, float degrees) { return this; }
}

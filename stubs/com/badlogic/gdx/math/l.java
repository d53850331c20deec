// Engine stand-in: a 3D vector.
package com.badlogic.gdx.math;

public class l {
    public float x, y, z;

    public l(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}

// Engine stand-in: a colour. Only its alpha, which the game reads and writes, is kept.
package com.badlogic.gdx.graphics;

public class b {
    /** Black. */
    public static final b f = new b(0, 0, 0, 1);
    /** Yellow. */
    public static final b v = new b(1, 1, 0, 1);

    /** Alpha. */
    public float L;

    public b(float r, float g, float b, float a) { L = a; }
}

// Engine stand-in: math utilities.
package com.badlogic.gdx.math;

import java.util.Random;

public final class e {
    private static final Random random = new Random();

    private e() { }

    /** Sine of radians. */
    public static float a(float radians) { return (float) Math.sin(radians); }

    /** A random number from 0 to range, inclusive. */
    public static int a(int range) { return random.nextInt(range + 1); }

    /** A random number from start to end, inclusive. */
    public static int a(int start, int end) { return start + random.nextInt(end - start + 1); }
}

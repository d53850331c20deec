// Engine stand-in: an orthographic camera. Nothing is rendered, so it computes no matrices.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Matrix4;

public class j {
    /** The combined projection and view matrix. */
    public final Matrix4 f_3 = new Matrix4();

    /** Set to orthographic. */
    public void a(boolean yDown, float viewportWidth, float viewportHeight) { }

    /** Update. */
    public void a() { }
}

// Engine stand-in: a shape renderer. It draws nothing.
package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Matrix4;

/**
 * Never throws on misordered begin, end or shape calls, as libGDX does.
 */
public class q {
    public enum a { Filled }

    /** Projection matrix. */
    public void a(Matrix4 projection) { }

    /** Begin. */
    public void a(a type) { }

    public void a(Color color) { }

    public void a(float r, float g, float b, float a) { }

    /** Rectangle. */
    public void b(float x, float y, float width, float height) { }

    /** End. */
    public void d() { }
}

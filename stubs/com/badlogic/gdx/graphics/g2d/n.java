// Engine stand-in: a texture region.
package com.badlogic.gdx.graphics.g2d;

public class n {
    public final com.badlogic.gdx.graphics.m texture;
    public int x, y, width, height;
    public boolean flipX, flipY;

    public n(com.badlogic.gdx.graphics.m texture) {
        this.texture = texture;
        width = texture.width;
        height = texture.height;
    }

    public n(n region) {
        texture = region.texture;
        x = region.x;
        y = region.y;
        width = region.width;
        height = region.height;
        flipX = region.flipX;
        flipY = region.flipY;
    }

    /** Flips the region. */
    public void a(boolean x, boolean y) {
        // Flipping only toggles flags here. libGDX swaps the region's texture coordinates.
        flipX ^= x;
        flipY ^= y;
    }

    public int n() { return width; }

    public int o() { return height; }
}

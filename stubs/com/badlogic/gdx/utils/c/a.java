// Engine stand-in: a viewport that fits its world into the screen and centres it, letterboxed.
package com.badlogic.gdx.utils.c;

import com.badlogic.gdx.graphics.OrthographicCamera;

public class a {
    private final float worldWidth, worldHeight;
    private float scale, offsetX, offsetY;
    private int screenHeight;

    /**
     * The camera is dropped, where libGDX's viewport would resize it on update and, when asked,
     * centre it.
     */
    public a(float worldWidth, float worldHeight, OrthographicCamera camera) {
        this.worldWidth = worldWidth;
        this.worldHeight = worldHeight;
    }

    /** Update for a screen size. */
    public void a(int screenWidth, int screenHeight, boolean centerCamera) {
        scale = Math.min(screenWidth / worldWidth, screenHeight / worldHeight);
        offsetX = (screenWidth - worldWidth * scale) / 2;
        offsetY = (screenHeight - worldHeight * scale) / 2;
        this.screenHeight = screenHeight;
    }

    /** Screen pixels, y down, to world coordinates, y up. */
    public float[] toWorld(int screenX, int screenY) {
        return new float[] {(screenX - offsetX) / scale, (screenHeight - screenY - offsetY) / scale};
    }
}

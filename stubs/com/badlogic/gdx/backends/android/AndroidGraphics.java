// Engine stand-in: the Android backend's graphics. The game's View sets its size and each frame's
// time; nothing is rendered.
package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;

public class AndroidGraphics extends MockGraphics {
    int width, height;
    float delta;

    @Override
    public int getWidth() { return width; }

    @Override
    public int getHeight() { return height; }

    @Override
    public float getDeltaTime() { return delta; }
}

// Engine stand-in: a drawable of a texture region.
package com.badlogic.gdx.e.a.c;

import com.badlogic.gdx.graphics.g2d.n;

public class j {
    public final n region;

    public j(n region) { this.region = region; }
}

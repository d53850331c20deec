// Engine stand-in: an image, sized to its drawable.
package com.badlogic.gdx.e.a.b;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.c.j;

public class d extends b_2 {
    public d(j drawable) {
        width = drawable.region.n();
        height = drawable.region.o();
    }
}

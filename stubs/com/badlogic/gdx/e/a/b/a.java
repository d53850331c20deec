// Engine stand-in: an image button, sized to its up drawable.
package com.badlogic.gdx.e.a.b;

import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.c.j;

public class a extends b_2 {
    public a(j up, j down) {
        width = up.region.n();
        height = up.region.o();
    }
}

// Engine stand-in: the bitmap-font loader's parameters.
package com.badlogic.gdx.a.a.c;

public class a {
    /** Flip the font upside down. */
    public boolean b;
}

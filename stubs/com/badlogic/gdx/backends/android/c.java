// Engine stand-in: the Android backend's configuration. The stand-in reads none of it.
package com.badlogic.gdx.backends.android;

public class c {
    public boolean h, j, l;
}

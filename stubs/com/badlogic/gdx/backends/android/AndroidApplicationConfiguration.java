// Engine stand-in: the Android backend's configuration. The stand-in reads none of it.
package com.badlogic.gdx.backends.android;

public class AndroidApplicationConfiguration {
    public boolean useAccelerometer, useCompass, useWakelock;
}

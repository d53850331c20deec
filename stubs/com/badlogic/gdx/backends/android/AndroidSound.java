// Engine stand-in: a sound effect. It counts its plays; nothing is heard.
package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.backends.headless.mock.audio.MockSound;
import com.badlogic.gdx.files.FileHandle;

public class AndroidSound extends MockSound {
    public int played;

    AndroidSound(FileHandle file) {
        file.readBytes();
    }

    /** Returns the play's id. */
    @Override
    public long play() { return ++played; }
}

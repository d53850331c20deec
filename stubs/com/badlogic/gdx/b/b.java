// Engine stand-in: a sound effect. It counts its plays; nothing is heard.
package com.badlogic.gdx.b;

import com.badlogic.gdx.files.FileHandle;

public class b {
    public int played;

    public b(FileHandle file) {
        file.readBytes();
    }

    /** Play. */
    public void a() { played++; }
}

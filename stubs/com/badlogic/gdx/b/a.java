// Engine stand-in: a music track. It keeps its playing and looping state; nothing is heard.
package com.badlogic.gdx.b;

import com.badlogic.gdx.files.FileHandle;

public class a {
    public boolean playing, looping;

    public a(FileHandle file) {
        file.readBytes();
    }

    public void a(boolean looping) { this.looping = looping; }

    /** Play. */
    public void a() { playing = true; }

    /** Stop. */
    public void b() { playing = false; }
}

// Engine stand-in: a texture. It takes its size from its PNG's header; no pixels are loaded.
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;

import java.io.DataInputStream;
import java.io.IOException;

public class m {
    public final int width, height;

    public m(FileHandle file) {
        try (DataInputStream in = new DataInputStream(file.read())) {
            // There is no signature check, so a non-PNG file gives a wrong size, where libGDX
            // would decode it.
            in.skipBytes(16);
            width = in.readInt();
            height = in.readInt();
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load file: " + file.path(), e);
        }
    }
}

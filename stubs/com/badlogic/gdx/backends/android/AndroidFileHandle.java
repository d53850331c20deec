// Engine stand-in: the Android backend's file handle on the app's assets. A missing file fails
// when it is read.
package com.badlogic.gdx.backends.android;

import android.content.res.AssetManager;

import com.badlogic.gdx.Files.FileType;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.IOException;
import java.io.InputStream;

public class AndroidFileHandle extends FileHandle {
    private final AssetManager assets;

    AndroidFileHandle(AssetManager assets, String path) {
        super(path, FileType.Internal);
        this.assets = assets;
    }

    @Override
    public FileHandle child(String name) {
        return new AndroidFileHandle(assets, path().isEmpty() ? name : path() + "/" + name);
    }

    @Override
    public FileHandle sibling(String name) {
        // With an empty path this gives a handle on name alone, where libGDX throws for the
        // sibling of the root.
        int slash = path().lastIndexOf('/');
        return new AndroidFileHandle(assets, path().substring(0, slash + 1) + name);
    }

    @Override
    public InputStream read() {
        try {
            return assets.open(path());
        } catch (IOException e) {
            throw new GdxRuntimeException("File not found: " + path() + " (Internal)", e);
        }
    }
}

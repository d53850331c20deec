// Engine stand-in: the Android backend's files. Only internal files, the app's assets, are there.
package com.badlogic.gdx.backends.android;

import android.content.res.AssetManager;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;

public class AndroidFiles implements Files {
    private final AssetManager assets;

    AndroidFiles(AssetManager assets) { this.assets = assets; }

    @Override
    public FileHandle getFileHandle(String path, FileType type) {
        if (type != FileType.Internal) throw new GdxRuntimeException("No " + type + " files here: " + path);
        return new AndroidFileHandle(assets, path);
    }

    @Override
    public FileHandle classpath(String path) { return getFileHandle(path, FileType.Classpath); }

    @Override
    public FileHandle internal(String path) { return getFileHandle(path, FileType.Internal); }

    @Override
    public FileHandle external(String path) { return getFileHandle(path, FileType.External); }

    @Override
    public FileHandle absolute(String path) { return getFileHandle(path, FileType.Absolute); }

    @Override
    public FileHandle local(String path) { return getFileHandle(path, FileType.Local); }

    @Override
    public String getExternalStoragePath() { return null; }

    @Override
    public boolean isExternalStorageAvailable() { return false; }

    /**
     * Null here, and local storage is reported unavailable; the libGDX Android backend gives the
     * app's files directory and always has local storage.
     */
    @Override
    public String getLocalStoragePath() { return null; }

    @Override
    public boolean isLocalStorageAvailable() { return false; }
}

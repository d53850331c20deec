// Engine stand-in: the Android backend's audio. Its sounds and music keep their state; nothing is
// heard.
package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.mock.audio.MockAudio;
import com.badlogic.gdx.files.FileHandle;

public class AndroidAudio extends MockAudio {
    @Override
    public Sound newSound(FileHandle file) { return new AndroidSound(file); }

    @Override
    public Music newMusic(FileHandle file) { return new AndroidMusic(file); }
}

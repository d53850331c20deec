// Engine stand-in: a music track. It keeps its playing and looping state; nothing is heard.
package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.backends.headless.mock.audio.MockMusic;
import com.badlogic.gdx.files.FileHandle;

public class AndroidMusic extends MockMusic {
    private boolean playing, looping;

    AndroidMusic(FileHandle file) {
        file.readBytes();
    }

    /**
     * A track never ends here, so it stays playing until paused or stopped, even when not looping.
     */
    @Override
    public void play() { playing = true; }

    @Override
    public void pause() { playing = false; }

    @Override
    public void stop() { playing = false; }

    @Override
    public boolean isPlaying() { return playing; }

    @Override
    public void setLooping(boolean looping) { this.looping = looping; }

    @Override
    public boolean isLooping() { return looping; }
}

/*
 * Checks GamePrefs' defaults for unset values, the exact SharedPreferences file and key each
 * setter writes, and that values are read back after GamePrefs is initialised again.
 */
package com.gardevo.tm011.bubbles;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GamePrefsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void init() {
        // Runs before each test, so every static getter has a context to read from.
        GamePrefs.init(context);
    }

    @Test
    public void unsetSettingsReadTheirDefaults() {
        // One joined string makes a failure show every default at once; the stars default comes
        // from a level that was never set.
        assertEquals("false false false 24.0 800 480 0 1 0",
                GamePrefs.isSound() + " " + GamePrefs.isMusic() + " " + GamePrefs.isSoundSettings()
                        + " " + GamePrefs.getTextSize() + " " + GamePrefs.getDeviceHeight()
                        + " " + GamePrefs.getDeviceWidth() + " " + GamePrefs.getLevel()
                        + " " + GamePrefs.getAdCounter() + " " + GamePrefs.getStars(2));
    }

    @Test
    public void eachSettingIsKeptInItsOwnFile() {
        GamePrefs.setSound(true);
        GamePrefs.setMusic(true);
        GamePrefs.setSoundSettings(true);
        GamePrefs.setTextSize(30);
        GamePrefs.setDeviceHeight(1080);
        GamePrefs.setDeviceWidth(1920);
        GamePrefs.setLevel(4);
        GamePrefs.setAdCounter(2);
        GamePrefs.setStars(2, 3);
        // Each pair is a preferences file name and its expected contents. The ad counter's file
        // name differs from its key, and text size is kept as a float.
        String[][] files = {{"sound_pref", "{PREF_SOUND=true}"}, {"music_pref", "{PREF_MUSIC=true}"},
                {"PREF_SOUND_SETTINGS", "{PREF_SOUND_SETTINGS=true}"}, {"PREF_TEXT_SIZE1", "{PREF_TEXT_SIZE1=30.0}"},
                {"PREF_DEVICE_HEIGHT", "{PREF_DEVICE_HEIGHT=1080}"}, {"PREF_DEVICE_WIDTH", "{PREF_DEVICE_WIDTH=1920}"},
                {"PREF_LEVEL", "{PREF_LEVEL=4}"}, {"PRE_AD_COUNTER", "{PREF_AD_COUNTER=2}"},
                {"PREF_STARS", "{PREF_STARS2=3}"}};
        for (String[] file : files) {
            Map<String, ?> kept = context.getSharedPreferences(file[0], Context.MODE_PRIVATE).getAll();
            // A single-entry map prints as {KEY=value}, so this also proves each file holds
            // nothing but its own setting.
            assertEquals(file[1], kept.toString());
        }
        // Initialising again makes the stars come from storage; level 1 was never written and
        // reads 0.
        GamePrefs.init(context);
        assertEquals(3, GamePrefs.getStars(2));
        assertEquals(0, GamePrefs.getStars(1));
    }
}

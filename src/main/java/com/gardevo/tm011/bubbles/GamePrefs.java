/*
 * Gives static access to the game's saved settings, each kept under one key in its own private
 * SharedPreferences file, plus a singleton that holds the running activity. init() must run before
 * any getter or setter, because every preferences field is null until then; calling it again just
 * reopens the same files. Setters use apply(), so later reads see the new value at once while the
 * disk write happens in the background.
 */
package com.gardevo.tm011.bubbles;

import android.content.Context;
import android.content.SharedPreferences;

public class GamePrefs {

    private static final GamePrefs instance = new GamePrefs();

    private static SharedPreferences
            soundPrefs, musicPrefs, soundSettingsPrefs, textSizePrefs,
            deviceHeightPrefs, deviceWidthPrefs, levelPrefs, adCounterPrefs, starsPrefs;

    private GamePrefs() { }

    /**
     * Set through setActivity(); null until then.
     */
    public BubblesActivity activity;

    public static GamePrefs getInstance() {
        return instance;
    }

    public static void init(Context context) {
        // These file names and keys are the storage layout on the device; renaming any of them
        // loses the values already saved under the old name.
        adCounterPrefs = context.getSharedPreferences("PRE_AD_COUNTER",
                Context.MODE_PRIVATE);
        soundPrefs = context.getSharedPreferences("sound_pref",
                Context.MODE_PRIVATE);
        musicPrefs = context.getSharedPreferences("music_pref",
                Context.MODE_PRIVATE);
        soundSettingsPrefs = context.getSharedPreferences("PREF_SOUND_SETTINGS",
                Context.MODE_PRIVATE);
        textSizePrefs = context.getSharedPreferences("PREF_TEXT_SIZE1",
                Context.MODE_PRIVATE);
        deviceHeightPrefs = context.getSharedPreferences("PREF_DEVICE_HEIGHT",
                Context.MODE_PRIVATE);
        deviceWidthPrefs = context.getSharedPreferences("PREF_DEVICE_WIDTH",
                Context.MODE_PRIVATE);
        levelPrefs = context.getSharedPreferences("PREF_LEVEL",
                Context.MODE_PRIVATE);
        starsPrefs = context.getSharedPreferences("PREF_STARS",
                Context.MODE_PRIVATE);
    }

    public static void setActivity(BubblesActivity v) {
        // Stored on the singleton instance rather than in a static field, so readers go through
        // getInstance().
        getInstance().activity = v;
    }

    public static void setMusic(boolean v) {
        SharedPreferences.Editor localEditor = musicPrefs.edit();
        localEditor.putBoolean("PREF_MUSIC", v);
        localEditor.apply();
    }

    public static int getAdCounter() {
        // Defaults to 1 when nothing is stored, so a fresh install starts one step into the
        // interstitial cycle.
        return adCounterPrefs.getInt("PREF_AD_COUNTER", 1);
    }

    public static void setDeviceHeight(int v) {
        SharedPreferences.Editor localEditor = deviceHeightPrefs.edit();
        localEditor.putInt("PREF_DEVICE_HEIGHT", v);
        localEditor.apply();
    }

    public static void setSound(boolean v) {
        SharedPreferences.Editor localEditor = soundPrefs.edit();
        localEditor.putBoolean("PREF_SOUND", v);
        localEditor.apply();
    }

    public static void setDeviceWidth(int v) {
        SharedPreferences.Editor localEditor = GamePrefs.deviceWidthPrefs.edit();
        localEditor.putInt("PREF_DEVICE_WIDTH", v);
        localEditor.apply();
    }

    public static void setSoundSettings(boolean v) {
        SharedPreferences.Editor localEditor = GamePrefs.soundSettingsPrefs.edit();
        localEditor.putBoolean("PREF_SOUND_SETTINGS", v);
        localEditor.apply();
    }

    public static boolean isMusic() {
        // Music and sound both read as off until a value has been saved.
        return musicPrefs.getBoolean("PREF_MUSIC", false);
    }

    public static void setTextSize(float v) {
        SharedPreferences.Editor localEditor = textSizePrefs.edit();
        localEditor.putFloat("PREF_TEXT_SIZE1", v);
        localEditor.apply();
    }

    public static void setLevel(int v) {
        SharedPreferences.Editor localEditor = levelPrefs.edit();
        localEditor.putInt("PREF_LEVEL", v);
        localEditor.apply();
    }

    public static boolean isSound() {
        return soundPrefs.getBoolean("PREF_SOUND", false);
    }

    public static boolean isSoundSettings() {
        return soundSettingsPrefs.getBoolean("PREF_SOUND_SETTINGS", false);
    }

    public static float getTextSize() {
        return textSizePrefs.getFloat("PREF_TEXT_SIZE1", 24.0f);
    }

    public static int getDeviceHeight() {
        return deviceHeightPrefs.getInt("PREF_DEVICE_HEIGHT", 800);
    }

    public static int getDeviceWidth() {
        return deviceWidthPrefs.getInt("PREF_DEVICE_WIDTH", 480);
    }

    public static int getLevel() {
        return levelPrefs.getInt("PREF_LEVEL", 0);
    }

    public static void setAdCounter(int v) {
        SharedPreferences.Editor localEditor = adCounterPrefs.edit();
        localEditor.putInt("PREF_AD_COUNTER", v);
        localEditor.apply();
    }

    public static void setStars(int level, int v) {
        SharedPreferences.Editor localEditor = starsPrefs.edit();
        // One key per level in the single stars file, e.g. level 3 is stored as PREF_STARS3;
        // levels 1 and 12 get the distinct keys PREF_STARS1 and PREF_STARS12.
        localEditor.putInt("PREF_STARS" + level, v);
        localEditor.apply();
    }

    /**
     * The stars won on a level; 0 while it has not been won.
     */
    public static int getStars(int level) {
        // Reads the same per-level key that setStars writes; a negative level gives a key such as
        // PREF_STARS-1, not an error.
        return starsPrefs.getInt("PREF_STARS" + level, 0);
    }

}

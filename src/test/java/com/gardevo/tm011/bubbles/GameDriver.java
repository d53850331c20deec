/*
 * Launches BubblesActivity under Robolectric, advances the main looper's clock to run game frames,
 * and feeds touch and key events to the game's View. Touches take stage coordinates and are
 * flipped to screen coordinates. Private fields of the game and its screens are reached through
 * the reflective field helper.
 */
package com.gardevo.tm011.bubbles;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.e.a.b_2;
import com.gardevo.tm011.bubbles.menu.GameController;
import com.gardevo.tm011.bubbles.menu.GameScreen;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

/**
 * Starts the game as its launcher does and plays it through its View on an 800x480 screen, where
 * the stage's coordinates are the screen's with y up.
 */
public class GameDriver {
    /**
     * Field initialisers run before the constructor body, so the activity is already created,
     * started and resumed when the constructor idles the looper.
     */
    public final ActivityController<BubblesActivity> launch =
            Robolectric.buildActivity(BubblesActivity.class).setup();
    public final BubblesActivity activity = launch.get();
    public final ViewGroup layout;
    public final View view;
    public final BubblesGame game;

    public GameDriver() {
        // 300 ms lets the game start and the menu's opening fade finish before the views and the
        // listener are read.
        frames(300);
        layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        view = layout.getChildAt(0);
        // The game is the listener the activity handed to the libGDX backend; reading it lets
        // tests reach screens and assets.
        game = field(AndroidApplication.class, activity, "listener");
    }

    public static void frames(long millis) {
        // Advances the looper's clock by the given time and runs every task that falls due within
        // it, which is how game frames happen in tests.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    public void touch(int action, float x, float y) {
        // Screen y grows downward on a 480-high screen, so a stage y of 48 becomes 432.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, 480 - y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    public void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
        // The wait after the release gives the game time to handle both events.
        frames(50);
    }

    /** Holds a touch for the given time. */
    public void hold(float x, float y, long millis) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        frames(millis);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    public void key(int keyCode) {
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        frames(20);
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

    /** Closes the activity, as leaving the app does. */
    public void close() {
        launch.pause().stop().destroy();
    }

    /** Holds the right touch zone for a frame: fire. */
    public void fire() {
        hold(720, 48, 20);
    }

    /** Taps level button n (0 to 14) on the menu and waits for the fade to the game screen. */
    public GameController play(int n) {
        // Level buttons sit in rows of five, 112 apart: level 7 is column 2 and row 1, so the tap
        // lands at 80 + 224 = 304, 408 − 112 = 296.
        tap(80 + 112 * (n % 5), 408 - 112 * (n / 5));
        frames(600);
        return controller();
    }

    public GameController controller() {
        return field(GameScreen.class, game.getScreenManager().getCurrentScreen(), "controller");
    }

    /** One of the game screen's overlay buttons, by its field's name. */
    public static b_2 button(GameController game, String name) {
        return field(GameController.class, game, name);
    }

    @SuppressWarnings("unchecked")
    public static <T> T field(Class<?> owner, Object target, String name) {
        try {
            Field field = owner.getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}

package com.gardevo.tm011.bubbles.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.glutils.q;
import com.gardevo.tm011.bubbles.menu.BaseScreen;

import java.util.HashMap;
import java.util.Map;

/**
 * Used to handle Game Screens fades between each other.
 */
public class ScreenFader {

    /**
     * The registered screens.
     */
    private Map<String, BaseScreen> screens;

    /**
     * The current game's screen.
     */
    private BaseScreen currentScreen;

    /**
     * Used internally for screen fade effects.
     */
    private q shapes;

    /**
     * Used internally for Screen transitions.
     */
    private float alpha;

    /**
     * Are we fading out? Don't switch the screens in this state.
     */
    private boolean fadingOut;

    /**
     * Are we ready to switch screens?
     */
    private boolean switching;

    /**
     * Fade In to the current screen we're going to?
     */
    private boolean fadingIn;

    /**
     * Is the fade effect finished?
     */
    private boolean finished;

    /**
     * The screen we want to switch to.
     */
    private String pendingScreen;

    /**
     * Set the current's game screen.
     * @param screen The current's Game screen.
     */
    private void setCurrentScreen(BaseScreen screen) {

        /* Set the game screen attribute. */
        currentScreen = screen;
    }

    /**
     * Switch to another screen.
     * @param name The name of the screen we want to go to.
     */
    private void switchTo(String name) {
        /* If the hashmap contains the Screen's value and key. */
        if (screens.get(name) != null && screens.containsKey(name)) {

            /* Set the new current screen, show it & register the touchpad to it. */
            setCurrentScreen(screens.get(name));
            currentScreen.show();
            // currentScreen is replaced before resume is called, so resume and the input
            // registration below apply to the new screen. An unregistered name, or one mapped to
            // null, leaves the current screen unchanged.
            currentScreen.resume();
            Gdx.input.setInputProcessor(currentScreen.stage);
        }
    }

    /**
     * Get the current's game screen.
     * @return The game screen.
     */
    public BaseScreen getCurrentScreen() {
        /* Return the game screen. */
        return currentScreen;
    }

    /**
     * Default constructor.
     */
    public ScreenFader() {
        /* Create the  Screen map.*/
        screens = new HashMap<>();
        // Created once and reused by every render call.
        shapes = new q();

        /* Default initialization. */
        alpha = 1;
        // alpha starts at 1 with finished false and no fade flag set, so render draws a fully
        // opaque black quad every frame until the first requestScreen.
        fadingOut = false;
        switching = false;
        fadingIn = false;
        finished = false;
    }

    /**
     * Used to change the screen.
     * @param name The name of the screen we want to change to.
     */
    public void requestScreen(String name) {

        /* We want to change screen now! */
        if (!switching) {
            // First phase: only remember the target and start fading out. render calls back here
            // with switching true once alpha reaches 1. A second request during fade-out just
            // replaces pendingScreen.
            finished = false;
            pendingScreen = name;
            fadingOut = true;
        } else {

            /* Change the game screen. */
            switchTo(name);
            // switching stays true until fade-in ends, so a request made during fade-in switches
            // at once, without a fade-out.
            fadingIn = true;
            fadingOut = false;
        }
    }

    /**
     * Register a Screen to the hash map.
     * @param key The key for this screen.
     * @param value The Screen's object (BaseScreen = key).
     */
    public void registerScreen(String key, BaseScreen value) {

        /* Add the Screen to the Hash Map. */
        screens.put(key, value);
    }


    /*
        Constants for the alpha transition.
     */
    private final static float ALPHA_SPEED           = 0.07f;
    /**
     * alpha steps by 0.07 per frame, not per second, so each direction takes about 15 frames
     * whatever the frame rate. From 0, alpha passes 1 at 15 × 0.07 = 1.05.
     */
    private final static float MIN_ALPHA_FADE_OUT    = 1.00f;

    public void render() {

        /* Fade In/Fade Out screen effect. */
        if (!finished) {

            /* Fade Out. */
            if (fadingOut) {

                /* End. */
                if (alpha >= MIN_ALPHA_FADE_OUT) {
                    // switching must be set before the call so requestScreen takes the switch
                    // branch instead of restarting the fade-out.
                    switching = true;
                    requestScreen(pendingScreen);
                } else {
                    alpha += ALPHA_SPEED;
                }

            } else if (fadingIn) {

                /* Screen's switching is finished. */
                if (alpha <= 0) {
                    // After this, render draws nothing until requestScreen clears finished again.
                    // alpha is left at or just below 0.
                    finished  = true;
                    fadingOut = false;
                    switching = false;
                    fadingIn  = false;
                } else {
                    alpha -= ALPHA_SPEED;
                }
            }

            /* Call the fade in effect (GL_BLEND, GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA). */
            Gdx.gl.glEnable(GL20.GL_BLEND);
            Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
            shapes.a(q.a.Filled);
            shapes.a(0, 0, 0, alpha);
            shapes.b(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
            shapes.d();
        }
    }
}

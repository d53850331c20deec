/*
 * init and dispose are empty, and saveResult passes its level index and star count unchanged to
 * GamePrefs.setStars, so results survive relaunches.
 */
package com.gardevo.tm011.bubbles.core;

import com.gardevo.tm011.bubbles.GamePrefs;

/**
 * Keeps the results of the levels across launches, through GamePrefs.
 */
public class GameController {

    public void init() {
    }

    /**
     * Stores the stars won on a level.
     * @param levelNumber The level's index, 0 to 14.
     * @param stars The stars won, 1 to 3.
     */
    public void saveResult(int levelNumber, int stars) {
        GamePrefs.setStars(levelNumber, stars);
    }

    public void dispose() {
    }
}

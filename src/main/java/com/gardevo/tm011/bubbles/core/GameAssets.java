/*
 * Reads a level's text file line by line, turns each keyword line into the player, bubbles, timer
 * speed or star marks, and hands them to one Level object kept for the whole game. loadNextLevel
 * and reloadLevel both go through setLevel, using the stored levelNumber plus one or unchanged.
 */
package com.gardevo.tm011.bubbles.core;

import com.badlogic.gdx.Gdx;
import com.gardevo.tm011.bubbles.core2.Assets;
import com.gardevo.tm011.bubbles.entities.Bubble;
import com.gardevo.tm011.bubbles.entities.Level;
import com.gardevo.tm011.bubbles.entities.Player;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the levels from their files, assets/levels/level0.txt to level14.txt, one per menu
 * button.
 */
public class GameAssets {

    /**
     * The level being played.
     */
    public Level level = new Level(0, 0);

    /**
     * The index of the level being played.
     */
    public int levelNumber;

    /**
     * Load a level from its file. Each line is a keyword and its values: "player x",
     * "bubble x y size color horizontalSpeed" (size 10 to 40, color BLUE or RED), "timer speed"
     * and "stars threeStarMark twoStarMark".
     * @param number The level's index.
     */
    public void setLevel(int number) {
        levelNumber = number;

        Player player = null;
        List<Bubble> bubbles = new ArrayList<>();
        int timerSpeed = 0;
        float[] starMarks = null;

        // The whole file is read at once and split on newlines. Each line is trimmed next, so
        // trailing carriage returns do not reach the parsers.
        for (String line : Gdx.files.internal("levels/level" + number + ".txt").readString().split("\n")) {
            String[] values = line.trim().split("\\s+");
            // Other keywords, and blank lines (which split to one empty string), match no case and
            // are skipped. A repeated player, timer or stars line overwrites the earlier value,
            // while bubble lines accumulate.
            switch (values[0]) {
                case "player":
                    player = new Player(Float.parseFloat(values[1]));
                    break;
                case "bubble":
                    // The size token gets the SIZE_ prefix, so a file value of 30 selects SIZE_30;
                    // an unknown size or color makes valueOf throw IllegalArgumentException.
                    bubbles.add(new Bubble(Float.parseFloat(values[1]), Float.parseFloat(values[2]),
                            Bubble.BubbleSize.valueOf("SIZE_" + values[3]),
                            Bubble.BubbleColor.valueOf(values[4]), Float.parseFloat(values[5])));
                    break;
                case "timer":
                    timerSpeed = Integer.parseInt(values[1]);
                    break;
                case "stars":
                    starMarks = new float[] {Float.parseFloat(values[1]), Float.parseFloat(values[2])};
                    break;
            }
        }

        level.load(player, bubbles, timerSpeed, starMarks);
        level.background = Assets.levelBackground;
    }

    public void loadNextLevel() {
        setLevel(levelNumber + 1);
    }

    public void reloadLevel() {
        setLevel(levelNumber);
    }
}

/*
 * Checks GameController's star rating against time left, reached through reflection, and which
 * buttons each state's overlay shows and at what x. It also checks that clearing every bubble wins
 * even with the timer below zero.
 */
package com.gardevo.tm011.bubbles.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.e.a.b_2;
import com.gardevo.tm011.bubbles.GameDriver;
import com.gardevo.tm011.bubbles.menu.GameController.GameState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class GameControllerTest {

    /**
     * Visible buttons come out in a fixed order as name@x, with Button dropped and x cut to an
     * int, e.g. "menu@140 restart@320"; the result is an empty string when none shows.
     */
    static String shown(GameController game) {
        String shown = "";
        for (String name : new String[] {"menuButton", "restartButton", "resumeButton", "nextButton"}) {
            b_2 button = GameDriver.button(game, name);
            if (button.visible) shown += name.replace("Button", "") + "@" + (int) button.x + " ";
        }
        return shown.trim();
    }

    @Test
    public void starsFollowTheTimeLeftAgainstTheTwoMarks() throws Exception {
        GameController game = new GameDriver().play(0);
        // calculateStars is private, so it is reached through reflection.
        Method stars = GameController.class.getDeclaredMethod("calculateStars");
        stars.setAccessible(true);
        // Values on either side of each mark show that both marks are strict: 181 gives 3 stars
        // and 180 gives 2, while 91 gives 2 and 90 gives 1, as does 0.
        float[] timeLeft = {181, 180, 91, 90, 0};
        int[] expected = {3, 2, 2, 1, 1};
        for (int i = 0; i < timeLeft.length; i++) {
            game.getLevel().timerBar.timeLeft = timeLeft[i];
            assertEquals(expected[i], stars.invoke(game));
            assertEquals(expected[i], game.getLevel().stars);
        }
    }

    @Test
    public void eachStateShowsItsOverlayButtons() {
        GameDriver d = new GameDriver();
        GameController game = d.play(0);
        game.setState(GameState.paused);
        assertEquals("menu@140 restart@320 resume@500", shown(game));
        game.setState(GameState.gameover);
        assertEquals("menu@180 restart@460", shown(game));
        game.setState(GameState.win);
        assertEquals("menu@140 restart@320 next@500", shown(game));
        // The win overlay leaves more than four entries in stage.d(); back in playing, exactly
        // four remain.
        assertTrue(d.game.getScreenManager().getCurrentScreen().stage.d().size > 4);
        game.setState(GameState.playing);
        assertEquals("", shown(game));
        assertEquals(4, d.game.getScreenManager().getCurrentScreen().stage.d().size);

        d.game.getGameAssets().levelNumber = 14;
        game.setState(GameState.win);
        assertFalse(GameDriver.button(game, "nextButton").visible);
    }

    @Test
    public void theLastPopWinsEvenAsTheTimerEnds() {
        GameController game = new GameDriver().play(0);
        game.getBubbles().clear();
        // A timer already below zero must not turn the empty bubble list into gameover.
        game.getLevel().timerBar.timeLeft = -2;
        GameDriver.frames(50);
        assertEquals(GameState.win, game.getState());
    }
}

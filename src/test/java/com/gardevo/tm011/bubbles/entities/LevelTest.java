/*
 * Builds a Level directly with the player at 380 and one bubble list. It runs single updates and
 * checks collisions, popping, power-up drops and pickups, and the timer bonus. shoot fires and
 * then moves the player to 600, so the bubbles are reached only by the shot and never touch the
 * player.
 */
package com.gardevo.tm011.bubbles.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.gardevo.tm011.bubbles.GameDriver;
import com.gardevo.tm011.bubbles.entities.Bubble.BubbleColor;
import com.gardevo.tm011.bubbles.entities.Bubble.BubbleSize;
import com.gardevo.tm011.bubbles.entities.PowerUp.PowerUpType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The player stands at x 380 and y 100, 40 wide and 58 tall. */
@RunWith(RobolectricTestRunner.class)
public class LevelTest {

    @Before
    public void start() {
        new GameDriver();
    }

    static Level level(Bubble... bubbles) {
        Level level = new Level(0, 0);
        // The timer speed is 10 and the star marks 0.6 and 0.3 for every level built here.
        level.load(new Player(380), Arrays.asList(bubbles), 10, new float[] {0.6f, 0.3f});
        return level;
    }

    static Bubble bubble(float x, float y, BubbleSize size, BubbleColor color) {
        return new Bubble(x, y, size, color, 0);
    }

    /** Fires at the bubbles, which sit on the shot's line, then steps the player aside. */
    static Level shoot(Bubble... bubbles) {
        Level level = level(bubbles);
        level.getPlayer().fire();
        level.getPlayer().position.x = 600;
        level.update();
        return level;
    }

    @Test
    public void aTouchingBubbleCostsOneLifeUnlessHurtOrImmortal() {
        Level level = level(bubble(380, 120, BubbleSize.SIZE_10, BubbleColor.BLUE),
                bubble(390, 120, BubbleSize.SIZE_10, BubbleColor.BLUE));
        // Both bubbles overlap the player, but only one life is lost and one bubble removed,
        // because the first hit sets hurt.
        level.update();
        assertEquals(2, level.getPlayer().getLives());
        assertTrue(level.getPlayer().hurt);
        assertEquals(1, level.getBubbles().size());

        level = level(bubble(380, 120, BubbleSize.SIZE_10, BubbleColor.BLUE));
        level.getPlayer().immortal = true;
        level.update();
        assertEquals(3, level.getPlayer().getLives());

        // The outcome flips between these two points, one unit apart on each axis, which pins the
        // collision edge near the player's top right.
        level = level(bubble(418, 156, BubbleSize.SIZE_10, BubbleColor.BLUE));
        level.update();
        assertEquals(3, level.getPlayer().getLives());
        level = level(bubble(416, 154, BubbleSize.SIZE_10, BubbleColor.BLUE));
        level.update();
        assertEquals(2, level.getPlayer().getLives());
    }

    @Test
    public void aShotPopsOneBubbleIntoSmallerBlueOnes() {
        // Only the first bubble on the shot's line pops: the 40 becomes two 30s appended after the
        // untouched red 20.
        Level level = shoot(bubble(383, 130, BubbleSize.SIZE_40, BubbleColor.BLUE),
                bubble(383, 130, BubbleSize.SIZE_20, BubbleColor.RED));
        assertNull(level.getShot());
        assertEquals(3, level.getBubbles().size());
        assertSame(BubbleSize.SIZE_20, level.getBubbles().get(0).getSize());
        Bubble left = level.getBubbles().get(1), right = level.getBubbles().get(2);
        assertSame(BubbleSize.SIZE_30, left.getSize());
        assertEquals(-10, left.getHorizontalSpeed(), 0);
        assertEquals(10, right.getHorizontalSpeed(), 0);
        // The children move apart at −10 and +10 and start 40 above the popped bubble, at y 170.
        assertEquals(170, left.position.y, 1);

        // A red 30 pops into four blue 20s, and a size 10 leaves nothing.
        level = shoot(bubble(383, 130, BubbleSize.SIZE_30, BubbleColor.RED));
        assertEquals(4, level.getBubbles().size());
        for (Bubble child : level.getBubbles()) {
            assertSame(BubbleSize.SIZE_20, child.getSize());
            assertSame(BubbleColor.BLUE, child.getColor());
        }

        assertTrue(shoot(bubble(383, 130, BubbleSize.SIZE_10, BubbleColor.BLUE)).getBubbles().isEmpty());
    }

    @Test
    public void aPopSometimesDropsAPowerUp() {
        int drops = 0;
        for (int i = 0; i < 60; i++) {
            // Each pop drops a power-up by chance, so over 60 pops some must drop and some must
            // not.
            drops += shoot(bubble(383, 130, BubbleSize.SIZE_10, BubbleColor.BLUE)).getPowerUps().size();
        }
        assertTrue(drops > 0 && drops < 60);
    }

    @Test
    public void theFirstTouchedPowerUpIsTakenEachUpdate() {
        Level level = level();
        level.getPowerUps().add(PowerUpJobTest.powerUp(PowerUpType.SPEED, 380, 100));
        level.getPowerUps().add(PowerUpJobTest.powerUp(PowerUpType.IMMORTAL, 380, 100));
        // Only one touched power-up is taken per update: speed first, and immortality on the next
        // update replaces it as the held one.
        level.update();
        assertEquals(500, level.getPlayer().speed);
        assertFalse(level.getPlayer().immortal);
        assertEquals(1, level.getPowerUps().size());
        level.update();
        assertTrue(level.getPlayer().immortal);
        assertSame(PowerUpType.IMMORTAL, level.getPlayer().powerUp.type);

        level.timerBar.timeLeft = 400;
        level.getPowerUps().add(PowerUpJobTest.powerUp(PowerUpType.TIME, 380, 100));
        // A time power-up adds 50 to timeLeft at once and does not replace the held immortality.
        level.update();
        assertEquals(450, level.timerBar.timeLeft, 1);
        assertSame(PowerUpType.IMMORTAL, level.getPlayer().powerUp.type);
    }
}

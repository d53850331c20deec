/*
 * Checks single entities in isolation: power-up falling and ticking, the timer's expiry, held
 * power-ups wearing off, the player's edge stops and bubbles turning back at the walls. Each step
 * is called directly instead of running frames.
 */
package com.gardevo.tm011.bubbles.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.gardevo.tm011.bubbles.GameDriver;
import com.gardevo.tm011.bubbles.entities.PowerUp.PowerUpType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EntityRulesTest {

    @Before
    public void start() {
        // A driver is created only so the game's environment and assets exist for the entities.
        new GameDriver();
    }

    @Test
    public void aPowerUpFallsFasterUntilTheFloorThenStays() {
        PowerUp powerUp = PowerUpJobTest.powerUp(PowerUpType.TIME, 100, 300);
        powerUp.fall();
        float first = 300 - powerUp.position.y;
        powerUp.fall();
        // The second drop is 1.03 times the first, so each fall speeds up by 3 percent.
        assertEquals(first * 1.03f, 300 - first - powerUp.position.y, 1e-3);
        while (powerUp.isFalling()) powerUp.fall();
        float landed = powerUp.position.y;
        assertTrue(landed <= 100);
        powerUp.fall();
        assertEquals(landed, powerUp.position.y, 0);

        powerUp.tick();
        // One tick leaves 200 remaining.
        assertEquals(200, powerUp.remainingTicks);
    }

    @Test
    public void theTimerExpiresOnTheUpdateAfterPassingMinusOne() {
        PowerUpTimer timer = new PowerUpTimer(300, 8, 10, new float[] {0.6f, 0.3f});
        timer.timeLeft = -0.9f;
        // −0.9 passes −1 on this update, but expiry is only seen on the following one.
        timer.update();
        assertTrue(timer.timeLeft <= -1);
        assertFalse(timer.expired);
        timer.update();
        assertTrue(timer.expired);
    }

    @Test
    public void heldPowerUpsWearOffAfterTheirTicks() {
        Player player = new Player(380);
        player.powerUp = PowerUpJobTest.powerUp(PowerUpType.SPEED, 0, 0);
        player.speed = 500;
        // A speed power-up keeps speed at 500 for 200 updates; the 201st restores 300 and drops
        // the power-up.
        for (int i = 0; i < 200; i++) player.update();
        assertEquals(500, player.speed);
        player.update();
        assertEquals(300, player.speed);
        assertNull(player.powerUp);

        player.powerUp = PowerUpJobTest.powerUp(PowerUpType.IMMORTAL, 0, 0);
        // With no ticks left, one update ends immortality.
        player.powerUp.remainingTicks = 0;
        player.immortal = true;
        player.update();
        assertFalse(player.immortal);
    }

    @Test
    public void thePlayerStopsAtTheEdges() {
        Player player = new Player(1);
        // At x 1 a left step is refused and the state stays IDLE; from x 2 it moves. At 780 a
        // right step is refused and from 779 it moves. The test pins facingRight as true after the
        // left step and false after the right step.
        player.moveLeft();
        assertEquals(1, player.position.x, 0);
        assertTrue(player.state == Player.PlayerState.IDLE);
        player.position.x = 2;
        player.moveLeft();
        assertTrue(player.position.x < 2 && player.facingRight);

        player.position.x = 780;
        player.moveRight();
        assertEquals(780, player.position.x, 0);
        player.position.x = 779;
        player.moveRight();
        assertTrue(player.position.x > 779 && !player.facingRight);
    }

    @Test
    public void aBubblePastAWallHeadsBackIn() {
        Bubble right = new Bubble(795, 400, Bubble.BubbleSize.SIZE_10, Bubble.BubbleColor.BLUE, 10);
        Bubble left = new Bubble(-20, 400, Bubble.BubbleSize.SIZE_10, Bubble.BubbleColor.BLUE, -10);
        // Bubbles started past the right edge at 795 and past the left at −20 reverse their
        // horizontal speed and move back inside within four updates.
        for (int i = 0; i < 4; i++) {
            right.update();
            left.update();
        }
        assertTrue(right.position.x < 795 && right.getHorizontalSpeed() < 0);
        assertTrue(left.position.x > -20 && left.getHorizontalSpeed() > 0);
    }
}

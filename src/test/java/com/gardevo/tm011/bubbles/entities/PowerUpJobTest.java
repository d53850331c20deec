/*
 * Plays a level through GameDriver and checks power-ups step by step on one shared level and
 * player. A dropped one must stop falling at y 100 or below and later vanish. SPEED must set
 * player.speed to 500 and later back to 300, and TIME must take timeLeft from 780 to about 800.
 * After IMMORTAL, a bubble placed on the player must leave three lives until immortal turns false.
 */
package com.gardevo.tm011.bubbles.entities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.gardevo.tm011.bubbles.GameDriver;
import com.gardevo.tm011.bubbles.menu.GameController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PowerUpJobTest {

    /**
     * Builds a power-up of a fixed type at (x, y) with remainingTicks preset to 200.
     */
    static PowerUp powerUp(PowerUp.PowerUpType type, float x, float y) {
        PowerUp powerUp = new PowerUp(x, y);
        powerUp.type = type;
        powerUp.remainingTicks = 200;
        return powerUp;
    }

    @Test
    public void powerUpsFallBlinkVanishOrAreTakenAndWearOff() {
        GameController game = new GameDriver().play(0);
        Level level = game.getLevel();
        Player player = game.getPlayer();
        // One small bubble kept far to the side stops the level being won for lack of bubbles
        // while the power-ups are tested.
        game.getBubbles().clear();
        game.getBubbles().add(new Bubble(0, 400, Bubble.BubbleSize.SIZE_10, Bubble.BubbleColor.BLUE, 0));

        PowerUp dropped = powerUp(PowerUp.PowerUpType.SPEED, 100, 300);
        level.getPowerUps().add(dropped);
        GameDriver.frames(1000);
        assertFalse(dropped.isFalling());
        assertTrue(dropped.position.y <= 100 && level.getPowerUps().contains(dropped));
        GameDriver.frames(2000);
        assertTrue(level.getPowerUps().isEmpty());

        level.getPowerUps().add(powerUp(PowerUp.PowerUpType.SPEED, player.position.x, 100));
        GameDriver.frames(50);
        assertEquals(500, player.speed);
        GameDriver.frames(3500);
        assertEquals(300, player.speed);

        level.timerBar.timeLeft = 780;
        level.getPowerUps().add(powerUp(PowerUp.PowerUpType.TIME, player.position.x, 100));
        GameDriver.frames(50);
        assertEquals(800, level.timerBar.timeLeft, 1);

        level.getPowerUps().add(powerUp(PowerUp.PowerUpType.IMMORTAL, player.position.x, 100));
        GameDriver.frames(50);
        game.getBubbles().add(new Bubble(player.position.x, 110, Bubble.BubbleSize.SIZE_10, Bubble.BubbleColor.BLUE, 0));
        GameDriver.frames(50);
        assertEquals(3, player.getLives());
        GameDriver.frames(3500);
        assertFalse(player.immortal);
    }
}

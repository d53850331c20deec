package com.gardevo.tm011.bubbles.entities;

import com.gardevo.tm011.bubbles.BubblesGame;
import com.gardevo.tm011.bubbles.core2.Entity;

import java.util.Random;

/**
 * A pickup that drops to the floor at y 100, with a random type and a 50×50 box.
 */
public class PowerUp extends Entity {

    public enum PowerUpType {
        SPEED,
        IMMORTAL,
        TIME
    }

    /**
     * Is it falling?
     */
    private boolean falling;

    /**
     * The fall speed.
     */
    private float fallSpeed;

    /**
     * The Power Up's type and remaining ticks.
     */
    public PowerUpType type;
    int remainingTicks;

    /**
     * Empty slot of the power up.
     */
    private int slot;

    /**
     * Create a Pick UP.
     * @param x The initial horizontal position of this PowerUp.
     * @param y The initial vertical position of this PowerUp.
     */
    PowerUp(float x, float y) {

        /* Call the parent's constructor. */
        super(x, y);

        /* Default attributes. */
        this.falling = true;
        this.fallSpeed = 100;
        this.slot = 0;

        /* Set its bounds. */
        bounds.setHeight(50);
        bounds.setWidth(50);

        /* Set its type. */
        Random random = new Random();
        // Each type has a 1 in 3 chance. TIME returns early, so its remainingTicks stays at the
        // int default 0.
        int value = random.nextInt(3);

        switch (value) {
            case 0:
                this.type = PowerUpType.IMMORTAL;
                break;
            case 1:
                this.type = PowerUpType.SPEED;
                break;
            case 2:
                /* Time power ups get no ticks. */
                this.type = PowerUpType.TIME;
                return;
        }

        // One tick is spent per Player.update while the player holds the power-up.
        remainingTicks = 200;
    }

    /**
     * Set if the pick up is falling.
     */
    public void fall() {

        /* Is the powerup falling? */
        if (falling) {

            /* Set the decceleration. */
            float deccelerationSpeed;
            // fallSpeed grows 3% per call, not per second: after 60 calls it is about 100 ×
            // 1.03^60 ≈ 589. The y position is not clamped, so a pickup can stop slightly below
            // 100.
            deccelerationSpeed = BubblesGame.getDeltaTime() * -1 * fallSpeed;
            position.y += deccelerationSpeed;

            /* Faster fall. */
            fallSpeed *= 1.03f;

            /* Check if it touches the ground. */
            if (position.y <= 100) falling = false;
        }
    }

    /**
     * Set the Power Up's slot.
     *
     * @param slot The power Ups's new slot.
     */
    public void setSlot(int slot) {
        this.slot = slot;
    }

    /**
     * The Power ups's radius for the sensor.
     *
     * @return The Power ups's radius for the sensor.
     */
    public float getPickupRadius() {
        // Constant, and independent of the 50×50 bounds.
        return 100;
    }

    /**
     * Is the Pick Up falling?
     *
     * @return True if it is, false otherwise.
     */
    public boolean isFalling() {
        return falling;
    }

    /**
     * Return the Power Up's slot.
     *
     * @return The Power Up's slot.
     */
    public int getSlot() {
        return slot;
    }

    /**
     * TIME never loses ticks.
     */
    public void tick() {

        /* Remove the tick(s). */
        if (type != PowerUpType.TIME) remainingTicks--;
    }

}

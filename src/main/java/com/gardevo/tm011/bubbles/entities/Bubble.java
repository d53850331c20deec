package com.gardevo.tm011.bubbles.entities;

import com.gardevo.tm011.bubbles.BubblesGame;
import com.gardevo.tm011.bubbles.core2.Assets;
import com.gardevo.tm011.bubbles.core2.Entity;

/**
 * "BubbleBug" like balls.
 */
public class Bubble extends Entity {

    /**
     * Bubble's speed.
     */
    private float speedFactor;

    /**
     * How high and fast can the bubble jump?
     */
    private float verticalSpeed;

    /**
     *  How fast can the bubble move horizontally?
     */
    private float horizontalSpeed;

    /**
     * Radius of the Bubble (in px).
     */
    private int radius;

    /**
     * The different bubble sizes.
     */
    public enum BubbleSize {
        SIZE_10,
        SIZE_20,
        SIZE_30,
        SIZE_40
    }

    /**
     * The two different bubble's color.
     */
    public enum BubbleColor {
        BLUE,
        RED
    }

    /**
     * The Bubble's current size and color.
     */
    private BubbleSize size;
    private BubbleColor color;

    /**
     * @param x The initial horizontal position.
     * @param y The initial vertical position.
     * @param size The initial size of the Bubble.
     * @param color The initial color of the Bubble.
     * @param hSpeed The horizontal speed.
     */
    public Bubble(float x, float y, BubbleSize size, BubbleColor color, float hSpeed) {

        super(x, y);

        /* Default attributes. */
        verticalSpeed = 0;
        horizontalSpeed = hSpeed;
        // Applied to both axes. With verticalSpeed 25 and a delta of 1/60 s, the bubble moves 25 ×
        // 12 / 60 = 5 px in one update.
        speedFactor = 12.0f;
        this.size = size;
        this.color = color;

        /* Set the size radius. */
        switch (size) {
            // The radius matches the number in the size name.
            case SIZE_10: radius = 10; break;
            case SIZE_20: radius = 20; break;
            case SIZE_30: radius = 30; break;
            case SIZE_40: radius = 40; break;
        }
    }

    /**
     * Update the Bubble's Physics.
     */
    public void update() {

        /* Are we hitting the ground? */
        if (position.y - 1 <= 100) {

            /* Prevent the ball to go through the ground. */
            position.y = 100;

            /* Jump. */
            verticalSpeed *= -1;

            /* Jump particles. */
            Assets.ballJumpEffect.a(position.x + radius, position.y);
            // On contact with the floor at y 100 the speed is negated, not decremented, so a
            // bubble landing at -25 leaves at +25.
            Assets.ballJumpEffect.a();

        } else {
            // Gravity takes 1 from the speed on every update, whatever the delta time. Only the
            // position change below is scaled by delta time.
            verticalSpeed -= 1;
        }

        /* -- Gravity -- */
        /* Move the ball horizontally time speed factor. */
        position.x += horizontalSpeed * BubblesGame.getDeltaTime() * speedFactor;

        /* Move the ball vertically time speed factor. */
        position.y += verticalSpeed * BubblesGame.getDeltaTime() * speedFactor;

        /* Check if the ball is going out of the horizontal bounds. */
        if (position.x + radius * 2 >= 800) {
            // position.x is the left edge and the playfield is 800 wide. A radius-40 bubble
            // heads left once x reaches 720. Position is not clamped; the speed turns leftwards.
            horizontalSpeed = -Math.abs(horizontalSpeed);
        }

        /* Is the ball going further left ? */
        if (position.x <= 0) {
            horizontalSpeed = Math.abs(horizontalSpeed);
        }

    }

    /**
     * Set the Vertical Speed of the Bubble.
     */
    void setVerticalSpeed(float value) {
        verticalSpeed = value;
    }

    /**
     * Get the Bubble's size.
     * @return The bubble's size.
     */
    public BubbleSize getSize() {
        return size;
    }

    /**
     * Get the Bubble's color.
     * @return the bubble's color.
     */
    public BubbleColor getColor() {
        return color;
    }

    /**
     * Get the ball's radius.
     * @return The ball's radius.
     */
    public int getRadius() {
        return radius;
    }

    /**
     * Get the ball's horizontal speed.
     * @return The ball's horizontal speed.
     */
    float getHorizontalSpeed() {
        return horizontalSpeed;
    }

}

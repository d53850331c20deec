package com.gardevo.tm011.bubbles.entities;

import com.gardevo.tm011.bubbles.BubblesGame;
import com.gardevo.tm011.bubbles.core2.Assets;
import com.gardevo.tm011.bubbles.core2.Entity;

/**
 * The Player entity.
 */
public class Player extends Entity {

    /**
     * The Player states.
     */
    public enum PlayerState {
        IDLE,
        WALKING
    }

    /**
     *  The Player's speed.
     */
    int speed;

    /**
     * The Player's lives count.
     */
    private int lives;

    /**
     * True to show the Player's hurt state, false otherwise.
     */
    public boolean hurt;

    /**
     * Check if he's immortal.
     */
    boolean immortal;

    /**
     * Used internally to know the player's state (animation state).
     */
    public PlayerState state = PlayerState.IDLE;

    /**
     * Is he facing right?
     */
    public boolean facingRight;

    /**
     * The Player's shot.
     */
    private Shot shot;

    /**
     * The Player's PowerUp (if any).
     */
    public PowerUp powerUp;

    /**
     * Used internally to call the Player's animation.
     */
    public float animTime;

    /**
     * Create a new Player.
     * @param x The Player's horizontal position.
     */
    public Player(float x) {

        /* Call the parent constructor. */
        super(x, 100);

        /* Set the Player's bounds. */
        bounds.setWidth(Assets.walkLeftFrame.n() - 5);
        bounds.setHeight(Assets.walkLeftFrame.o() - 45);

        /* Reset all the variables. */
        reset();
    }

    /**
     * Reset all the Player's variables.
     */
    private void reset() {

        /* Reset all the variables. */
        speed = 300;
        // 300 is the base speed that SPEED expiry restores.
        lives = 3;
        animTime = 0;
        facingRight = true;
        hurt = false;
        immortal = false;
        powerUp = null;
    }

    /**
     * Shot something.
     */
    public void fire() {

        /* Horizontally align the center. */
        if (this.shot == null) {
            // Only one shot exists at a time. fire is ignored until the shot is set back to null.
            this.shot = new Shot(position.x + bounds.width / 2.0f - 17);
            Assets.shotEffect.a();
        }
    }

    /**
     * Set the Player's lives.
     * @param lives The new Player's lives.
     */
    void setLives(int lives) {
        this.lives = lives;
    }

    /**
     * Set the Player's shot.
     * @param shot The Player's new shot.
     */
    public void setShot(Shot shot) {
        this.shot = shot;
    }

    /**
     * Go left.
     */
    public void moveLeft() {

        /* Move the character to the left. */
        if (position.x - 1 > 0) {
            // The check happens before the move, so one step can take x below 0 by up to delta ×
            // speed: 5 px at 300 and 1/60 s. facingRight is set true here and false in moveRight,
            // and the smoke offset in update follows this flag.
            position.x -= BubblesGame.getDeltaTime() * speed;
            facingRight = true;
            state = PlayerState.WALKING;
        }
    }

    /**
     * Go right.
     */
    public void moveRight() {

        /* Move the character to the right. */
        if (position.x + bounds.getWidth() - 20 < 800) {
            // 800 is the playfield width used by the bubbles too. The same overshoot of one step
            // applies.
            position.x += BubblesGame.getDeltaTime() * speed;
            facingRight = false;
            state = PlayerState.WALKING;
        }
    }

    /**
     * Get the Player's Shot.
     * @return The Player's Shot.
     */
    public Shot getShot() {
        return shot;
    }

    /**
     * Get the Player's lives.
     * @return The Player's lives.
     */
    public int getLives() {
        return lives;
    }

    /**
     * The animation time.
     */
    public void update() {

        /* Set the animation time. */
        animTime += BubblesGame.getDeltaTime();

        /* If a shot is out there. */
        if (shot != null) shot.move();

        /* If a Player's power is activated. */
        if (powerUp != null) {

            /* The Power Up has expired. */
            if (powerUp.remainingTicks <= 0) {

                /* No powerUp, restore the Player's values. */
                switch (powerUp.type) {

                    // Expiry is checked before ticking. With 200 ticks the power-up lasts 200
                    // updates and is removed on the 201st. Types without a case here restore
                    // nothing.
                    case SPEED:
                        speed = 300;
                        break;
                    case IMMORTAL:
                        immortal = false;
                        break;
                }

                /* Remove the PowerUp. */
                powerUp = null;
            } else {

                /* Tick the Power Up. */
                powerUp.tick();
            }
        }

        /* Draw the Smoke particles. */
        if (state == PlayerState.WALKING) {
            Assets.smokeEffect.b().get(0).setContinuous(true);
            // The smoke is shifted 15 px right when facingRight is true.
            Assets.smokeEffect.a((facingRight) ? position.x + 15 : position.x, position.y);
        } else {
            Assets.smokeEffect.b().get(0).setContinuous(false);
        }
    }
}

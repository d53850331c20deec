package com.gardevo.tm011.bubbles.entities;

import com.badlogic.gdx.graphics.m;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.gardevo.tm011.bubbles.BubblesGame;
import com.gardevo.tm011.bubbles.GamePrefs;
import com.gardevo.tm011.bubbles.core2.Assets;
import com.gardevo.tm011.bubbles.core2.Entity;
import com.gardevo.tm011.bubbles.core2.PositionState;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The Level class is used to create the Game Levels.
 */
public class Level extends Entity {

    /**
     * The Level Player.
     */
    private Player player;

    /**
     * The Level PowerUp Timer.
     */
    public PowerUpTimer timerBar;

    /**
     * List of the Level Bubbles.
     */
    private List<Bubble> bubbles;

    /**
     * The level's background texture.
     */
    public m background;

    /**
     * List of the Level Power Ups.
     */
    private List<PowerUp> powerUps;

    /**
     * List of the Level Effects.
     */
    private List<PositionState> effects;

    /**
     * The stars won on this level.
     */
    public int stars;

    /**
     * Create a Level.
     * @param x The horizontal position.
     * @param y The vertical position.
     */
    public Level(float x, float y) {
        // player and timerBar stay null until load, so update, getShot and collision checks need
        // load to have run first.
        super(x, y);
        bubbles = new ArrayList<>();
        powerUps = new ArrayList<>();
        effects = new ArrayList<>();
    }

    /**
     * Get the absolute value of a value.
     * @param value The value.
     * @return The absolute value.
     */
    private float magnitude(float value) {
        return Math.abs(value);
    }

    /*
        Spawn a pop effect at the given position.
    */
    private void spawnPop(float posX, float posY) {

        /* Pop Effect */
        Assets.explosionEffect.a(posX, posY);
        Assets.explosionEffect.a();
    }

    /**
     * nextInt(10) yields 0 to 9. Only 7, 8 and 9 spawn a power-up, a 3 in 10 chance.
     */
    private void maybeSpawnPowerUp(Vector2 basePosition) {

        /* Do we want to spawn a powerup? */
        int oddity = new Random().nextInt(10);

        /* Yes, we want to! */
        if (oddity >= 7) powerUps.add(new PowerUp(basePosition.x, basePosition.y));
    }

    /**
     * Pop the bubble into other parts.
     * @param bubble The main parent Bubble.
     */
    private void popBubble(Bubble bubble) {

        /* Set the bubble's death's position. */
        effects.add(new PositionState(new Vector2(bubble.position.x - bubble.getRadius(),
                bubble.position.y)));

        /* The size of the Bubble that will pop(it's children). */
        Bubble.BubbleSize newChildSize;

        /* Check its state. */
        switch (bubble.getSize()) {

            // Each pop steps one size down: 40 to 30, 30 to 20, 20 to 10. SIZE_10 has no case, so
            // popping it spawns no children. All children are blue. The death effect is placed one
            // radius left of the bubble's x.
            case SIZE_40: {

                /* Two pop again into two new Bubbles. */
                newChildSize = Bubble.BubbleSize.SIZE_30;

                /* Choose the new Bubble size & color. */
                switch (bubble.getColor()) {

                    case BLUE:
                        spawnChildren(bubble, newChildSize, Bubble.BubbleColor.BLUE, 10);
                        break;
                    // A red parent spawns two pairs, one at horizontal speed 10 and one at 8: four
                    // children instead of two.
                    case RED: {
                        spawnChildren(bubble, newChildSize, Bubble.BubbleColor.BLUE, 10);
                        newChildSize = Bubble.BubbleSize.SIZE_30;
                        spawnChildren(bubble, newChildSize, Bubble.BubbleColor.BLUE, 8);
                        break;
                    }
                }
                break;
            }

            case SIZE_30: {

                /* Two more Bubbles. */
                newChildSize = Bubble.BubbleSize.SIZE_20;

                /* Choose the new Bubble size & color. */
                switch (bubble.getColor()) {

                    case BLUE:
                        spawnChildren(bubble, newChildSize, Bubble.BubbleColor.BLUE, 10);
                        break;
                    case RED: {
                        spawnChildren(bubble, newChildSize, Bubble.BubbleColor.BLUE, 10);
                        newChildSize = Bubble.BubbleSize.SIZE_20;
                        spawnChildren(bubble, newChildSize, Bubble.BubbleColor.BLUE, 8);
                        break;
                    } }
                break;
            } case SIZE_20: {
                /* Two more Bubbles. */
                newChildSize = Bubble.BubbleSize.SIZE_10;

                /* Choose the new Bubble size & color. */
                switch (bubble.getColor()) {

                    case BLUE:
                        spawnChildren(bubble, newChildSize, Bubble.BubbleColor.BLUE, 10);
                        break;
                    case RED: {
                        spawnChildren(bubble, newChildSize, Bubble.BubbleColor.BLUE, 10);
                        newChildSize = Bubble.BubbleSize.SIZE_10;
                        spawnChildren(bubble, newChildSize, Bubble.BubbleColor.BLUE, 8);
                        break;
                    } }
                break;
            }
        }
    }

    /**
     * Spawn the Children Bubbles.
     * @param parentBall The parent Ball.
     * @param childrenSize The children Bubbles Size.
     * @param color The Children Bubble color.
     */
    private void spawnChildren(Bubble parentBall, Bubble.BubbleSize childrenSize,
                               Bubble.BubbleColor color, float horizontalSpeed) {

        /* Spawn the children Bubbles. */
        Bubble leftChild = new Bubble(parentBall.position.x, parentBall.position.y +
                parentBall.getRadius(), childrenSize, color, -horizontalSpeed);
        // Both children start at the parent's x and one radius above its y. They differ only in
        // the sign of their horizontal speed.
        Bubble rightChild = new Bubble(parentBall.position.x, parentBall.position.y +
                parentBall.getRadius(), childrenSize, color, horizontalSpeed);

        /* Jump faster. */
        leftChild.setVerticalSpeed(25);
        // 25 upward, which gravity removes in 25 updates.
        rightChild.setVerticalSpeed(25);

        /* Add the new Bubbles. */
        bubbles.add(leftChild);
        // Children go to the end of the list, so a pop inside a checkCollisions loop also has them
        // tested later in the same pass.
        bubbles.add(rightChild);
    }

    /**
     * Check if a box hits a bubble.
     *
     * @return True if it is. False otherwise.
     */
    private boolean hitsBubble(float x, float y, float width, float height, Bubble testBubble) {

        /* If the collision box is out of bounds. */
        if (magnitude((testBubble.position.x + testBubble.getRadius()) - x - width/2)
                > testBubble.getRadius() + width/2) {
            // Circle against box. The bubble's centre is position plus radius on both axes, and
            // the box centre is x + width/2, y + height/2. Example: a 20×40 box at 0,0 and a
            // radius-10 bubble centred at 30,50 give dx 20 and dy 30. Both reject tests and both
            // span tests fail. The corner test gives (20−10)² + (30−20)² = 200 > 100, so there is
            // no hit.
            return false;
        }

        /* If the collision box is out of bounds. */
        if (magnitude((testBubble.position.y + testBubble.getRadius()) - y - height/2)
                > testBubble.getRadius() + height/2) {
            return false;
        }

        /* Scan the horizontal(y) scan. */
        if (magnitude((testBubble.position.x + testBubble.getRadius()) - x - width/2)
                <= width / 2) {
            // Both reject tests passed. If the circle's centre lies within the box's horizontal
            // span, the circle must reach the box.
            return true;
        }

        /* Scan the vertical(x) scan. */
        if (magnitude((testBubble.position.y + testBubble.getRadius()) - y - height/2)
                <= height / 2) {
            // Same reasoning for the vertical span. Only corner contacts are left for the distance
            // test below.
            return true;
        }

        /* Scan the bounds (corners). */
        return (power((magnitude(testBubble.position.x + testBubble.getRadius() - x - width / 2)
                - width / 2), 2) + power((magnitude(testBubble.position.y + testBubble.getRadius()
                - y - height / 2) - height / 2), 2) <= power(testBubble.getRadius(), 2));
    }

    private float power(float value, float exponent) {
        return (float) Math.pow(value, exponent);
    }

    /**
     * Check if two rectangles are overlapping.
     * @param rect1 The first rectangle.
     * @param rect2 The second rectangle.
     * @return True if they are, false otherwise.
     */
    private boolean overlaps(Rectangle rect1, Rectangle rect2) {
        // Edges are inclusive, so rectangles that only touch still count as overlapping.
        return rect1.x <= rect2.x + rect2.width &&
                rect2.x <= rect1.x + rect1.width &&
                rect1.y <= rect2.y + rect2.height &&
                rect2.y <= rect1.y + rect1.height;
    }

    /**
     * Check all the level's collision.
     */
    private void checkCollisions() {

        /* Hit by a ball? */
        for (int i = 0; i < bubbles.size(); ++i) {

            /*
                Check if the bubble is touching the player.
                To be hurt, the player shoudn't be hurt,
                also the player cannot be immortal.
             */
            if (hitsBubble(player.position.x,
                              player.position.y,
                              player.bounds.getWidth(),
                              player.bounds.getHeight(),
                              bubbles.get(i))) {

                // hurt is set on the first hit, so other bubbles touching the player in the same
                // pass cost no further life.
                if (!player.hurt && !player.immortal) {

                    /* Spawn a pop effect. */
                    spawnPop(bubbles.get(i).position.x, bubbles.get(i).position.y);

                    /* Pop the Bubble. */
                    popBubble(bubbles.get(i));

                    /* Simply remove the Bubble. */
                    bubbles.remove(i);

                    /* Hitted, remove 1 live. */
                    player.setLives(player.getLives() - 1);
                    // setLives does not clamp, so nothing here stops lives from going below zero.
                    player.hurt = true;

                    /* Player is hurt, play a sound. */
                    if (GamePrefs.isSound()) Assets.explosionSound2.play();
                }
            }
        }

        /* Shot the bubbles. */
        for (int j = 0; j < bubbles.size(); ++j) {

            /* Check if the shot is touching the bubble. */
            if (player.getShot() != null) {
                // After setShot(null) the null check above skips the remaining bubbles, so one
                // shot pops at most one bubble. The power-up roll reads the bubble's position
                // before it is removed.
                if (hitsBubble(getShot().position.x,
                                  getShot().position.y,
                                  getShot().bounds.getWidth(),
                                  getShot().bounds.getHeight(),
                                  bubbles.get(j))) {
                    /* Sound. */
                    if (GamePrefs.isSound()) Assets.explosionSound1.play();

                    /* Spawn a pop effect. */
                    spawnPop(bubbles.get(j).position.x, bubbles.get(j).position.y);

                    /* Remove the shot. */
                    player.setShot(null);

                    /* Pop the Bubble. */
                    popBubble(bubbles.get(j));

                    /* Spawn a random power char. */
                    maybeSpawnPowerUp(bubbles.get(j).position);

                    /* Simply remove the Bubble. */
                    bubbles.remove(j);
                }
            }
        }

        /* Check the PowerUps. */
        for (PowerUp powerUp : powerUps) {

            /* Check if the player touched the PowerUp. */
            if (overlaps(new Rectangle((int) player.position.x,
                                           (int) player.position.y,
                                           (int) player.bounds.getWidth(),
                                           (int) player.bounds.getHeight()),
                          new Rectangle((int) powerUp.position.x,
                                           (int) powerUp.position.y,
                                           (int) powerUp.bounds.getWidth(),
                                           (int) powerUp.bounds.getHeight()))) {

                /* Play a sound. */
                if (GamePrefs.isSound()) Assets.powerupSound.play();

                /* Set the PowerUp. */
                switch (powerUp.type) {
                    // Speed rises from the base 300 to 500. This replaces any power-up the player
                    // holds.
                    case SPEED:
                        player.powerUp = powerUp;
                        player.speed   = 500;
                        break;
                    case TIME:
                        // Adds 50, capped at 800: 500 becomes 550, and 780 becomes 800. TIME is
                        // not stored on the player.
                        timerBar.timeLeft = (timerBar.timeLeft + 50 < 800) ?
                                timerBar.timeLeft + 50 : 800;
                        break;
                    case IMMORTAL:
                        player.powerUp  = powerUp;
                        player.immortal = true;
                        break;
                }

                /* And remove it. */
                powerUps.remove(powerUp);
                // The break is required. Removing from powerUps inside the for-each would throw
                // ConcurrentModificationException on the next iteration. At most one power-up is
                // collected per update.
                break;

            }
        }
    }

    /**
     * Update the Level.
     */
    public void update() {

        /* Move the bubbles. */
        for (Bubble bubble : bubbles) bubble.update();

        /* Align the PowerUps. */
        for (PowerUp power : powerUps) if (power != null) power.fall();

        /* Move the player. */
        player.update();

        /* Update the Level Time Bar. */
        timerBar.update();

        /* Advance the Level effects and get rid of the finished ones. */
        for (int i = 0; i < effects.size(); ++i) {

            /* Set the effect's alpha. */
            PositionState death = effects.get(i);
            // The effect's stateTime accumulates seconds and serves as the time into popAnim.
            death.stateTime += BubblesGame.getDeltaTime();

            /* If the stateTime is at the end of the animation, remove the effect. */
            if (Assets.popAnim.c(death.stateTime)) effects.remove(i--);
        }

        /* Check the collisions. */
        checkCollisions();
    }

    /**
     * Load a Level from a File.
     * @param player The Level's default Player position.
     * @param balls The Level's Balls.
     */
    public void load(Player player, List<Bubble> balls, int timerSpeed, float[] starRatios) {

        /* Clean the Player, bubbles and power ups lists. */
        this.player = null;
        // effects is not cleared, so pop effects from the previous level keep playing. Only the
        // given player's x is used; lives, speed and flags start from Player defaults.
        bubbles.clear();
        powerUps.clear();

        /* Create the new Player. */
        this.player = new Player(player.position.x);

        /* Load the Level Bubbles. */
        for (Bubble ball : balls) {
            // Copies position, size, colour and horizontal speed. Vertical speed always starts at
            // 0.
            this.bubbles.add(new Bubble(ball.position.x, ball.position.y, ball.getSize(),
                    ball.getColor(), ball.getHorizontalSpeed()));
        }

        /* Load the Level Timer. */
        timerBar = new PowerUpTimer(300, 8, timerSpeed, starRatios);
    }

    /**
     * Get the Level Player.
     * @return The Level's Player.
     */
    public Player getPlayer() {
        return player;
    }

    /**
     * Get the Level Bubbles.
     * @return The Level's Bubbles.
     */
    public List<Bubble> getBubbles() {
        // Returns the level's own list, so changes made by callers affect the level.
        return bubbles;
    }

    /**
     * Return the Shot.
     * @return The Level Shot.
     */
    public Shot getShot() {
        return player.getShot();
    }

    /**
     * Get all the Level PowerUps.
     * @return The Powerups.
     */
    public List<PowerUp> getPowerUps() {
        return powerUps;
    }
}

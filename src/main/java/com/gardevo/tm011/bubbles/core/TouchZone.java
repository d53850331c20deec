package com.gardevo.tm011.bubbles.core;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.gardevo.tm011.bubbles.BubblesGame;

/**
 * A class used to get touch information from the GameEngine.
 */
public class TouchZone {

    /**
     * Is the middle zone, the right arrow, held?
     */
    public boolean rightPressed;

    /**
     * Is the right zone, the fire arrow, held?
     */
    public boolean firePressed;

    /**
     * Is the left zone, the left arrow, held?
     */
    public boolean leftPressed;

    public void reset() {

    }

    /**
     * Check if the screen is touched into this TouchZone's frame.
     * @param rect The rectangle we want to test for touch intersections.
     * @param lMargin The TouchZone left margin.
     * @param rMargin The TouchZone right margin.
     * @param bMargin The TouchZone bottom margin.
     * @param tMargin The TouchZone top margin.
     * @return True if the user has touched in the frame, false otherwise.
     */
    public boolean isTouchedIn(Rectangle rect, int lMargin, int rMargin, int bMargin, int tMargin) {

        /* Check the screen's touches. */
        for (int i = 0; i < 10; ++i) {

            /* if the touch is down. */
            if (Gdx.input.isTouched(i)) {

                /* If the touch is in the frame. */
                if (containsPoint(rect, new Vector2(Gdx.input.getX(i) / BubblesGame.scale,
                        (Gdx.graphics.getHeight() - Gdx.input.getY(i)) / BubblesGame.scale), lMargin, rMargin, bMargin, tMargin))
                    return true;
            }

        }
        // Reached only when none of the pointer indices 0 to 9 gives a point inside the widened
        // rectangle. Each point is divided by BubblesGame.scale first, so rect and margins are in
        // unscaled units.
        return false;
    }

    /**
     * Check if a rectangle contains a point.
     * @param rect The rectangle to test for intersection.
     * @param p The point to test intersection with.
     * @param lMargin The left margin.
     * @param rMargin The right margin.
     * @param bMargin The bottom margin.
     * @param tMargin The top margin.
     * @return True if the rectangle contains the point, false otherwise.
     */
    private boolean containsPoint(Rectangle rect, Vector2 p, int lMargin, int rMargin, int bMargin, int tMargin) {

        /* Check x and y axis. */
        if (p.x >= rect.x - lMargin && p.x <= rect.x + rMargin + rect.width
                && p.y >= rect.y - bMargin
                && p.y <= rect.y + tMargin + rect.height) {
            // Each margin pushes one edge outward, and all bounds are inclusive. With x 10, width
            // 50 and left and right margins of 5, x from 5 to 65 is accepted. A negative margin
            // shrinks the zone.
            return true;
        }

        return false;
    }
}

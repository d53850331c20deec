/*
 * Checks that resizing scales the logical area uniformly by the smaller of the two axis ratios and
 * centres it, leaving bars on the other axis.
 */
package com.gardevo.tm011.bubbles;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.math.Rectangle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BubblesGameTest {

    private static Rectangle fit(int width, int height) {
        BubblesGame game = new BubblesGame(RuntimeEnvironment.getApplication());
        game.resize(width, height);
        // The viewport is private, so it is read by reflection after resize has run.
        return GameDriver.field(BubblesGame.class, game, "viewport");
    }

    @Test
    public void resizeLetterboxesTheLogicalArea() {
        // 1920/800 is 2.4 and 1080/480 is 2.25, so the scale is 2.25, the width is 800 × 2.25 =
        // 1800 and x is (1920 − 1800) / 2 = 60.
        Rectangle wide = fit(1920, 1080);
        assertEquals(2.25f, BubblesGame.scale, 1e-6);
        assertEquals(60, wide.x, 1e-3);
        assertEquals(0, wide.y, 0);
        assertEquals(1800, wide.width, 1e-3);

        // Here the width ratio 1.28 is the smaller one, so the height is 480 × 1.28 = 614.4 and y
        // is (768 − 614.4) / 2 = 76.8.
        Rectangle tall = fit(1024, 768);
        assertEquals(1.28f, BubblesGame.scale, 1e-6);
        assertEquals(0, tall.x, 0);
        assertEquals(76.8f, tall.y, 1e-3);
        assertEquals(614.4f, tall.height, 1e-3);

        Rectangle exact = fit(1600, 960);
        assertEquals(2f, BubblesGame.scale, 0);
        assertEquals(0, exact.x + exact.y, 0);
    }
}

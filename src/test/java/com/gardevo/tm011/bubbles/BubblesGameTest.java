package com.gardevo.tm011.bubbles;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.math.j;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BubblesGameTest {

    private static j fit(int width, int height) {
        BubblesGame game = new BubblesGame(RuntimeEnvironment.getApplication());
        game.a(width, height);
        return GameDriver.field(BubblesGame.class, game, "viewport");
    }

    @Test
    public void resizeLetterboxesTheLogicalArea() {
        j wide = fit(1920, 1080);
        assertEquals(2.25f, BubblesGame.scale, 1e-6);
        assertEquals(60, wide.c, 1e-3);
        assertEquals(0, wide.d, 0);
        assertEquals(1800, wide.e, 1e-3);

        j tall = fit(1024, 768);
        assertEquals(1.28f, BubblesGame.scale, 1e-6);
        assertEquals(0, tall.c, 0);
        assertEquals(76.8f, tall.d, 1e-3);
        assertEquals(614.4f, tall.f, 1e-3);

        j exact = fit(1600, 960);
        assertEquals(2f, BubblesGame.scale, 0);
        assertEquals(0, exact.c + exact.d, 0);
    }
}

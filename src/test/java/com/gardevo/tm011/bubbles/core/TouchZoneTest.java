/*
 * Checks TouchZone.isTouchedIn against real touches sent through the driver, with the rectangle
 * widened by a margin on each side and the edges counted as inside.
 */
package com.gardevo.tm011.bubbles.core;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import com.badlogic.gdx.math.Rectangle;
import com.gardevo.tm011.bubbles.GameDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TouchZoneTest {

    @Test
    public void marginsWidenEachEdgeInclusively() {
        GameDriver d = new GameDriver();
        TouchZone zone = new TouchZone();
        Rectangle rect = new Rectangle(100, 100, 50, 30);
        // The rectangle spans x 100 to 150 and y 100 to 130. With margins 5, 10, 8, 10 it accepts
        // x 95 to 160 and y 92 to 140, so 94, 161 and 141 fall just outside.
        float[][] touches = {{95, 110}, {94, 110}, {160, 110}, {161, 110}, {120, 92}, {120, 141}, {102, 110}};
        String expected = "true false true false true false false";
        String got = "";
        for (float[] touch : touches) {
            d.touch(MotionEvent.ACTION_DOWN, touch[0], touch[1]);
            // A negative margin narrows that side: with −5 the left edge moves to 105, so x 102
            // misses.
            got += (touch[0] == 102 ? zone.isTouchedIn(rect, -5, 0, 0, 0)
                    : zone.isTouchedIn(rect, 5, 10, 8, 10)) + " ";
            d.touch(MotionEvent.ACTION_UP, touch[0], touch[1]);
        }
        assertEquals(expected, got.trim());
        // After the last release no touch is held, so even a point inside the zone reads false.
        assertEquals(false, zone.isTouchedIn(rect, 5, 10, 8, 10));
    }
}

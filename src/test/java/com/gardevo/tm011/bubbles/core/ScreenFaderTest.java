/*
 * Registers two menu screens with a fresh ScreenFader, requests switches and counts renders to
 * check when the current screen changes. The driver is created first only so the screens have a
 * running game to build on.
 */
package com.gardevo.tm011.bubbles.core;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.gardevo.tm011.bubbles.GameDriver;
import com.gardevo.tm011.bubbles.menu.BaseScreen;
import com.gardevo.tm011.bubbles.menu.MenuScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreenFaderTest {

    static void render(ScreenFader fader, int frames) {
        for (int i = 0; i < frames; i++) fader.render();
    }

    @Test
    public void screensSwitchAtTheDarkestPointOfTheFade() {
        GameDriver d = new GameDriver();
        ScreenFader fader = new ScreenFader();
        BaseScreen first = new MenuScreen(d.game), second = new MenuScreen(d.game);
        fader.registerScreen("first", first);
        fader.registerScreen("second", second);

        // With no current screen, a request does nothing until the first render, which switches at
        // once.
        fader.requestScreen("first");
        assertNull(fader.getCurrentScreen());
        render(fader, 1);
        assertSame(first, fader.getCurrentScreen());
        render(fader, 20);

        fader.requestScreen("second");
        // Twelve renders into a fade the first screen is still current, and five more bring the
        // switch, which falls near the middle of the fade.
        render(fader, 12);
        assertSame(first, fader.getCurrentScreen());
        render(fader, 5);
        assertSame(second, fader.getCurrentScreen());

        // A request made right after that switch, before any more renders, changes the current
        // screen immediately.
        fader.requestScreen("first");
        assertSame(first, fader.getCurrentScreen());
        render(fader, 20);

        // An unregistered name leaves the current screen in place, even after 40 renders.
        fader.requestScreen("unknown");
        render(fader, 40);
        assertSame(first, fader.getCurrentScreen());
    }
}

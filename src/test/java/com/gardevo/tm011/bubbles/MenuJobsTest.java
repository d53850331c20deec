/*
 * Launches the game and works the menu by tapping at stage coordinates. Each test checks what a
 * menu action leaves behind: window flags and layout, the level loaded, stored sound and music
 * settings, finishing the activity, or the next activity started. Some tests close and relaunch
 * the driver to show that settings survive.
 */
package com.gardevo.tm011.bubbles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidSound;
import com.gardevo.tm011.bubbles.core.ScreenFader;
import com.gardevo.tm011.bubbles.core2.Assets;
import com.gardevo.tm011.bubbles.entities.Bubble;
import com.gardevo.tm011.bubbles.menu.GameController;
import com.gardevo.tm011.bubbles.menu.GameScreen;
import com.gardevo.tm011.bubbles.menu.MenuScreen;
import com.gardevo.tm011.shooter.ShooterStart;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuJobsTest {

    @Test
    public void startShowsTheMenuFullScreenUnderABanner() {
        GameDriver d = new GameDriver();
        assertTrue((d.activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertTrue(d.activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        // The game view fills the layout, and the banner is the layout's second child, pinned to
        // its top edge over the game.
        assertEquals(d.layout.getWidth(), d.view.getWidth());
        assertEquals(d.layout.getHeight(), d.view.getHeight());
        AdView banner = (AdView) d.layout.getChildAt(1);
        assertEquals(RelativeLayout.TRUE, ((RelativeLayout.LayoutParams) banner.getLayoutParams())
                .getRules()[RelativeLayout.ALIGN_PARENT_TOP]);
        assertTrue(d.activity.interstitialAd.isLoaded());
        assertSame(d.activity, GamePrefs.getInstance().activity);
        assertTrue(d.game.getScreenManager().getCurrentScreen() instanceof MenuScreen);
        // The fader's private flag shows that the opening fade to the menu has completed.
        assertTrue(GameDriver.<Boolean>field(ScreenFader.class, d.game.getScreenManager(), "finished"));
    }

    @Test
    public void levelButtonLoadsItsLevelAndPlays() {
        GameDriver d = new GameDriver();
        // Tapping level 7's button and waiting for the fade loads level7.txt into the game
        // screen's controller.
        GameController game = d.play(7);
        assertTrue(d.game.getScreenManager().getCurrentScreen() instanceof GameScreen);
        assertEquals(7, d.game.getGameAssets().levelNumber);
        assertEquals(GameController.GameState.playing, game.getState());
        assertEquals(2, game.getBubbles().size());
        assertEquals(Bubble.BubbleSize.SIZE_40, game.getBubbles().get(1).getSize());
        // These values come from level 7's file: two bubbles, the second of size 40, and a
        // three-star ratio of 0.55.
        assertEquals(0.55f, game.getLevel().timerBar.threeStarRatio, 0);
        assertSame(Assets.levelBackground, game.getLevel().background);
    }

    @Test
    public void soundToggleIsKeptAndGatesGameSounds() {
        GameDriver d = new GameDriver();
        d.play(0);
        d.fire();
        // Sound is off by default, so firing plays nothing. The counter is read from the shared
        // Assets sound, so it carries over to the later check in this test.
        assertEquals(0, ((AndroidSound) Assets.explosionSound3).played);
        // Closing ends the activity's lifecycle, so the next driver is a fresh launch that reads
        // stored preferences.
        d.close();

        d = new GameDriver();
        // The sound toggle on the menu sits at stage 60, 50.
        d.tap(60, 50);
        assertTrue(GamePrefs.isSound());
        d.close();

        d = new GameDriver();
        // The new menu reads the stored setting at start, and with sound on one shot plays the
        // explosion once.
        assertTrue(GameDriver.<Boolean>field(MenuScreen.class,
                d.game.getScreenManager().getCurrentScreen(), "soundOn"));
        d.play(0);
        d.fire();
        assertEquals(1, ((AndroidSound) Assets.explosionSound3).played);
    }

    @Test
    public void musicToggleLoopsTheMusicOrStopsIt() {
        GameDriver d = new GameDriver();
        // The music toggle sits at 250, 50; the first tap turns music on and loops the track, and
        // the second stops it.
        d.tap(250, 50);
        assertTrue(GamePrefs.isMusic());
        assertTrue(Assets.musicTrack.isPlaying());
        assertTrue(Assets.musicTrack.isLooping());
        d.tap(250, 50);
        assertFalse(GamePrefs.isMusic());
        assertFalse(Assets.musicTrack.isPlaying());
    }

    @Test
    public void exitButtonAndBackKeyLeaveTheApp() {
        GameDriver d = new GameDriver();
        // The exit button at 580, 30 and the back key both finish the activity.
        d.tap(580, 30);
        assertTrue(d.activity.isFinishing());

        d = new GameDriver();
        d.key(KeyEvent.KEYCODE_BACK);
        assertTrue(d.activity.isFinishing());
    }

    @Test
    public void shooterButtonStartsTheShooter() {
        GameDriver d = new GameDriver();
        // The shooter button at 700, 168 starts ShooterStart as a separate activity, read from the
        // shadow's record of started activities.
        d.tap(700, 168);
        assertEquals(ShooterStart.class.getName(),
                shadowOf(d.activity).getNextStartedActivity().getComponent().getClassName());
    }
}

/*
 * Plays levels through the driver and steers the controller directly by editing its bubbles,
 * player and timer. It then checks movement, shots, lives, the timer, winning, pausing and the
 * overlay buttons after enough frames have run. The shown helper reads the visible flag of an
 * overlay button field, named as it stands in GameController.
 */
package com.gardevo.tm011.bubbles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.badlogic.gdx.backends.android.AndroidSound;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.h;
import com.gardevo.tm011.bubbles.core2.Assets;
import com.gardevo.tm011.bubbles.entities.Bubble;
import com.gardevo.tm011.bubbles.entities.Player;
import com.gardevo.tm011.bubbles.entities.Shot;
import com.gardevo.tm011.bubbles.menu.GameController;
import com.gardevo.tm011.bubbles.menu.GameController.GameState;
import com.gardevo.tm011.bubbles.menu.MenuScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayJobsTest {

    static boolean shown(GameController game, String button) {
        return GameDriver.button(game, button).visible;
    }

    /** Puts a bubble just above the player's shot line. */
    static Bubble bubbleOverPlayer(GameController game, Bubble.BubbleSize size) {
        Player player = game.getPlayer();
        // y 165 is just above the top of the player, who is 58 tall at y 100, so the shot reaches
        // the bubble almost at once; speed 0 keeps it still.
        Bubble bubble = new Bubble(player.position.x, 165, size, Bubble.BubbleColor.BLUE, 0);
        game.getBubbles().add(bubble);
        return bubble;
    }

    @Test
    public void touchZonesMoveThePlayerAndFireOneShotAtATime() {
        GameDriver d = new GameDriver();
        GameController game = d.play(0);
        Player player = game.getPlayer();
        float x = player.position.x;
        // Holding the left touch zone at 90, 48 moves the player left, and holding 210, 48 moves
        // him right.
        d.hold(90, 48, 200);
        assertTrue(player.position.x < x);
        x = player.position.x;
        d.hold(210, 48, 200);
        assertTrue(player.position.x > x);

        game.getBubbles().clear();
        bubbleOverPlayer(game, Bubble.BubbleSize.SIZE_30);
        // The second bubble is moved 200 to the side, off the shot's line, so only the first can
        // be hit.
        bubbleOverPlayer(game, Bubble.BubbleSize.SIZE_30).position.x += 200;
        d.fire();
        Shot shot = game.getShot();
        assertNotNull(shot);
        // A second fire while the first shot is alive keeps the same shot, so only one shot exists
        // at a time.
        d.fire();
        assertSame(shot, game.getShot());
        GameDriver.frames(300);
        // The hit 30 bubble is removed and two 20 bubbles are appended after the untouched one,
        // giving 3, with index 2 a child.
        assertEquals(3, game.getBubbles().size());
        assertEquals(Bubble.BubbleSize.SIZE_20, game.getBubbles().get(2).getSize());
        assertNull(game.getShot());

        // Moved to where no bubble sits, the shot climbs unhindered and is gone within 1.3
        // seconds.
        player.position.x = 600;
        d.fire();
        shot = game.getShot();
        float y = shot.position.y;
        GameDriver.frames(100);
        assertTrue(shot.position.y > y);
        GameDriver.frames(1200);
        assertNull(game.getShot());
    }

    @Test
    public void theBubblesJumpEffectRunsOncePerFrame() {
        GameController game = new GameDriver().play(0);
        bubbleOverPlayer(game, Bubble.BubbleSize.SIZE_20).position.x += 200;
        bubbleOverPlayer(game, Bubble.BubbleSize.SIZE_20).position.x -= 200;
        float time = Assets.ballJumpEffect.time;
        GameDriver.frames(160);
        // Three bubbles are live, yet the effect's time advances by about the 0.16 s that passed,
        // so it is stepped once per frame rather than once per bubble.
        assertEquals(0.16f, Assets.ballJumpEffect.time - time, 0.02f);
    }

    @Test
    public void bubbleHitsCostLivesUntilTheGameIsOver() {
        GameDriver d = new GameDriver();
        GameController game = d.play(6);
        Player player = game.getPlayer();
        // y 120 overlaps the player, so the bubble hits on the next frame: 3 lives become 2, and
        // the hurt flag holds for under 2 s.
        bubbleOverPlayer(game, Bubble.BubbleSize.SIZE_10).position.y = 120;
        GameDriver.frames(20);
        assertEquals(2, player.getLives());
        assertTrue(player.hurt);
        GameDriver.frames(2000);
        assertFalse(player.hurt);

        while (player.getLives() > 0) {
            bubbleOverPlayer(game, Bubble.BubbleSize.SIZE_10).position.y = 120;
            GameDriver.frames(20);
            // Clearing hurt by hand lets each new touching bubble cost a life without waiting for
            // the hurt period.
            player.hurt = false;
        }
        GameDriver.frames(20);
        assertEquals(GameState.gameover, game.getState());
        // On game over only menu and restart are offered, not resume or next.
        assertTrue(shown(game, "menuButton") && shown(game, "restartButton"));
        assertFalse(shown(game, "resumeButton") || shown(game, "nextButton"));
    }

    @Test
    public void timerRunsDownAtTheLevelsSpeedAndEndsTheGame() {
        GameDriver d = new GameDriver();
        GameController game = d.play(0);
        float start = game.getLevel().timerBar.timeLeft;
        GameDriver.frames(1000);
        // Level 0's timer speed takes about 10 off timeLeft per second of frames, within 0.5.
        assertEquals(start - 10, game.getLevel().timerBar.timeLeft, 0.5);

        // Forcing timeLeft to 0 lets the timer pass −1 and expire within 300 ms, which ends the
        // game.
        game.getLevel().timerBar.timeLeft = 0;
        GameDriver.frames(300);
        assertTrue(game.getLevel().timerBar.expired);
        assertEquals(GameState.gameover, game.getState());
    }

    @Test
    public void poppingTheLastBubbleWinsStarsThatAreKept() {
        GameDriver d = new GameDriver();
        // Sound is turned on first, so the star sounds below are counted.
        d.tap(60, 50);
        GameController game = d.play(0);
        game.getBubbles().clear();
        // A size 10 bubble pops into nothing, so with the others cleared, one shot empties the
        // level and wins.
        bubbleOverPlayer(game, Bubble.BubbleSize.SIZE_10);
        d.fire();
        GameDriver.frames(300);
        assertEquals(GameState.win, game.getState());
        // Three stars are stored for level 0, the best result under the level's marks.
        assertEquals(3, GamePrefs.getStars(0));
        assertTrue(shown(game, "nextButton"));

        GameDriver.frames(2000);
        h stage = d.game.getScreenManager().getCurrentScreen().stage;
        for (int i = 0; i < 3; i++) {
            b_2 star = stage.j().b("star" + i);
            // After 2 s the three star actors stand 88 apart from x 280 at y 305: 280, 368, 456.
            // The sound played once per star.
            assertEquals(280 + 88 * i, star.x, 1e-3);
            assertEquals(305, star.y, 1e-3);
            assertEquals(1, star.u().a, 1e-6);
        }
        assertEquals(3, ((AndroidSound) Assets.starSound).played);
    }

    @Test
    public void backKeyOrLeavingTheActivityPauses() {
        GameDriver d = new GameDriver();
        GameController game = d.play(0);
        // The back key pauses the game and shows the overlay rather than finishing the activity.
        d.key(KeyEvent.KEYCODE_BACK);
        assertEquals(GameState.paused, game.getState());
        assertTrue(shown(game, "menuButton") && shown(game, "restartButton") && shown(game, "resumeButton"));
        assertFalse(d.activity.isFinishing());

        game.setState(GameState.playing);
        // Pausing the activity also moves a playing game to paused.
        d.launch.pause();
        assertEquals(GameState.paused, game.getState());
    }

    @Test
    public void overlayButtonsResumeRestartGoToMenuOrNextLevel() {
        GameDriver d = new GameDriver();
        // Music is turned on so that the restart below can be seen to start the track again.
        d.tap(250, 50);
        GameController game = d.play(0);
        d.key(KeyEvent.KEYCODE_BACK);
        // 580, 240 is the resume button while paused and the next button after a win.
        d.tap(580, 240);
        assertEquals(GameState.playing, game.getState());

        game.getPlayer().position.x = 100;
        d.key(KeyEvent.KEYCODE_BACK);
        Assets.musicTrack.stop();
        // Restart at 400, 240 puts the player back near his start at 380 and restarts the stopped
        // music.
        d.tap(400, 240);
        assertEquals(GameState.playing, game.getState());
        assertEquals(380, game.getPlayer().position.x, 10);
        assertTrue(Assets.musicTrack.isPlaying());

        game.getBubbles().clear();
        // With no bubbles left the game is won; 1.5 s gives the win overlay time to appear before
        // next is tapped.
        GameDriver.frames(1500);
        d.tap(580, 240);
        // Next reloads into the same controller, so the old reference now reads level 1 and
        // playing.
        assertEquals(1, d.game.getGameAssets().levelNumber);
        assertEquals(GameState.playing, game.getState());

        d.key(KeyEvent.KEYCODE_BACK);
        // The menu button at 220, 240 fades back to the menu, and the ad counter reads 2
        // afterwards.
        d.tap(220, 240);
        GameDriver.frames(600);
        assertTrue(d.game.getScreenManager().getCurrentScreen() instanceof MenuScreen);
        assertEquals(2, GamePrefs.getAdCounter());
    }
}

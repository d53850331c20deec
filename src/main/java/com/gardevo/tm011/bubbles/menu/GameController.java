/*
 * Runs one play session for GameScreen: each update passes the display size to the stage, turns
 * touches in three fixed rectangles into the left, right and fire flags on the screen's TouchZone,
 * then, while playing, advances the level and moves the GameState to win or gameover. Every state
 * change goes through setState, which clears those flags and reconfigures the four stage buttons,
 * adding star widgets on a win. Button listeners registered in the constructor call back into
 * setState and the level loading on the game assets.
 */
package com.gardevo.tm011.bubbles.menu;

import android.content.Context;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.g2d.n;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.gardevo.tm011.bubbles.BubblesGame;
import com.gardevo.tm011.bubbles.GamePrefs;
import com.gardevo.tm011.bubbles.core2.Assets;
import com.gardevo.tm011.bubbles.entities.Bubble;
import com.gardevo.tm011.bubbles.entities.Level;
import com.gardevo.tm011.bubbles.entities.Player;
import com.gardevo.tm011.bubbles.entities.Shot;

import java.util.List;

public class GameController {
	public Rectangle leftBounds = new Rectangle(50, 8, 80, 80);
	/**
	 * midBounds feeds rightPressed and rightBounds feeds firePressed in handleInput.
	 */
	public Rectangle midBounds = new Rectangle(170, 8, 80, 80);

	public Rectangle rightBounds = new Rectangle(680, 8, 80, 80);

	private com.badlogic.gdx.e.a.b.a nextButton;

	private com.badlogic.gdx.e.a.b.a restartButton;

	private com.badlogic.gdx.e.a.b.a menuButton;

	private com.badlogic.gdx.e.a.b.a resumeButton;

	/**
	 * Null until the first setState, so update neither reads touches nor checks the level before a
	 * state is set.
	 */
	private GameState state;

	private BubblesGame game;

	private GameScreen screen;

	public GameController(BubblesGame game,
			GameScreen screen) {
		com.badlogic.gdx.e.a.c.j resumeButton1 = new com.badlogic.gdx.e.a.c.j(new n(Assets.resumeButton));
		com.badlogic.gdx.e.a.c.j resumeButton2 = new com.badlogic.gdx.e.a.c.j(new n(Assets.resumeButton));
		resumeButton = new com.badlogic.gdx.e.a.b.a(resumeButton1,
				resumeButton2);

		com.badlogic.gdx.e.a.c.j restartButton1 = new com.badlogic.gdx.e.a.c.j(new n(Assets.restartButton));
		com.badlogic.gdx.e.a.c.j restartButton2 = new com.badlogic.gdx.e.a.c.j(new n(Assets.restartButton));
		restartButton = new com.badlogic.gdx.e.a.b.a(restartButton1,
				restartButton2);

		com.badlogic.gdx.e.a.c.j menuButton1 = new com.badlogic.gdx.e.a.c.j(new n(Assets.exitGameButton));
		com.badlogic.gdx.e.a.c.j menuButton2 = new com.badlogic.gdx.e.a.c.j(new n(Assets.exitGameButton));
		menuButton = new com.badlogic.gdx.e.a.b.a(menuButton1,
				menuButton2);

		com.badlogic.gdx.e.a.c.j nextButton1 = new com.badlogic.gdx.e.a.c.j(new n(Assets.nextLevelButton));
		com.badlogic.gdx.e.a.c.j nextButton2 = new com.badlogic.gdx.e.a.c.j(new n(Assets.nextLevelButton));
		nextButton = new com.badlogic.gdx.e.a.b.a(nextButton1,
				nextButton2);

		this.game = game;
		this.screen = screen;
		// Runs last, after game and screen are stored, since the listeners and the stage additions
		// use both.
		setupListeners();
	}

	/**
	 * The level is updated before any check, and the win test comes first; a single frame can
	 * still call setState(gameover) twice, once for zero lives and once for an expired timer, and
	 * drop the shot in between.
	 */
	private void checkGameState() {
		// If the player is still playing
		if (state == GameState.playing) {
			// Update the level
			game.getGameAssets().level
					.update();

			// If player solved the puzzle
			if (getBubbles().size() == 0) {
				// A win ends the checks, so no later condition in the same frame overwrites it.
				setState(GameState.win);
				// By this point setState(win) has already run spawnStars, so calculateStars runs
				// again here and rewrites the level's stars.
				game.getGameController().saveResult(game.getGameAssets().levelNumber,
						calculateStars());
				return;
			}

			if (getPlayer().getLives() == 0) {
				setState(GameState.gameover);
			}
			// Drop the current shot once it has passed 100
			if (getShot() != null && getShot().position.y > 100) {
				getPlayer().setShot(null);
				Assets.shotEffect.c();
			}
			// Check if the timer has reached the end
			if (getLevel().timerBar.expired) {
				setState(GameState.gameover);
			}
		}
	}

	private void handleInput() {
		if (getState() == GameState.playing) {
			// Player Input
			screen.input.leftPressed = screen.input.isTouchedIn(leftBounds,
					20, 20, 8, 10);
			screen.input.rightPressed = screen.input.isTouchedIn(midBounds,
					20, 20, 8, 10);
			screen.input.firePressed = screen.input.isTouchedIn(rightBounds,
					10, 20, 8, 10);
			// Key code 4 (back) pauses the game
			if (Gdx.input.isKeyPressed(Input.Keys.BACK)) {
				// setState clears the flags just set, so nothing moves or fires in the frame that
				// pauses, and checkGameState skips this frame because the state is no longer
				// playing.
				setState(GameState.paused);
			}
		}
	}

	private int calculateStars() {
		int amount;
		// With bounds.width at 300 and threeStarRatio at 0.75, timeLeft must exceed 225 for three stars;
		// a value exactly on a threshold drops to the lower tier.
		if (getLevel().timerBar.timeLeft > getLevel().timerBar.threeStarRatio
				* getLevel().timerBar.bounds.width) {
			amount = 3;
		} else if (getLevel().timerBar.timeLeft > getLevel().timerBar.twoStarRatio
				* getLevel().timerBar.bounds.width) {
			amount = 2;
		} else {
			// Any timeLeft at or below twoStarRatio times the width, zero included, still earns
			// one star.
			amount = 1;
		}
		// Every call stores the star count on the level, including each loop test in
		// spawnStars.
		getLevel().stars = amount;
		return amount;
	}

	private void setupListeners() {
		resumeButton.a(new com.badlogic.gdx.e.a.c.c() {

			@Override
			public void b(com.badlogic.gdx.e.a.f event, float x, float y) {
				if (GamePrefs.isSound()) {
					Assets.clickSound.play();
				}
				// Set the state to resume the game
				setState(GameState.playing);
			}
		});

		restartButton.a(new com.badlogic.gdx.e.a.c.c() {
			@Override
			public void b(com.badlogic.gdx.e.a.f event, float x, float y) {
				if (GamePrefs.isSound()) {
					Assets.clickSound.play();
				}
				// Restart the game
				resetAudio();
				// resetAudio stops and starts the music before the level is reloaded and play
				// resumes.
				restartLevel();
			}
		});

		menuButton.a(new com.badlogic.gdx.e.a.c.c() {
			@Override
			public void b(com.badlogic.gdx.e.a.f event, float x, float y) {
				if (GamePrefs.isSound()) {
					Assets.clickSound.play();
				}
				// Return to main menu
				GamePrefs.getInstance().activity
						.onExitToMenu();
				game.getScreenManager().requestScreen("MenuScreen");
			}
		});

		nextButton.a(new com.badlogic.gdx.e.a.c.c() {
			@Override
			public void b(com.badlogic.gdx.e.a.f event, float x, float y) {
				if (GamePrefs.isSound()) {
					Assets.clickSound.play();
				}
				// Go to next level
				loadNextLevel();
				// The next level is loaded before the state returns to playing, so the next
				// frame's checks see the new level's bubbles, player and timer.
				setState(GameState.playing);
				resetAudio();
			}
		});
		screen.stage.b(resumeButton);
		screen.stage.b(restartButton);
		screen.stage.b(menuButton);
		screen.stage.b(nextButton);
	}

	private void resetAudio() {
		GamePrefs.getInstance().activity
				.stopMusic();
		GamePrefs.getInstance().activity
				.playMusic();
	}

	private void loadNextLevel() {
		game.getGameAssets().loadNextLevel();
	}

	private void restartLevel() {
		game.getGameAssets().reloadLevel();
		setState(GameState.playing);
	}

	private void updateButtons() {
		// Runs on every state change; star widgets from an earlier win are found by the names
		// spawnStars gives them, star0 to star2, and each one found gets a() called.
		if (screen.stage.d().size > 4) {
			if (screen.stage.j().b("star0") != null) {
				screen.stage.j().b("star0").a();
			}
			if (screen.stage.j().b("star1") != null) {
				screen.stage.j().b("star1").a();
			}
			if (screen.stage.j().b("star2") != null) {
				screen.stage.j().b("star2").a();
			}
		}
		// playing passes false to all four buttons; paused passes true to menu, restart and
		// resume; gameover to menu and restart; win to menu, restart and, below level 14, next.
		switch (state) {
		case playing:
			menuButton.a(false);
			restartButton.a(false);
			nextButton.a(false);
			resumeButton.a(false);
			return;

		case paused:
			menuButton.a(true);
			restartButton.a(true);
			nextButton.a(false);
			resumeButton.a(true);

			Assets.smokeEffect.a(100000.0F, 1E06F);
			if (getShot() != null) {
				Assets.shotEffect.a(100000.0F, 1E06F);
			}
			menuButton.a(140, 200, 160, 80);
			restartButton.a(320, 200, 160, 80);
			resumeButton.a(500, 200, 160, 80);
			return;

		case win:
			// Level 13 gets true for nextButton and level 14 false, so no next step is offered
			// from 14 onward.
			if (game.getGameAssets().levelNumber < 14) {
				nextButton.a(true);
			} else {
				nextButton.a(false);
			}
			menuButton.a(true);
			restartButton.a(true);
			resumeButton.a(false);

			menuButton.a(140, 200, 160, 80);
			restartButton.a(320, 200, 160, 80);
			nextButton.a(500, 200, 160, 80);

			Assets.smokeEffect.a(100000.0F, 1E06F);
			if (getShot() != null) {
				Assets.shotEffect.a(100000.0F, 1E06F);
			}
			// spawnStars runs once per win, since checkGameState stops calling setState once the
			// state leaves playing.
			spawnStars();
			return;

		case gameover:
			menuButton.a(true);
			restartButton.a(true);
			nextButton.a(false);
			resumeButton.a(false);

			Assets.smokeEffect.a(100000.0F, 1E06F);
			if (getShot() != null) {
				Assets.shotEffect.a(100000.0F, 1E06F);
			}
			menuButton.a(180, 200, 160, 80);
			restartButton.a(460, 200, 160, 80);
			return;
		}
	}

	/**
	 * Builds one named star widget per earned star, each with random starting values in 200 to 600
	 * and 120 to 380, and queues a sequence on it that ends by playing starSound when sound is on.
	 */
	private void spawnStars() {
		com.badlogic.gdx.e.a.c.j starD = new com.badlogic.gdx.e.a.c.j(new n(
				Assets.starFull));

		// calculateStars is run again on each pass, and each run rewrites the level's stars.
		for (int i = 0; i < calculateStars(); i++) {
			com.badlogic.gdx.e.a.b.d starWidget = new com.badlogic.gdx.e.a.b.d(
					starD);

			starWidget.a(MathUtils.random(200, 600),
					MathUtils.random(120, 380));
			starWidget.d(0.0F, 0.0F);
			starWidget.u().a = 0;
			starWidget.d(MathUtils.random(360));
			starWidget.a("star" + i);

			// Staggering by 0.3 per star gives 0, 0.3 and 0.6 for three stars.
			com.badlogic.gdx.e.a.a_2 delay = com.badlogic.gdx.e.a.a.a.b(i * 0.3F);
			// The first coordinate argument is i*88 + 280, giving 280, 368 and 456 for stars 0 to
			// 2, all with 305 as the second.
			com.badlogic.gdx.e.a.a_2 flyIn = com.badlogic.gdx.e.a.a.a.b(
					com.badlogic.gdx.e.a.a.a.a(0.7F),
					com.badlogic.gdx.e.a.a.a.a(i * 88 + 280, 305.0F,
							0.5F),
					com.badlogic.gdx.e.a.a.a.a(360.0F, 0.5F));

			com.badlogic.gdx.e.a.a_2 actionResult = new com.badlogic.gdx.e.a.a_2() {
				@Override
				public boolean a(float delta) {
					if (GamePrefs.isSound()) {
						Assets.starSound.play();
					}
					return true;
				}
			};

			com.badlogic.gdx.e.a.a_2 star = com.badlogic.gdx.e.a.a.a.a(
					com.badlogic.gdx.e.a.a.a.a(delay, flyIn, actionResult));

			starWidget.a(star);
			screen.stage.b(starWidget);
		}
	}

	/**
	 * Input is read before the state checks, so a back-key pause takes effect before the level
	 * would update this frame.
	 */
	public void update() {
		screen.stage.g().a(Gdx.graphics.getWidth(),
				Gdx.graphics.getHeight(), true);

		this.handleInput();

		this.checkGameState();
	}

	/**
	 * Clearing the flags keeps a touch from one state acting in the next; screen.input must
	 * already be assigned, and GameScreen assigns it only after this controller's constructor
	 * returns.
	 */
	public void setState(GameState state) {
		screen.input.leftPressed = false;
		screen.input.rightPressed = false;
		screen.input.firePressed = false;

		this.state = state;
		updateButtons();
	}

	public GameState getState() {
		return state;
	}

	public Player getPlayer() {
		return game.getGameAssets().level.getPlayer();
	}

	public List<Bubble> getBubbles() {
		return game.getGameAssets().level.getBubbles();
	}

	public Shot getShot() {
		return game.getGameAssets().level.getPlayer()
				.getShot();
	}

	public Level getLevel() {
		return game.getGameAssets().level;
	}

	public int getLevelNumber() {
		return game.getGameAssets().levelNumber;
	}

	public Context getContext() {
		return game.getContext();
	}

	public static enum GameState {
		paused, playing, win, gameover
	}

}

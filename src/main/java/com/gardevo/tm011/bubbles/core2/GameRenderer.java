/*
 * Draws one frame of play in render from the state held by GameController and its Player. A first
 * span between batch.a() and batch.b() draws the HUD, player, lives, power-ups and balls.
 * drawHealthBar then runs outside any span and opens one of its own around the burn-up effect and
 * timeBar image, between its shapeRenderer steps. A last span draws the pause, win or game-over
 * overlay. Drawing also changes game state: it advances the player's hurt blink, steps each landed
 * power-up's slot and removes expired power-ups from the level's list.
 */
package com.gardevo.tm011.bubbles.core2;

import java.util.List;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.c;
import com.badlogic.gdx.graphics.g2d.l;
import com.badlogic.gdx.graphics.g2d.n;
import com.badlogic.gdx.graphics.glutils.q;
import com.badlogic.gdx.math.Vector2;
import com.gardevo.tm011.bubbles.BubblesGame;
import com.gardevo.tm011.bubbles.R;
import com.gardevo.tm011.bubbles.entities.Bubble;
import com.gardevo.tm011.bubbles.entities.Player;
import com.gardevo.tm011.bubbles.entities.PowerUp;
import com.gardevo.tm011.bubbles.entities.PowerUpTimer;
import com.gardevo.tm011.bubbles.menu.GameController;

public class GameRenderer {

	/**
	 * Despite its name, this holds the Player, which render takes afresh from game on every call.
	 */
	private Player world;
	private GameController game;
	private l batch;
	private n currentFrame;	
	private q shapeRenderer;
	private c scoreFont, titleFont, leftButtonFont, middleButtonFont, rightButtonFont, fourthButtonFont;

	/**
	 * Counts the frames of the current hurt blink; drawPlayer sets it back to 0 when the blink
	 * ends.
	 */
	private int frameCounter = 0;
	
	public GameRenderer(l batch, GameController game){
		this.batch = batch;
		this.shapeRenderer = new q();

		this.game = game;
		
		// Both font paths are passed to m.b before the no-argument m.b() call, and the m.a lookups
		// run only after it; all five sub_menu fields come from the same path.
		com.badlogic.gdx.a.e m = new com.badlogic.gdx.a.e();
		m.b("fonts/nameFont.fnt", c.class);
		m.b("fonts/sub_menu.fnt", c.class);
		m.b();
		
		scoreFont = m.a("fonts/nameFont.fnt");
		
		titleFont = m.a("fonts/sub_menu.fnt");
		leftButtonFont = m.a("fonts/sub_menu.fnt");
		middleButtonFont = m.a("fonts/sub_menu.fnt");
		rightButtonFont = m.a("fonts/sub_menu.fnt");
		fourthButtonFont = m.a("fonts/sub_menu.fnt");
	}

	/**
	 * Draws the region that matches the power-up's type at 50 by 50; a type with no case draws
	 * nothing.
	 */
	private void drawPowerUp(PowerUp pu, Vector2 pos) {
		switch (pu.type) {
		case SPEED:			
			batch.a(Assets.speedRegion, pos.x, pos.y, 50, 50);
			break;
		case IMMORTAL:
			batch.a(Assets.immortalRegion, pos.x, pos.y, 50, 50);
			break;
		case TIME:
			batch.a(Assets.timeRegion, pos.x, pos.y, 50, 50);
			break;
		default:
			break;
		}	
	}
	
	private void drawPauseMenu(){
		String text_pause = game.getContext().getString(R.string.text_pause);
		String text_restart = game.getContext().getString(R.string.text_restart);
		String text_resume = game.getContext().getString(R.string.text_resume);
		String text_exit = game.getContext().getString(R.string.text_exit);		

		titleFont.a(batch, text_pause, 350, 390);
				
		leftButtonFont.a(batch, text_exit, 140, 250, 160, 1, false);
		middleButtonFont.a(batch, text_restart, 320, 250, 160, 1, false);
		rightButtonFont.a(batch, text_resume, 500, 250, 160, 1, false);
	}
	
	
	private void drawWinMenu(){
		String text_win = game.getContext().getString(R.string.text_win);
		String text_restart = game.getContext().getString(R.string.text_restart);
		String text_exit = game.getContext().getString(R.string.text_exit);
		String text_nextLevel = game.getContext().getString(R.string.text_next_level);
				
		titleFont.a(batch, text_win, 144, 390);
				
		leftButtonFont.a(batch, text_exit, 140, 250, 160, 1, false);
		middleButtonFont.a(batch, text_restart, 320, 250, 160, 1, false);
		fourthButtonFont.a(batch, text_nextLevel, 500, 250, 160, 1, false);		
	}
	
	private void drawGameOverMenu(){
		String text_gameOver = game.getContext().getString(R.string.text_game_over);
		String text_restart = game.getContext().getString(R.string.text_restart);
		String text_exit = game.getContext().getString(R.string.text_exit);

		titleFont.a(batch, text_gameOver, 300, 390);
		
		// With only two buttons, the labels sit at x 180 and 460 instead of the three-button
		// positions 140, 320 and 500.
		leftButtonFont.a(batch, text_exit, 180, 250, 160, 1, false);
		middleButtonFont.a(batch, text_restart, 460, 250, 160, 1, false);		
	}

	/**
	 * Falling power-ups are drawn on every frame, while landed ones blink: their slot rises by one
	 * per frame and they are drawn only when it is a multiple of 5. With a pickup radius of 100, a
	 * landed power-up shows on slots 5, 10 and so on up to 100, and it is removed when its slot
	 * reaches 101.
	 */
	private void updatePowerUps() {
		List<PowerUp> powerUpsList = game.getLevel().getPowerUps();
		for (PowerUp pu : powerUpsList) {
			
			if (pu == null) {
				continue;
			}

			Vector2 pos = pu.position;

			if (pu.isFalling()) {
				drawPowerUp(pu, pos);
				continue;
			}
			
			// Landed power-ups blink every 5th frame until they expire
			int slot = pu.getSlot() + 1;
			pu.setSlot(slot);

			if (slot % 5 == 0) {
				drawPowerUp(pu, pos);
			}
			
			if (slot > pu.getPickupRadius()) {
				pu.setSlot(0);
				powerUpsList.remove(pu);
				// The loop stops right after the removal so the for-each does not step on through
				// a list it has just changed; power-ups later in the list wait until the next
				// frame.
				break;
			}
		}
	}

	private void drawHud() {
		batch.a(game.getLevel().background, 0, 0, 800, 480);
		// The expression is evaluated left to right, so level number 0 first has 1 added and is
		// then shown as the text 1.
		scoreFont.a(batch, game.getLevelNumber() + 1 + "", 40, 220);

		if (game.getShot() != null) {
			batch.a(Assets.shotRegion, game.getShot().position.x, game.getShot().position.y);
			Assets.shotEffect.a(batch, BubblesGame.getDeltaTime());
		}

		// GS bar
		batch.a(Assets.gsBar, 0, 0);

		// Controls
		batch.a(Assets.arrowLeft, game.leftBounds.x, game.leftBounds.y);
		batch.a(Assets.arrowRight, game.midBounds.x, game.midBounds.y);
		batch.a(Assets.arrowUp, game.rightBounds.x, game.rightBounds.y);
	}

	private void drawPlayer() {		
		
		// Since the counter starts at 0, the sprite shows on frames 5, 10 and so on up to 100,
		// twenty times in all, and the hurt flag clears on frame 101.
		if (world.hurt) {
			frameCounter++;
			
			// Draw player only every 5th frame while hurt
			if (frameCounter % 5 == 0) {
				drawPlayerSprite();
			}
			
			// After 100 frames, display the player again all the time and reset
			// the hurt boolean
			if( frameCounter > 100){
				world.hurt = false;
				frameCounter = 0;
			}
		} else {
			drawPlayerSprite();
		}
		
		// The active power-up's icon is drawn at 520, 35 at 35 by 35; TIME has no icon.
		if (world.powerUp != null) {
			switch (world.powerUp.type) {
			case SPEED:
				batch.a(Assets.speedRegion, 520, 35, 35, 35);
				break;
			case IMMORTAL:
				batch.a(Assets.immortalRegion, 520, 35, 35, 35);
				break;
			case TIME:
				break;
			default:
				break;
			}
		}
		
		Assets.smokeEffect.a(batch, BubblesGame.getDeltaTime());
	}
	
	private void drawPlayerSprite(){
		// For any state other than WALKING or IDLE, currentFrame keeps the frame chosen on an
		// earlier call, and that frame is drawn again.
		if (world.state.equals(Player.PlayerState.WALKING)) {
			com.badlogic.gdx.graphics.g2d.a anim = world.facingRight ? Assets.walkRightAnim : Assets.walkLeftAnim;
			currentFrame = anim.a(world.animTime, true);
		} else if (world.state.equals(Player.PlayerState.IDLE)) {
			com.badlogic.gdx.graphics.g2d.a anim = Assets.idleAnim;
			currentFrame = anim.a(world.animTime, true);
		}
		batch.a(currentFrame, world.position.x, world.position.y, 40, 58);
	}
	
	/**
	 * Three empty slots are drawn first at x 350, 390 and 430, then full ones over the first
	 * getLives() of them; with 2 lives the slot at 430 stays empty.
	 */
	private void drawLives(){		
		float x = 350;
		float y = 30;
		
		// Draw the empty behind
		for(int i = 0; i < 3; i++){
			batch.a(Assets.lifeEmpty, x + (i*40), y);
		}	
		
		// Draw the actual ammount
		for(int j = 0; j < world.getLives(); j++){
			batch.a(Assets.lifeFull, x + (j*40), y);
		}
	}
	
	private void drawBalls() {

		List<Bubble> ballsList = game.getBubbles();

		for (Bubble ball : ballsList) {

			// Size comes only from the radius, because each size shares one region per color: a
			// radius of 15 is drawn 30 by 30.
			int diameter = ball.getRadius() * 2;

			switch (ball.getSize()) {
			case SIZE_10:
				switch (ball.getColor()) {
				case BLUE:
					batch.a(Assets.blueBall10, ball.position.x, ball.position.y,
							diameter, diameter);
					break;
				case RED:
					batch.a(Assets.redBall10, ball.position.x, ball.position.y,
							diameter, diameter);
					break;
				}
				break;
			case SIZE_20:
				switch (ball.getColor()) {
				case BLUE:
					batch.a(Assets.blueBall20, ball.position.x, ball.position.y,
							diameter, diameter);
					break;
				case RED:
					batch.a(Assets.redBall20, ball.position.x, ball.position.y,
							diameter, diameter);
					break;
				}
				break;
			case SIZE_30:
				switch (ball.getColor()) {
				case BLUE:
					batch.a(Assets.blueBall30, ball.position.x, ball.position.y,
							diameter, diameter);
					break;
				case RED:
					batch.a(Assets.redBall30, ball.position.x, ball.position.y,
							diameter, diameter);
					break;
				}
				break;

			case SIZE_40:
				switch (ball.getColor()) {
				case BLUE:
					batch.a(Assets.blueBall40, ball.position.x, ball.position.y,
							diameter, diameter);
					break;
				case RED:
					batch.a(Assets.redBall40, ball.position.x, ball.position.y,
							diameter, diameter);
					break;
				}
				break;
			}
		}
		
		// Both effects are drawn once per frame after all the balls, whether or not any ball
		// exists.
		Assets.ballJumpEffect.a(batch, BubblesGame.getDeltaTime());
		Assets.explosionEffect.a(batch, BubblesGame.getDeltaTime());
	}

	/**
	 * render calls this between its batch spans, because it draws with shapeRenderer and wraps
	 * only the burn-up effect and the timeBar image in its own batch.a() to batch.b() span.
	 */
	private void drawHealthBar(){
		PowerUpTimer timer = game.getLevel().timerBar;
		
		// length is bounds.width, which PowerUpTimer sets to 300, the same as its starting timeLeft.
		// Both bars therefore start 315 wide, and the red one shrinks as timeLeft falls; at a
		// timeLeft of -1 it is 14 wide.
		float length = timer.bounds.width;
		float x = timer.position.x;

		// Draw Shadow
		shapeRenderer.a(BubblesGame.getCamera().combined);
		shapeRenderer.a(q.a.Filled);
		shapeRenderer.a(Color.BLACK);
		shapeRenderer.b(timer.position.x - 1, timer.position.y, length + 15, 17);
		shapeRenderer.d();

		// Draw Health Bar
		shapeRenderer.a(q.a.Filled);
		shapeRenderer.a(new Color(0.9f, 0.2f, 0.1f, 1f));
		shapeRenderer.b(timer.position.x - 1, timer.position.y, timer.timeLeft + 15, 17);
		shapeRenderer.d();
		
		// Draw burn up effect
		batch.a();
		Assets.burnUpEffect.a(batch, BubblesGame.getDeltaTime());
		batch.a(Assets.timeBar, timer.position.x - 5, timer.position.y - 7);
		batch.b();

		// Draw markers at the timer offsets
		shapeRenderer.a(q.a.Filled);
		shapeRenderer.a(Color.YELLOW);
		// Each marker's x is the bar's start plus its ratio times length; a threeStarRatio of 0.5
		// with a length of 300 puts the marker at x + 150.
		shapeRenderer.b((timer.twoStarRatio * length) + x, timer.position.y - 4, 3, 24);
		shapeRenderer.b((timer.threeStarRatio * length) + x, timer.position.y - 4, 3, 24);
		shapeRenderer.d();
		
	}
	
	private void drawOverlay(){
		// Other states draw no overlay; the win screen shows three empty stars at x 280, 365 and
		// 450, each 80 by 80.
		switch (game.getState()) {
		case paused:
			batch.a(Assets.pauseState, 120, 160);
			drawPauseMenu();

			break;
		case win:
			batch.a(Assets.winState, 120, 160);
			
			for(int i = 0; i < 3; i++){
				batch.a(Assets.starEmpty, 280 + (i * 85), 305, 80, 80);
			}
			
			drawWinMenu();

			break;
		case gameover:
			batch.a(Assets.gameOverState, 120, 160);
			drawGameOverMenu();

			break;
		}
	}


	public void render() {
		
		// The player is read before any draw step because drawPlayer, drawPlayerSprite and
		// drawLives all use it.
		world = game.getPlayer();
		
		batch.a();
		drawHud();
		drawPlayer();
		drawLives();
		updatePowerUps();
		drawBalls();
		batch.b();
		
		drawHealthBar();
		
		batch.a();
		drawOverlay();
		batch.b();
	}

}

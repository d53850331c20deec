/*
 * Hosts a play session: the constructor loads play and object assets, then builds the controller,
 * renderer and TouchZone; each update renders, lets the controller read touches and check the
 * level, applies the move and fire flags to the player and clears them. Stage steps run only
 * outside the playing state.
 */
package com.gardevo.tm011.bubbles.menu;

import com.badlogic.gdx.Gdx;
import com.gardevo.tm011.bubbles.BubblesGame;
import com.gardevo.tm011.bubbles.core2.Assets;
import com.gardevo.tm011.bubbles.core2.GameRenderer;
import com.gardevo.tm011.bubbles.core.TouchZone;
import com.gardevo.tm011.bubbles.entities.Player;

public class GameScreen extends BaseScreen {
	private GameRenderer renderer;
	final TouchZone input;
	private GameController controller;

	public GameScreen(BubblesGame game) {
		super(game);

		Assets.loadPlay();
		Assets.loadObjects();

		controller = new GameController(game, this);
		renderer = new GameRenderer(batch, controller);
		// input is assigned after the controller, so controller.setState must not run before this
		// line.
		input = new TouchZone();
	}

	@Override
	public void update() {
		renderer.render();
		controller.update();

		// Moves the bubbleShooter board left to right
		if (input.leftPressed) {
			controller.getPlayer().moveLeft();
		} else if (!input.rightPressed) {
			controller.getPlayer().state = Player.PlayerState.IDLE;
		}
		if (input.rightPressed) {
			controller.getPlayer().moveRight();
		} else if (!input.leftPressed) {
			controller.getPlayer().state = Player.PlayerState.IDLE;
		}
		if (input.firePressed) {
			controller.getPlayer().fire();
		}

		// Initiates the stage actions
		if (controller.getState() != GameController.GameState.playing) {
			stage.a(BubblesGame.getDeltaTime());
			stage.a();
		}
		input.reset();
	}

	@Override
	public void show() {

	}

	@Override
	public void pause() {
		controller.setState(GameController.GameState.paused);
	}

	@Override
	public void resume() {
		stage.g().a(Gdx.graphics.getWidth(),
				Gdx.graphics.getHeight(), true);
		controller.setState(GameController.GameState.playing);

	}

}

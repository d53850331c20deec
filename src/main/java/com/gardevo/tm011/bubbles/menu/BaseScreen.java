package com.gardevo.tm011.bubbles.menu;

import com.badlogic.gdx.e.a.h;
import com.badlogic.gdx.graphics.g2d.l;
import com.gardevo.tm011.bubbles.BubblesGame;

public abstract class BaseScreen {
	BubblesGame game;
	l batch;
	public h stage = new h();

	BaseScreen(BubblesGame game) {
		// Subclasses read batch and stage once this constructor returns; GameScreen hands batch to
		// its renderer.
		this.batch = game.getSpriteBatch();
		this.game = game;

		// Give the stage an 800x480 viewport
		com.badlogic.gdx.utils.c.a viewport = new com.badlogic.gdx.utils.c.a(800, 480, BubblesGame.getCamera());
		stage.a(viewport);
	}
	public abstract void show();
	public abstract void update();

	public abstract void pause();

	public abstract void resume();

}

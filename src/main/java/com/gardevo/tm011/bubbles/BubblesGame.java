/*
 * libGDX application listener that runs the game on an 800x480 logical screen, letterboxed into
 * the real surface. create() sets up the camera, the l instance, the screen fader with its menu
 * and game screens, and the controller. resize() recomputes the scale and the viewport. render()
 * applies the viewport, clears the screen, stores the frame delta, then updates and draws the
 * current screen. The camera, frame delta and scale are static, so they can be read without a
 * reference to the game.
 */
package com.gardevo.tm011.bubbles;

import android.content.Context;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.l;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.gardevo.tm011.bubbles.core.GameAssets;
import com.gardevo.tm011.bubbles.core.GameController;
import com.gardevo.tm011.bubbles.core.ScreenFader;
import com.gardevo.tm011.bubbles.menu.GameScreen;
import com.gardevo.tm011.bubbles.menu.MenuScreen;

public class BubblesGame implements ApplicationListener {

    /**
     * Screen pixels per logical unit, set by resize(); it stays 0 until the first resize.
     */
    public static float scale;

    private static float deltaTime;
    private static OrthographicCamera camera;
    private Rectangle viewport;

    private Context context;
    private l spriteBatch;
    private ScreenFader screenManager;
    private GameAssets gameAssets;
    private GameController gameController;

    public BubblesGame(Context cnt) {
        this.context = cnt;
        GamePrefs.init(context);
    }

    public static float getDeltaTime() {
        return deltaTime;
    }

    public static OrthographicCamera getCamera() { return camera; }

    /**
     * Инициализация игры
     */
    @Override
    public void create() {

        camera = new OrthographicCamera();
        // y points up, and the visible area is 800 by 480 logical units, matching the letterbox
        // math in resize().
        camera.setToOrtho(false, 800.0F, 480.0F);

        spriteBatch = new l();
        spriteBatch.a(camera.combined);

        // Stops the Android back key from closing the app, so the game receives it instead.
        Gdx.input.setCatchKey(Input.Keys.BACK, true);

        screenManager = new ScreenFader();
        screenManager.registerScreen("MenuScreen", new MenuScreen(this));
        screenManager.registerScreen("JumperScreen", new GameScreen(this));
        // Screens are registered by name before the first one is requested under that same name.
        screenManager.requestScreen("MenuScreen");

        gameController = new GameController();
        gameController.init();
        gameAssets = new GameAssets();
    }

    /**
     * Изменение размеров экрана
     * @param width : ширина экрана
     * @param height : высота экрана
     */
    @Override
    public void resize(int width, int height) {
        Vector2 offset = new Vector2(0.0F, 0.0F);

        float aspectRatio = (float) width / height;

        // letterbox the 800x480 logical area
        if (aspectRatio > 1.6666666F) {
            // Wider than 800:480, e.g. 1920x1080 (ratio 1.78): scale = 1080/480 = 2.25, the area
            // is 1800 wide and offset.x = (1920 - 1800) / 2 = 60, which leaves bars on the left
            // and right.
            scale = (float) height / 480.0F;
            offset.x = (width - scale * 800.0F) / 2;
        } else if (aspectRatio < 1.6666666F) {
            // Taller, e.g. 1024x768: scale = 1024/800 = 1.28, the area is 614.4 high and offset.y
            // = (768 - 614.4) / 2 = 76.8, which render() truncates to 76.
            scale = (float) width / 800.0F;
            offset.y = (height - scale * 480.0F) / 2;
        } else {
            scale = (float) width / 800.0F;
        }

        float vWidth = 800.0F * scale;
        float vHeight = 480.0F * scale;

        // Recreated on every resize; render() truncates its values to ints when it sets the GL
        // viewport.
        viewport = new Rectangle(offset.x, offset.y, vWidth, vHeight);
    }

    /**
     * Отрисовка игры
     */
    @Override
    public void render() {
        camera.update();

        // Relies on resize(int, int) having run, since viewport stays null until the first resize.
        Gdx.gl.glViewport((int)viewport.x,
                (int) viewport.y, (int) viewport.width, (int) viewport.height);
        // clear the color buffer
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        deltaTime = Gdx.graphics.getDeltaTime();

        if (screenManager.getCurrentScreen() != null) {
            screenManager.getCurrentScreen().update();
        }
        screenManager.render();
    }


    @Override
    public void pause() {

        screenManager.getCurrentScreen().pause();
    }


    @Override
    public void resume() {

    }

    @Override
    public void dispose() {
        gameController.dispose();
    }

    public l getSpriteBatch() {
        return spriteBatch;
    }

    public ScreenFader getScreenManager() {
        return screenManager;
    }

    public GameAssets getGameAssets() {
        return gameAssets;
    }

    public GameController getGameController() {
        return gameController;
    }

    public Context getContext() { return context; }
}

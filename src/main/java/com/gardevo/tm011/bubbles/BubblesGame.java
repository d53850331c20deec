package com.gardevo.tm011.bubbles;

import android.content.Context;

import com.badlogic.gdx.e_2;
import com.badlogic.gdx.f;
import com.badlogic.gdx.graphics.g2d.l;
import com.badlogic.gdx.graphics.j;
import com.badlogic.gdx.math.k;
import com.gardevo.tm011.bubbles.core.GameAssets;
import com.gardevo.tm011.bubbles.core.GameController;
import com.gardevo.tm011.bubbles.core.ScreenFader;
import com.gardevo.tm011.bubbles.menu.GameScreen;
import com.gardevo.tm011.bubbles.menu.MenuScreen;

public class BubblesGame extends e_2 {

    /**
     * Set on each resize; it is the factor from the 800x480 logical area to screen pixels.
     */
    public static float scale;

    private static float deltaTime;
    private static j camera;
    private com.badlogic.gdx.math.j viewport;

    private Context context;
    private l spriteBatch;
    private ScreenFader screenManager;
    private GameAssets gameAssets;
    private GameController gameController;

    /**
     * Initialises GamePrefs again with this context, replacing the handles set earlier.
     */
    public BubblesGame(Context cnt) {
        this.context = cnt;
        GamePrefs.init(context);
    }

    public static float getDeltaTime() {
        return deltaTime;
    }

    public static j getCamera() { return camera; }

    /**
     * Инициализация игры
     */
    @Override
    public void a() {

        camera = new j();
        camera.a(false, 800.0F, 480.0F);

        spriteBatch = new l();
        spriteBatch.a(camera.f_3);

        f.d.a(true);

        screenManager = new ScreenFader();
        // Screens are looked up by these names, so requestScreen must use the same strings.
        screenManager.registerScreen("MenuScreen", new MenuScreen(this));
        screenManager.registerScreen("JumperScreen", new GameScreen(this));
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
    public void a(int width, int height) {
        // Fits the 5:3 logical area inside the screen and centres it. On 1920x1080 (ratio 1.78)
        // the height limits: scale is 2.25, width 1800, and the x offset 60. On 1024x768 (ratio
        // 1.33) the width limits: scale is 1.28, height 614.4, and the y offset 76.8.
        k offset = new k(0.0F, 0.0F);

        float aspectRatio = (float) width / (float) height;

        // letterbox the 800x480 logical area
        if (aspectRatio > 1.6666666F) {
            scale = (float) height / 480.0F;
            offset.d = (width - scale * 800.0F) / 2;
        } else if (aspectRatio < 1.6666666F) {
            scale = (float) width / 800.0F;
            offset.e = (height - scale * 480.0F) / 2;
        } else {
            scale = (float) width / 800.0F;
        }

        float vWidth = 800.0F * scale;
        float vHeight = 480.0F * scale;

        // Recreated on every resize; b() truncates its values to ints when it sets the GL
        // viewport.
        viewport = new com.badlogic.gdx.math.j(offset.d, offset.e, vWidth, vHeight);
    }

    /**
     * Отрисовка игры
     */
    @Override
    public void b() {
        camera.a();

        // Relies on a(int, int) having run, since viewport stays null until the first resize.
        f.g.glViewport((int)viewport.c,
                (int) viewport.d, (int) viewport.e, (int) viewport.f);
        // clear the color buffer
        f.g.glClear(16384);

        // Stored statically so other classes can read the frame time through getDeltaTime().
        deltaTime = f.b.e();

        if (screenManager.getCurrentScreen() != null) {
            screenManager.getCurrentScreen().update();
        }
        // Runs even when there is no current screen and update() was skipped.
        screenManager.render();
    }


    @Override
    public void c() {

        screenManager.getCurrentScreen().pause();
    }


    @Override
    public void d() {

    }

    @Override
    public void e() {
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

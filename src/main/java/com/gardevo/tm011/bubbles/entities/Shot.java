package com.gardevo.tm011.bubbles.entities;

import com.badlogic.gdx.Gdx;
import com.gardevo.tm011.bubbles.BubblesGame;
import com.gardevo.tm011.bubbles.GamePrefs;
import com.gardevo.tm011.bubbles.core2.Assets;
import com.gardevo.tm011.bubbles.core2.Entity;

/**
 * Used to destroy bubbles.
 */
public class Shot extends Entity {

    /**
     * The shot's speed.
     */
    private int speed;

    /**
     * Create a new Shot.
     * @param x The shot's horizontal position.
     */
    Shot(float x) {

        /* Call the parent's constructor. */
        super(x, -240);

        /* Set a default speed. */
        speed = 350;

        /* Set its bounds. */
        bounds.setWidth(Assets.shotRegion.n());
        bounds.setHeight(380f);

        // Runs on every construction, so each fire plays this sound when sound is on. The shot
        // starts at y -240 and climbs 350 per second in move.
        if (GamePrefs.isSound()) Assets.explosionSound3.play();

        /* Load the shot effect and add it to the explosion. */
        Assets.shotEffect.a(Gdx.files.internal("effects/shot.p"),
                Gdx.files.internal("effects"));
    }

    /**
     * Move the shot upper.
     */
    public void move() {

        /* Go further the playable area. */
        position.y += BubblesGame.getDeltaTime() * speed;

        /* Set the filling effect pos. and play it. */
        Assets.shotEffect.a(position.x + Assets.shotRegion.n()/2,
                position.y + bounds.getHeight());
    }
}

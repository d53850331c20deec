/*
 * Counts timeLeft down from 300 by speed times the frame delta on each update and sets expired
 * once it is no longer above -1. Each update also passes timeLeft + 300 and 10 to burnUpEffect.
 */
package com.gardevo.tm011.bubbles.entities;

import com.gardevo.tm011.bubbles.BubblesGame;
import com.gardevo.tm011.bubbles.core2.Assets;
import com.gardevo.tm011.bubbles.core2.Entity;

public class PowerUpTimer extends Entity {

	private int speed;
	
	public float threeStarRatio, timeLeft, twoStarRatio;
	public boolean expired;

	PowerUpTimer(float x, float y, int timerSpeed, float[] starRatios) {
		super(x, y);
		this.speed = timerSpeed;

		bounds.width = 300f;
		timeLeft = 300f;

		threeStarRatio = starRatios[0];
		twoStarRatio = starRatios[1];

	}

	public void update() {		
		// The countdown stops once it has expired, so timeLeft can end slightly below -1.
		if (timeLeft > -1) {
			timeLeft -= BubblesGame.getDeltaTime() * speed;
		} else {	
			expired = true;
		}
		
		Assets.burnUpEffect.a(timeLeft + 300f, 10);
		Assets.burnUpEffect.a();
	}

}

/*
 * Pairs a position vector with a stateTime that starts at 0.
 */
package com.gardevo.tm011.bubbles.core2;

import com.badlogic.gdx.math.Vector2;

public class PositionState {
	public float stateTime = 0.0f;
	public Vector2 position = new Vector2();
	
	public PositionState(Vector2 pos){
		this.position = pos;
	}
	
}

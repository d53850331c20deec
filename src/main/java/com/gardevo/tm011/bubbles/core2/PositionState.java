package com.gardevo.tm011.bubbles.core2;

import com.badlogic.gdx.math.k;

public class PositionState {
	public float alpha = 0.0f;
	public k position = new k();
	
	/**
	 * The given object replaces the one made by the field initializer; it is stored as is, not
	 * copied.
	 */
	public PositionState(k pos){
		this.position = pos;
	}
	
}

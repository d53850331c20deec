package com.gardevo.tm011.bubbles.core2;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public abstract class Entity{
	/**
	 * Both fields are final, so subclasses such as PowerUpTimer change their contents, as with
	 * bounds.width, and never reassign them.
	 */
	public final Vector2 position;	
	public final Rectangle bounds;
	
	public Entity(float x, float y){
		this.position = new Vector2(x, y);		
		this.bounds = new Rectangle();
		bounds.setX(x);
		bounds.setY(y);		
	}	
	
}

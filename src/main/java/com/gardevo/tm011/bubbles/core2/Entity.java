package com.gardevo.tm011.bubbles.core2;

import com.badlogic.gdx.math.j;
import com.badlogic.gdx.math.k;

public abstract class Entity{
	/**
	 * Both fields are final, so subclasses such as PowerUpTimer change their contents, as with
	 * bounds.e, and never reassign them.
	 */
	public final k position;	
	public final j bounds;
	
	public Entity(float x, float y){
		this.position = new k(x, y);		
		this.bounds = new j();
		bounds.a(x);
		bounds.b(y);		
	}	
	
}

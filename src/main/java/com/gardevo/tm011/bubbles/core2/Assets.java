/*
 * Keeps the game's sprites, animations, sounds and effects in static fields that other code, such
 * as GameRenderer and PowerUpTimer, reads directly. Each load method fills one group of fields
 * from internal asset files. A field stays null until its group's method has run, so that method
 * must be called before any code reads it. Calling a load method again replaces its fields with
 * newly built objects.
 */
package com.gardevo.tm011.bubbles.core2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.g;
import com.badlogic.gdx.graphics.g2d.m;
import com.badlogic.gdx.graphics.g2d.n;

public class Assets {
	
	// Shot sprite
	public static m.a shotRegion;
	
	// Bonusses
	static m.a immortalRegion, speedRegion, timeRegion;
	
	// Balls Sprites
	static m.a blueBall10, blueBall20, blueBall30, blueBall40;
	static m.a redBall10, redBall20, redBall30, redBall40;
	
	// Level background
	public static com.badlogic.gdx.graphics.m levelBackground;

	// Character Animations
	static com.badlogic.gdx.graphics.g2d.a walkRightAnim, walkLeftAnim;
	public static com.badlogic.gdx.graphics.g2d.a popAnim;
	static com.badlogic.gdx.graphics.g2d.a idleAnim;
	
	// Player Animation Frames
	public static n walkRightFrame, walkLeftFrame;
	
	// Sounds
	public static Sound powerupSound, explosionSound1, explosionSound2, explosionSound3, 
		clickSound, starSound;
	public static Music musicTrack;
	
	// Background images
	public static m.a menuBackground;

	// Special effects
	public static g shotEffect, smokeEffect, ballJumpEffect, burnUpEffect, explosionEffect;
	
	// Buttons
	public static m.a shooterButtonUp, shooterButtonDown, exitButton, 
	soundOn, soundOff, musicOn, musicOff;
	/**
	 * Both arrays have 15 slots, indexed from 0, which loadMenu fills for the play buttons
	 * numbered 1 to 15.
	 */
	public static m.a[] playButtonsDown = new m.a[15], playButtonsUp = new m.a[15];

	// HUD
	static m.a arrowLeft, arrowRight, arrowUp, 
	gsBar, lifeFull, lifeEmpty, timeBar;
	
	// Sub screens
	static m.a gameOverState, winState, pauseState;
	public static m.a exitGameButton, restartButton, resumeButton, nextLevelButton;
	static m.a starEmpty;
	public static m.a starFull;
	
	/**
	 * Reads sprites from objects_pack.atlas and builds the walk, idle and pop animations from
	 * single image files, one file per frame.
	 */
	public static void loadObjects() {
		m atlas = new m(Gdx.files.internal("atlas/objects_pack.atlas"));
		shotRegion = atlas.a("shot2");
		immortalRegion = atlas.a("power_immortal");
		speedRegion = atlas.a("power_speed");
		timeRegion = atlas.a("power_time");
		// All four blue fields get the same atlas name, and so do all four red ones below, so ball
		// sizes differ on screen only through the diameter GameRenderer draws them at.
		blueBall10 = atlas.a("ball_blue");
		blueBall20 = atlas.a("ball_blue");
		blueBall30 = atlas.a("ball_blue");
		blueBall40 = atlas.a("ball_blue");
		redBall40 = atlas.a("ball_red");
		redBall10 = atlas.a("ball_red");
		redBall20 = atlas.a("ball_red");
		redBall30 = atlas.a("ball_red");
		
		n[] walkFrames = new n[6];
		// Six frames are read from animations/c0.png to c5.png, and a(true, false) is called on
		// each before walkRightAnim is built with 0.06 per frame.
		for (int frame = 0; frame < 6; frame++) {
			walkFrames[frame] = new n(new com.badlogic.gdx.graphics.m(Gdx.files.internal("animations/c" + frame + ".png")));
			walkFrames[frame].a(true, false);
		}
		walkRightAnim = new com.badlogic.gdx.graphics.g2d.a(0.06f, walkFrames);
		
		// Copies of the walk frames, flipped back
		n[] walkFramesAlt = new n[6];
		for (int frame = 0; frame < 6; frame++) {
			// Each alternate frame is built from the matching walk frame, so walkFrames must be
			// filled before this loop runs.
			walkFramesAlt[frame] = new n(walkFrames[frame]);
			walkFramesAlt[frame].a(true, false);
		}
		walkLeftAnim = new com.badlogic.gdx.graphics.g2d.a(0.06f, walkFramesAlt);
		
		n[] idleFrames = new n[7];
		// Seven idle frames come from st0.png to st6.png and play at 0.1 per frame in idleAnim.
		for (int frame = 0; frame < 7; frame++) {
			idleFrames[frame] = new n(new com.badlogic.gdx.graphics.m(Gdx.files.internal("animations/st" + frame + ".png")));
		}
		// The single walk frames are built from the first frame of each set, after both loops have
		// run.
		walkRightFrame = new n(walkFrames[0]);
		walkLeftFrame = new n(walkFramesAlt[0]);
		idleAnim = new com.badlogic.gdx.graphics.g2d.a(0.1f, idleFrames);
		walkRightAnim = new com.badlogic.gdx.graphics.g2d.a(0.06f, walkFrames);
		
		n[] popFrames = new n[3];
		for (int popFrame = 0; popFrame < 3; popFrame++) {
			// The path is "pop_0" plus the index, which gives pop_00.png, pop_01.png and
			// pop_02.png, so this naming only works for indices below ten.
			popFrames[popFrame] = new n(new com.badlogic.gdx.graphics.m(Gdx.files.internal("poppingAnimation/pop_0" + popFrame + ".png")));
		}
		popAnim = new com.badlogic.gdx.graphics.g2d.a(0.03f, popFrames);
	}
	
	public static void loadMenu() {
		m atlas = new m(Gdx.files.internal("atlas/menu_pack.atlas"));
		menuBackground = atlas.a("menu_bg");
		// Atlas names count from 1 while slots count from 0: index 0 reads play_button_1_up and
		// play_button_1_down, and index 14 reads the play_button_15 pair.
		for (int index = 0; index < 15; index++) {
			int number = index + 1;
			playButtonsUp[index] = atlas.a("play_button_" + number + "_up");
			playButtonsDown[index] = atlas.a("play_button_" + number + "_down");
		}
		shooterButtonUp = atlas.a("shooter_button_up");
		shooterButtonDown = atlas.a("shooter_button_down");
		exitButton = atlas.a("exit_button");
		soundOn = atlas.a("sound_on");
		soundOff = atlas.a("sound_off");
		musicOn = atlas.a("music_on");
		musicOff = atlas.a("music_off");
	}
	
	/**
	 * Fills the HUD fields from play_pack.atlas and the pause, win and game-over screen fields
	 * from sub_screen_pack.atlas.
	 */
	public static void loadPlay() {
		m playAtlas = new m(Gdx.files.internal("atlas/play_pack.atlas"));
		arrowLeft = playAtlas.a("arrow_left");
		arrowRight = playAtlas.a("arrow_right");
		arrowUp = playAtlas.a("arrow_up");
		gsBar = playAtlas.a("gs_bar");
		lifeFull = playAtlas.a("life_full");
		lifeEmpty = playAtlas.a("life_empty");
		timeBar = playAtlas.a("timebar");
		
		m subScreenAtlas = new m(Gdx.files.internal("atlas/sub_screen_pack.atlas"));
		gameOverState = subScreenAtlas.a("gameoverState");
		winState = subScreenAtlas.a("winState2");
		pauseState = subScreenAtlas.a("pauseState");
		exitGameButton = subScreenAtlas.a("exitGameButton");
		restartButton = subScreenAtlas.a("restartButton");
		resumeButton = subScreenAtlas.a("resumeButton");
		nextLevelButton = subScreenAtlas.a("nextLevelButton");
		starEmpty = subScreenAtlas.a("star_empty");
		starFull = subScreenAtlas.a("star_full");
	}
	
	public static void loadLevelBackground() {
		// The path is fixed, so this always reads level0.png.
		levelBackground = new com.badlogic.gdx.graphics.m(Gdx.files.internal("levelBackgrounds/level0.png"));
	}
	
	public static void loadSounds() {
		powerupSound = Gdx.audio.newSound(Gdx.files.internal("sounds/powerup.wav"));
		explosionSound1 = Gdx.audio.newSound(Gdx.files.internal("sounds/explosion/explosion1.wav"));
		explosionSound2 = Gdx.audio.newSound(Gdx.files.internal("sounds/explosion/explosion2.wav"));
		explosionSound3 = Gdx.audio.newSound(Gdx.files.internal("sounds/explosion/explosion3.wav"));
		// The track comes from Gdx.audio.newMusic, which streams the file, while the short effects
		// use newSound, which loads each one fully into memory.
		musicTrack = Gdx.audio.newMusic(Gdx.files.internal("sounds/music.wav"));
		clickSound = Gdx.audio.newSound(Gdx.files.internal("sounds/click.wav"));
		starSound = Gdx.audio.newSound(Gdx.files.internal("sounds/star.wav"));
	}
	
	/**
	 * All five effects are created first, and then each is given its own .p file, with the effects
	 * folder as the second argument.
	 */
	public static void loadEffects() {
		shotEffect = new g();
		smokeEffect = new g();
		ballJumpEffect = new g();
		burnUpEffect = new g();
		explosionEffect = new g();
		shotEffect.a(Gdx.files.internal("effects/shot.p"), Gdx.files.internal("effects"));
		smokeEffect.a(Gdx.files.internal("effects/smoke.p"), Gdx.files.internal("effects"));
		ballJumpEffect.a(Gdx.files.internal("effects/ballJump.p"), Gdx.files.internal("effects"));
		burnUpEffect.a(Gdx.files.internal("effects/burnUp.p"), Gdx.files.internal("effects"));
		explosionEffect.a(Gdx.files.internal("effects/explosion.p"), Gdx.files.internal("effects"));
	}
}

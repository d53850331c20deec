/*
 * Builds and runs the main menu: fifteen level buttons, a button that opens the shooter activity,
 * an exit button, and sound and music toggles, all added to the stage. The constructor loads
 * assets, wires every listener and loads the two title fonts. show() hands input to the stage and
 * starts or stops the looped track. Each update() call draws the background and toggle icons,
 * stores both toggle flags in GamePrefs, moves the level grid and exit button along a wave, places
 * every button, calls the stage, then draws both titles. The shooter title is drawn under a
 * rotated matrix that is reset afterwards, and the soundOn and musicOn flags are shared by the
 * toggle listeners and update().
 */
package com.gardevo.tm011.bubbles.menu;

import android.content.Intent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.a.e;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.e.a.c.c;
import com.badlogic.gdx.e.a.c.j;
import com.badlogic.gdx.e.a.f;
import com.badlogic.gdx.e.a.g;
import com.badlogic.gdx.graphics.g2d.n;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.gardevo.tm011.bubbles.BubblesGame;
import com.gardevo.tm011.bubbles.GamePrefs;
import com.gardevo.tm011.bubbles.R;
import com.gardevo.tm011.bubbles.core2.Assets;
import com.gardevo.tm011.shooter.ShooterStart;

public class MenuScreen extends BaseScreen
{
	private Matrix4 transform = new Matrix4();
	/**
	 * Index i stands for level i: its listener calls setLevel(i), and update() places it at column
	 * i % 5 and row i / 5 of the grid.
	 */
	private com.badlogic.gdx.e.a.b.a[] buttons = new com.badlogic.gdx.e.a.b.a [15];

	/**
	 * Both phases change by 0.06 on each update() call, not by elapsed time, so the motion's speed
	 * follows how often update() runs; jumperOffset falls while shooterOffset rises.
	 */
	private float jumperOffset = 0;	//wave phase of level buttons
	private float shooterOffset = 0;	//wave phase of exit button

	//bubbles screen objects
	private Vector2 shooterButtonPos;
	private Vector2 buttonGridPos;
	/**
	 * Like buttonGridPos, this gets a wave step added on every frame, so the exit button moves
	 * around (520, 0) rather than staying on it.
	 */
	private Vector2 exitButtonPos;

	/**
	 * Per-frame step vectors, reused each frame: set to (sin p, sin(p + 5)) of the matching phase,
	 * scaled, and then added to a position rather than assigned to it.
	 */
	private Vector2 jumperWave;
	private Vector2 shooterWave;
	
	private com.badlogic.gdx.e.a.b.a shooterButton;
	private com.badlogic.gdx.e.a.b.a exitButton;
	
	//buttons
	private b_2 soundToggle;
	/**
	 * Read by update() to choose each icon and written back to GamePrefs there; the toggle
	 * listeners invert and store them.
	 */
	private boolean soundOn;
	private b_2 musicToggle;
	private boolean musicOn;

	//fonts
	private com.badlogic.gdx.graphics.g2d.c jumperTitleFont;
	private com.badlogic.gdx.graphics.g2d.c shooterTitleFont;

	//constructor
	public MenuScreen(BubblesGame game)
	{
		super(game);

		//load assets
		Assets.loadMenu();
		Assets.loadLevelBackground();
		Assets.loadSounds();
		Assets.loadEffects();

		//coordinates
		shooterButtonPos = new Vector2(620, 128);
		// This is the top-left anchor of the level grid. update() changes it every frame, so it is
		// not a fixed spot.
		buttonGridPos = new Vector2(32, 360);
		exitButtonPos = new Vector2(520, 0);

		jumperWave = new Vector2();
		shooterWave = new Vector2();

		//buttons
		j[] normalDrawable = new j[buttons.length];
		j[] downDrawable = new j[buttons.length];
		
		// Assets.playButtonsUp and playButtonsDown must hold at least buttons.length entries. The
		// listeners and positions below also name indices 0 to 14 directly, so changing the length
		// means updating all of them.
		for(int i = 0; i < buttons.length; i++)
		{
			normalDrawable[i] = new j(new n(Assets.playButtonsUp[i]));
			downDrawable[i] = new j(new n(Assets.playButtonsDown[i]));
			
			buttons[i] = new com.badlogic.gdx.e.a.b.a(normalDrawable[i], downDrawable[i]);
		}

		//bubble shooter
		j shooterNormalDrawable = new j(new n(Assets.shooterButtonUp));
		j shooterDownDrawable = new j(new n(Assets.shooterButtonDown));

		shooterButton = new com.badlogic.gdx.e.a.b.a(shooterNormalDrawable, shooterDownDrawable);
		shooterButton.a(new c()
		{
			@Override
			public void b(f event, float x, float y)
			{
				//starting new activity
				Intent intent = new Intent(game.getContext(), ShooterStart.class);
                // The menu requests no screen change here; it only starts the ShooterStart
                // activity from the game's context.
                game.getContext().startActivity(intent);
			}
		});

		//exit button
		j exitNormalDrawable = new j(new n(Assets.exitButton));
		// Both states use the same exitButton region, so the button shows no separate pressed
		// image.
		j exitDownDrawable = new j(new n(Assets.exitButton));

		exitButton = new com.badlogic.gdx.e.a.b.a(exitNormalDrawable, exitDownDrawable);

		//sound/music toggle
		soundToggle = new b_2();
		// update() draws the sound icon at values read back from this toggle, so the icon follows
		// whatever is set here; the same holds for the music toggle.
		soundToggle.a(20, 20, Assets.soundOff.n(), Assets.soundOff.o());
		// The flags start from the stored preferences, and update() writes them back on every
		// frame.
		soundOn = GamePrefs.isSound();

		musicToggle = new b_2();
		musicToggle.a(180, 20, Assets.musicOff.n(), Assets.musicOff.o());
		musicOn = GamePrefs.isMusic();

		//buttons listeners
		buttons[0].a(new c()
		{
			@Override
			public void b(f event, float x, float y)
			{
				// Every level listener follows this pattern: store index i with setLevel, then
				// request the screen named "JumperScreen", with the level set first so it is in
				// place when the request is made. A new index needs its own listener and its own
				// place in update().
				game.getGameAssets().setLevel(0);
				game.getScreenManager().requestScreen("JumperScreen");
			}
		});
		
		buttons[1].a(new c()
		{
			@Override
			public void b(f event, float x, float y)
			{
				game.getGameAssets().setLevel(1);
				game.getScreenManager().requestScreen("JumperScreen");
			}
		});
		
		buttons[2].a(new c()
		{
			@Override
			public void b(f event, float x, float y)
			{
				game.getGameAssets().setLevel(2);
				game.getScreenManager().requestScreen("JumperScreen");
			}
		});
		
		buttons[3].a(new c()
		{
			@Override
			public void b(f event, float x, float y)
			{
				game.getGameAssets().setLevel(3);
				game.getScreenManager().requestScreen("JumperScreen");
			}
		});
		
		buttons[4].a(new c()
		{
			@Override
			public void b(f event, float x, float y)
			{
				game.getGameAssets().setLevel(4);
				game.getScreenManager().requestScreen("JumperScreen");
			}
		});
		
		buttons[5].a(new c()
		{
			@Override
			public void b(f event, float x, float y)
			{
				game.getGameAssets().setLevel(5);
				game.getScreenManager().requestScreen("JumperScreen");
			}
		});
		
		buttons[6].a(new c()
		{
			@Override
			public void b(f event, float x, float y)
			{
				game.getGameAssets().setLevel(6);
				game.getScreenManager().requestScreen("JumperScreen");
			}
		});
		
		buttons[7].a(new c()
		{
			@Override
			public void b(f event, float x, float y)
			{
				game.getGameAssets().setLevel(7);
				game.getScreenManager().requestScreen("JumperScreen");
			}
		});
		
		buttons[8].a(new c()
		{
			@Override
			public void b(f event, float x, float y)
			{
				game.getGameAssets().setLevel(8);
				game.getScreenManager().requestScreen("JumperScreen");
			}
		});
		
		buttons[9].a(new c()
		{
			@Override
			public void b(f event, float x, float y)
			{
				game.getGameAssets().setLevel(9);
				game.getScreenManager().requestScreen("JumperScreen");
			}
		});

		buttons[10].a(new c()
		{
			@Override
			public void b(f event, float x, float y)
			{
				game.getGameAssets().setLevel(10);
				game.getScreenManager().requestScreen("JumperScreen");
			}
		});
		
		buttons[11].a(new c()
		{
			@Override
			public void b(f event, float x, float y)
			{
				game.getGameAssets().setLevel(11);
				game.getScreenManager().requestScreen("JumperScreen");
			}
		});
		
		buttons[12].a(new c()
		{
			@Override
			public void b(f event, float x, float y)
			{
				game.getGameAssets().setLevel(12);
				game.getScreenManager().requestScreen("JumperScreen");
			}
		});
		
		buttons[13].a(new c()
		{
			@Override
			public void b(f event, float x, float y)
			{
				game.getGameAssets().setLevel(13);
				game.getScreenManager().requestScreen("JumperScreen");
			}
		});

		buttons[14].a(new c()
		{
			@Override
			public void b(f event, float x, float y)
			{
				game.getGameAssets().setLevel(14);
				game.getScreenManager().requestScreen("JumperScreen");
			}
		});

		exitButton.a(new c()
		{
			@Override
			public void b(f event, float x, float y)
			{
				// Ends the application instead of returning to an earlier screen; the back key
				// handler below does the same.
				Gdx.app.exit();
			}
		});

		//sound/music toggles
		soundToggle.a(new c()
		{
			@Override
			public void b(f event, float x, float y)
			{
				// This only flips the flag. The icon and the stored preference follow from it in
				// update().
				soundOn = !soundOn;
				GamePrefs.setSound(soundOn);
			}
		});

		musicToggle.a(new c()
		{
			@Override
			public void b(f event, float x, float y)
			{
				// setMusic must run before updateMusic(), because updateMusic() reads
				// GamePrefs.isMusic() rather than musicOn; in the other order the track would
				// follow the old setting.
				musicOn = !musicOn;
				GamePrefs.setMusic(musicOn);
				updateMusic();
			}
		});
		
		//add actors
		stage.b(shooterButton);
		for(int i = 0; i < buttons.length; i++) stage.b(buttons[i]);
		stage.b(exitButton);
		stage.b(soundToggle);
		stage.b(musicToggle);

		stage.a(new g()
		{
			@Override
			public boolean a(f event, char character)
			{
				//back key
				if(event.m() == Input.Keys.BACK)
				{
					Gdx.app.exit();
				}

				return false;
			}
		});

		{
			//set parameters and load fonts
			com.badlogic.gdx.a.a.c.a fontParams = new com.badlogic.gdx.a.a.c.a();
			fontParams.b = false;

			e assetManager = new e();

			// Both fonts are queued with the same parameters, but only the jumper font is read
			// back from the manager; the shooter font is built directly from its .fnt and .png
			// files below.
			assetManager.a("fonts/title_jumper.fnt", com.badlogic.gdx.graphics.g2d.c.class, fontParams);
			assetManager.a("fonts/title_shooter.fnt", com.badlogic.gdx.graphics.g2d.c.class, fontParams);

			// Called once, after both queue calls and before the jumper font is read back; keep
			// that order.
			assetManager.b();

			//get fonts
			jumperTitleFont = assetManager.a("fonts/title_jumper.fnt", com.badlogic.gdx.graphics.g2d.c.class);
			shooterTitleFont = new com.badlogic.gdx.graphics.g2d.c(Gdx.files.internal("fonts/title_shooter.fnt"), Gdx.files.internal("fonts/title_shooter.png"), true);
		}
	}

	//music helper function
	private void updateMusic()
	{
		//loop the track, then play or halt it depending on the music setting
		Assets.musicTrack.setLooping(true);

		// Looping is set on every call, then the stored preference, not the musicOn field, decides
		// between play and stop; show() and the music toggle both call this.
		if(GamePrefs.isMusic())
		{
			Assets.musicTrack.play();
		}
		else
		{
			Assets.musicTrack.stop();
		}
	}

	@Override
	public void update()
	{
		batch.a();

		batch.a(Assets.menuBackground, 0, 0);
		batch.a(soundOn ? Assets.soundOn : Assets.soundOff, soundToggle.i(), soundToggle.j());
		batch.a(musicOn ? Assets.musicOn : Assets.musicOff, musicToggle.i(), musicToggle.j());
		GamePrefs.setSound(soundOn);
		GamePrefs.setMusic(musicOn);

		batch.b();

		//calculate offsets
		jumperOffset -= 0.06;
		shooterOffset += 0.06;

		//wave offsets
		shooterWave.set(MathUtils.sin(shooterOffset), MathUtils.sin(shooterOffset + 5));
		// On the first frame jumperOffset is -0.06, so jumperWave is (sin -0.06, sin 4.94) ≈
		// (-0.06, -0.975), which scales by 0.6 to about (-0.036, -0.585).
		jumperWave.set(MathUtils.sin(jumperOffset), MathUtils.sin(jumperOffset + 5));
		
		shooterWave.scl(0.4f);
		jumperWave.scl(0.6f);
		
		//add offsets
		exitButtonPos.add(shooterWave);
		// Adding the scaled sine each frame accumulates it, so each position follows a bounded
		// oscillation rather than the sine itself. With a 0.06 step the running sum swings across
		// about 1 / sin(0.03) ≈ 33 units per axis, so about 20 units for the grid at scale 0.6 and
		// 13 for the exit button at 0.4.
		buttonGridPos.add(jumperWave);

		//set button positions
		buttons[0].a(buttonGridPos.x, buttonGridPos.y);
		buttons[1].a(buttonGridPos.x + 112, buttonGridPos.y);
		buttons[2].a(buttonGridPos.x + 224, buttonGridPos.y);
		buttons[3].a(buttonGridPos.x + 336, buttonGridPos.y);
		buttons[4].a(buttonGridPos.x + 448, buttonGridPos.y);
		
		buttons[5].a(buttonGridPos.x, buttonGridPos.y - 112);
		buttons[6].a(buttonGridPos.x + 112, buttonGridPos.y - 112);
		buttons[7].a(buttonGridPos.x + 224, buttonGridPos.y - 112);
		buttons[8].a(buttonGridPos.x + 336, buttonGridPos.y - 112);
		buttons[9].a(buttonGridPos.x + 448, buttonGridPos.y - 112);

		buttons[10].a(buttonGridPos.x, buttonGridPos.y - 224);
		buttons[11].a(buttonGridPos.x + 112, buttonGridPos.y - 224);
		buttons[12].a(buttonGridPos.x + 224, buttonGridPos.y - 224);
		buttons[13].a(buttonGridPos.x + 336, buttonGridPos.y - 224);
		buttons[14].a(buttonGridPos.x + 448, buttonGridPos.y - 224);

		exitButton.a(exitButtonPos.x, exitButtonPos.y);
		// The shooter button gets no wave; it is placed each frame at the fixed (620, 128) from
		// the constructor.
		shooterButton.a(shooterButtonPos.x, shooterButtonPos.y);

		// Called after every button has this frame's position, so the stage works with the updated
		// layout.
		stage.a();

		//draw fonts
		batch.a();
		{
			//jumper title
            String jumpTitle = game.getContext().getString(R.string.bubbles_jump);
			jumperTitleFont.a(batch, jumpTitle, 96, 400, 400, 1, true);

			//shooter title
            String shooterTitle = game.getContext().getString(R.string.bubbles_shooter);
			// A 180 degree rotation about the (1, 1, 0) axis maps (x, y, z) to (y, x, -z),
			// swapping x and y, so the point (180, 670) given below maps to (670, 180).
			transform.setToRotation(new Vector3(1f, 1f, 0.0f), 180f);
			batch.b(transform);

			shooterTitleFont.a(batch, shooterTitle, 180, 670);
		}
		batch.b();

		// In libGDX a zero axis with a zero angle yields the identity matrix, so the matrix handed
		// over next no longer carries the title's rotation.
		transform.setToRotation(new Vector3(0.0f, 0.0f, 0.0f), 0);
		batch.b(transform);
	}

	@Override
	public void pause()
	{
	}

	@Override
	public void resume()
	{
	}

	@Override
	public void show()
	{
		Gdx.input.setInputProcessor(stage);
		// The current window size is passed to the stage each time the screen shows, and then the
		// track is started or stopped from the stored music setting.
		stage.g().a(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), true);
		updateMusic();
	}
}

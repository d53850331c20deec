package com.gardevo.tm011.shooter;

import android.app.Activity;

/**
 * Entry point of the shooter game, started from the menu's shooter button. The shooter itself is
 * not part of this code.
 */
public class ShooterStart extends Activity {
}

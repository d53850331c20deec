/*
 * Launches the app exactly as a launcher would, by looking up the package's launch intent and the
 * activity it names. It then lets the main looper run the game for five seconds of looper time,
 * with no assertions.
 */
package com.gardevo.tm011.bubbles;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/**
 * The host: starts the launcher activity as the launcher would and runs the game loop for a few
 * seconds of the main looper's clock. Run it with mvn test -Dtest=StartGame.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {

    @Test
    public void start() throws Exception {
        // If the app declares no launcher activity, this intent is null and the next line fails.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class name is resolved at run time, so a launcher activity that is not an Activity
        // subclass fails here with ClassCastException.
        Class<? extends Activity> activity = Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class);
        Robolectric.buildActivity(activity, launch).setup();
        // Idling advances the looper's clock by five seconds and runs every frame and task due in
        // that time.
        ShadowLooper.idleMainLooper(Duration.ofSeconds(5).toMillis(), java.util.concurrent.TimeUnit.MILLISECONDS);
    }
}

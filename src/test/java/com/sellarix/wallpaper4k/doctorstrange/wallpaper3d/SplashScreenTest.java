/*
 * Checks the launcher screen. It must be the app's launch activity and show its start button only
 * once its six-second progress run ends. A tap on start must show the interstitial before it opens
 * the terms screen and finishes the splash. Time is moved on the main looper by hand.
 */
package com.sellarix.wallpaper4k.doctorstrange.wallpaper3d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.activities.AgreementActivity;
import com.sellarix.wallpaper4k.doctorstrange.wallpaper3d.activities.SplashScreen;

import org.junit.Test;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

public class SplashScreenTest extends AppHost {

    private SplashScreen launch() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashScreen.class.getName(), className(launch));
        return start(SplashScreen.class, launch);
    }

    private static void passTime(int millis) {
        // Moves time in steps of 100 ms, rounded down, so 5000 gives 50 steps and any remainder
        // under 100 is dropped.
        for (int i = 0; i < millis / 100; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void startButtonShowsOnceTheSixSecondsHavePassed() {
        // Frames come only as the clock moves, one a step, so the progress bar runs its 6 s.
        ShadowChoreographer.setPaused(true);
        Activity splash = launch();
        View startButton = splash.findViewById(R.id.start_button);
        passTime(5000);
        // At 5 s the run is not done yet, and by 7 s it is, with a second to spare.
        assertEquals(View.GONE, startButton.getVisibility());
        passTime(2000);
        assertEquals(View.VISIBLE, startButton.getVisibility());
        assertEquals(View.GONE, splash.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void startShowsTheInterstitialThenOpensTheTermsOnAFirstRun() {
        Activity splash = launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        splash.findViewById(R.id.start_button).performClick();
        assertNull("waits for the ad to close", started());
        // Idling runs the ad's posted shown and dismissed callbacks, after which a first run opens
        // the terms screen.
        idle();
        assertEquals(AgreementActivity.class.getName(), className(started()));
        assertTrue(splash.isFinishing());
    }
}

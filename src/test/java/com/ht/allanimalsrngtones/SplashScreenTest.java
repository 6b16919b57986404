/*
 * Checks that both splash screens play the shared sound, wait about three seconds in real time,
 * then start the main screen and finish. A 3000 ms sleep followed by idle is what lets the delayed
 * start run. The start is read from the splash itself, or from the application once the splash is
 * gone.
 */
package com.ht.allanimalsrngtones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class SplashScreenTest extends AppTest {

    @Test
    public void splashPlaysItsSoundThenOpensMainScreen() throws Exception {
        assertOpensMainScreenAfterSound(Robolectric.buildActivity(SplashScreen.class).setup().get());
    }

    @Test
    public void tvSplashPlaysItsSoundThenOpensMainScreen() throws Exception {
        tvMode();
        assertOpensMainScreenAfterSound(Robolectric.buildActivity(SplashScreenTV.class).setup().get());
    }

    @Test
    public void backOrRotationDuringTheWaitLeavesOneMainScreenToOpen() throws Exception {
        // One splash is recreated as on rotation, and another is backed out of and destroyed.
        // After the wait exactly one main-screen start is expected at the application level, not
        // one per splash instance.
        Robolectric.buildActivity(SplashScreen.class).setup().recreate();
        ActivityController<SplashScreen> left = Robolectric.buildActivity(SplashScreen.class).setup();
        left.get().onBackPressed();
        left.pause().stop().destroy();
        Thread.sleep(3000);
        idle();
        Application application = (Application) context;
        assertEquals(MainScreenActivity.class.getName(), shadowOf(application).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(application).getNextStartedActivity());
    }

    private static void assertOpensMainScreenAfterSound(Activity splash) throws Exception {
        assertTrue(SplashScreen.mp.isPlaying());
        Thread.sleep(3000);
        idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainScreenActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}

package com.ht.allanimalsrngtones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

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

    private static void assertOpensMainScreenAfterSound(Activity splash) throws Exception {
        assertTrue(SplashScreen.mp.isPlaying());
        Thread.sleep(3000);
        idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainScreenActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}

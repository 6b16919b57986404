package com.ht.allanimalsrngtones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Before
    public void knowSounds() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(400, 0));
    }

    @Test
    public void splashPlaysItsSoundThenOpensMainScreen() throws Exception {
        assertOpensMainScreenAfterSound(Robolectric.buildActivity(SplashScreen.class).setup().get());
    }

    @Test
    public void tvSplashPlaysItsSoundThenOpensMainScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE))
                .setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
        assertOpensMainScreenAfterSound(Robolectric.buildActivity(SplashScreenTV.class).setup().get());
    }

    private void assertOpensMainScreenAfterSound(Activity splash) throws Exception {
        assertTrue(SplashScreen.mp.isPlaying());
        Thread.sleep(3000);
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainScreenActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}

/*
 * Launches the app as a user would. It resolves the package's launcher intent, builds that
 * activity and saves its picture, waits out the splash delay, then builds whatever activity the
 * splash started and saves that too. open turns any intent into a set-up activity of the class the
 * intent names and drains the main looper. screenshot draws the decor view into an ARGB bitmap at
 * the configured 360 by 640 dp xhdpi size and writes it as a PNG.
 */
package com.ht.allanimalsrngtones;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start on its host, Robolectric: runs the launcher activity, waits out the splash,
 * opens the screen it asks for and writes a PNG of each screen under target/.
 * Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // The host plays the sounds: it tells each player its length.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(400, 0));
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = open(launch);
        screenshot(splash, "splash-screen");
        // The splash waits in real time, so the test sleeps before draining the looper to let the
        // splash start its next screen.
        Thread.sleep(3000);
        shadowOf(Looper.getMainLooper()).idle();
        screenshot(open(shadowOf(splash).getNextStartedActivity()), "main-screen");
    }

    private static Activity open(Intent intent) throws Exception {
        // The class comes from the intent's component name, so open works for whatever screen the
        // launcher or the splash names. asSubclass fails at once if that class is not an activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void screenshot(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // setup() and idle have laid out the decor view, so its size is the window size. At xhdpi,
        // twice mdpi, a 360 by 640 dp screen is 720 by 1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File file = new File("target/" + name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(activity.getClass().getSimpleName() + " screen: " + file.getAbsolutePath());
    }
}

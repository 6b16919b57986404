/*
 * Checks the main screen. Each category row must open its grid with the right assets folder, item
 * count, last title and background. It also checks the share action, the buttons of the
 * app-options dialog, the language dialog, and that the return interstitial shows only once. The
 * app-options dialog is reached by its id 3 and its sound through the static SplashScreen.mp, so
 * tests can reset and inspect both.
 */
package com.ht.allanimalsrngtones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

public class MainScreenTest extends AppTest {

    @Test
    public void eachCategoryRowOpensItsGridOnItsBackground() throws Exception {
        // These are parallel arrays: row i should set folders[i], list counts[i] files and name
        // its last file lastTitles[i]. For example, animals lists 40 items and the one at position
        // 39 is andev40.png.
        int[] rows = {R.id.row_animals, R.id.row_birds, R.id.row_insects, R.id.row_funny};
        String[] folders = {"animals", "birds", "insects", "funny"};
        int[] counts = {40, 22, 6, 12};
        int[] backgrounds = {R.drawable.animalsbg, R.drawable.birdsky, R.drawable.insectsbg, R.drawable.funnyhome};
        String[] lastTitles = {"andev40.png", "andev62.png", "andev68.png", "andev80.png"};
        for (int i = 0; i < rows.length; i++) {
            CommonAll grid = openGrid(rows[i]).get();
            assertEquals(folders[i], SoundsIds.assetsFolderName);
            GridView gridView = grid.findViewById(R.id.PhoneImageGrid);
            assertEquals(counts[i], gridView.getAdapter().getCount());
            View item = gridView.getAdapter().getView(counts[i] - 1, null, gridView);
            // The item view's tag is its ViewHolder, so the bitmap and title are read straight
            // from it.
            CommonAll.ViewHolder holder = (CommonAll.ViewHolder) item.getTag();
            assertTrue(holder.imageview.getDrawable() instanceof BitmapDrawable);
            assertEquals(lastTitles[i], holder.tv_title.getText());
            assertEquals(backgrounds[i], shadowOf(grid.findViewById(R.id.rl_parent_all).getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void shareSendsAppNameAndStoreLink() {
        MainScreenActivity main = openMainScreen();
        // Two share paths are checked, the share button and the share button inside the
        // app-options dialog, and both must send the same text.
        main.findViewById(R.id.btn_ringtones).performClick();
        assertShared(shadowOf(main).getNextStartedActivity());
        main.findViewById(R.id.btn_videos).performClick();
        shadowOf(main).getDialogById(3).findViewById(R.id.button_share).performClick();
        assertShared(shadowOf(main).getNextStartedActivity());
    }

    private void assertShared(Intent share) {
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text is the app name, a newline, then the store page for this package.
        assertEquals(context.getString(R.string.app_name)
                + "\nhttps://play.google.com/store/apps/details?id=com.ht.allanimalsrngtones",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void appOptionsDialogPlaysItsSoundAndEachButtonWorks() {
        MainScreenActivity main = openMainScreen();
        main.findViewById(R.id.btn_videos).performClick();
        // Opening the app-options dialog starts the shared player.
        assertTrue(SplashScreen.mp.isPlaying());
        Dialog dialog = shadowOf(main).getDialogById(3);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());

        // With the static player cleared, the back key must create and start a new player and
        // reopen the same dialog object.
        SplashScreen.mp = null;
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(SplashScreen.mp.isPlaying());
        assertTrue(dialog.isShowing());
        // Our-apps opens a market search URI. Rating opens the store page and shows the thank-you
        // toast. Exit finishes the screen and kills the process.
        dialog.findViewById(R.id.button_ourapps).performClick();
        assertEquals("market://search?q=pub:\"Sample Apps Studio\"",
                shadowOf(main).getNextStartedActivity().getDataString());

        main.findViewById(R.id.btn_videos).performClick();
        dialog.findViewById(R.id.btn_ratting).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.ht.allanimalsrngtones",
                shadowOf(main).getNextStartedActivity().getDataString());
        assertEquals(context.getString(R.string.thanks_rate), ShadowToast.getTextOfLatestToast());

        main.findViewById(R.id.btn_videos).performClick();
        dialog.findViewById(R.id.btn_exit).performClick();
        assertTrue(main.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void languageYesSetsTheLocaleAndRecreatesNoKeepsAll() {
        ActivityController<MainScreenActivity> controller = Robolectric.buildActivity(MainScreenActivity.class).setup();
        MainScreenActivity main = controller.get();
        Locale before = Locale.getDefault();
        // Item 22 with No changes nothing and shows no toast. With Yes the locale becomes fr and
        // the screen is recreated, so later clicks go to controller.get(). Item 32 is expected to
        // give is, and item 0 Locale.US.
        chooseLanguage(main, 22, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(before, Locale.getDefault());
        assertSame(main, controller.get());
        assertNull(ShadowToast.getTextOfLatestToast());

        chooseLanguage(main, 22, DialogInterface.BUTTON_POSITIVE);
        assertEquals("fr", Locale.getDefault().getLanguage());
        assertEquals(context.getString(R.string.language_change), ShadowToast.getTextOfLatestToast());
        assertNotSame(main, controller.get());

        chooseLanguage(controller.get(), 32, DialogInterface.BUTTON_POSITIVE);
        assertEquals("is", Locale.getDefault().getLanguage());
        chooseLanguage(controller.get(), 0, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Locale.US, Locale.getDefault());
    }

    @Test
    public void firstReturnShowsTheInterstitialOnceAndTheBannerLoads() {
        // Setting interstitialFlag to 1 before the build sets up the interstitial for the first
        // return. Each close logs under the onAdClosed tag, so the log count is the number of
        // times it was shown and closed.
        MainScreenActivity.interstitialFlag = 1;
        ActivityController<MainScreenActivity> controller = Robolectric.buildActivity(MainScreenActivity.class).setup();
        idle();
        assertTrue(controller.get().findViewById(R.id.bannerAd) instanceof AdView);
        returnTo(controller);
        assertEquals(1, ShadowLog.getLogsForTag("onAdClosed").size());
        // The second return adds no log entry, so the interstitial is not shown again.
        returnTo(controller);
        assertEquals(1, ShadowLog.getLogsForTag("onAdClosed").size());
    }
}

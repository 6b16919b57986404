/*
 * Drives the category grid from end to end. Each test opens a grid from a main screen row, picks
 * sounds, answers the options screen and comes back. It then checks what the grid did on its
 * return: playing, setting system tones, asking for permissions, muting, changing language or
 * finishing. The two screens hand off through the static CommonAll.strOptions, which the options
 * screen writes and the grid acts on after returnTo. Players start on their own timing, so some
 * checks sleep or poll instead of only draining the looper.
 */
package com.ht.allanimalsrngtones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.provider.Settings;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class CommonAllTest extends AppTest {
    /**
     * These keys follow the order of the ringtone, notification and alarm option rows, so index i
     * pairs option i with the setting it must change.
     */
    static final String[] TONE_SETTINGS = {Settings.System.RINGTONE, Settings.System.NOTIFICATION_SOUND, Settings.System.ALARM_ALERT};

    @Test
    public void pickOpensOptionsAndEveryFifthPickShowsTheInterstitialFirst() throws Exception {
        CommonAll grid = openGrid(R.id.row_birds).get();
        // The first four picks each start the options screen at once.
        for (int i = 0; i < 4; i++) {
            pick(grid, i);
            openStarted(grid, OptionsActivity.class);
        }
        GridView gridView = grid.findViewById(R.id.PhoneImageGrid);
        // On the fifth pick nothing starts until the looper runs. The loaded interstitial is shown
        // instead, and its close callback, posted to the main looper, then opens the options
        // screen.
        gridView.performItemClick(null, 4, 4);
        assertNull(shadowOf(grid).getNextStartedActivity());
        idle();
        openStarted(grid, OptionsActivity.class);
    }

    @Test
    public void fifthPickBeforeTheInterstitialHasLoadedStillOpensOptions() throws Exception {
        // A paused executor holds the AsyncTask work until runAll, so the grid exists before its
        // folder listing is delivered.
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        MainScreenActivity main = openMainScreen();
        main.findViewById(R.id.row_birds).performClick();
        CommonAll grid = openStarted(main, CommonAll.class).get();
        background.runAll();
        GridView gridView = grid.findViewById(R.id.PhoneImageGrid);
        // Main-looper tasks run one at a time and stop as soon as the adapter is set. The
        // interstitial's posted load callback has therefore not run yet, and all five picks below
        // must open the options screen directly.
        while (gridView.getAdapter() == null) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        for (int i = 0; i < 5; i++) {
            gridView.performItemClick(null, i, i);
            assertEquals(OptionsActivity.class.getName(), shadowOf(grid).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** Picks a sound, chooses an option on OptionsActivity and comes back to the grid. */
    private static void chooseOption(ActivityController<CommonAll> grid, int position, int optionId) {
        pick(grid.get(), position);
        OptionsActivity options = openStarted(grid.get(), OptionsActivity.class).get();
        options.findViewById(optionId).performClick();
        assertTrue(options.isFinishing());
        returnTo(grid);
    }

    /**
     * Sleeps rather than draining the looper, polling up to 100 times at 20 ms. It returns
     * whatever mp_all holds when the wait ends, which may be null or a player that is not playing.
     */
    private static MediaPlayer playing(CommonAll grid) throws InterruptedException {
        for (int i = 0; i < 100 && (grid.mp_all == null || !grid.mp_all.isPlaying()); i++) {
            Thread.sleep(20);
        }
        return grid.mp_all;
    }

    @Test
    public void playLoopsThePickedRawSoundUntilTheGridIsLeft() throws Exception {
        // The list records every player the app creates, from any thread. At the end the test
        // checks that none is still playing, including the one the second pick replaced.
        List<MediaPlayer> created = Collections.synchronizedList(new ArrayList<>());
        ShadowMediaPlayer.setCreateListener((player, shadow) -> created.add(player));
        ActivityController<CommonAll> grid = openGrid(R.id.row_insects);
        chooseOption(grid, 2, R.id.ll_play);
        MediaPlayer player = playing(grid.get());
        // Position 2 of the insects grid is expected to play raw resource andev65 in a loop.
        assertEquals(R.raw.andev65, shadowOf(player).getSourceResId());
        assertTrue(player.isLooping());
        chooseOption(grid, 3, R.id.ll_play);
        // After destroy, the short wait lets any delayed player work happen before the players are
        // checked.
        grid.pause().stop().destroy();
        Thread.sleep(300);
        for (MediaPlayer each : created) {
            assertFalse(each.isPlaying());
        }
    }

    @Test
    public void tonesSetTheSystemDefaultsToThePickedSound() throws Exception {
        ActivityController<CommonAll> grid = openGrid(R.id.row_funny);
        int[] options = {R.id.ll_ringtone, R.id.ll_smstone, R.id.ll_alarm_tone};
        for (int i = 0; i < options.length; i++) {
            // Resetting the toasts means the check below sees only the toast from this option.
            ShadowToast.reset();
            chooseOption(grid, i, options[i]);
            // Positions 0, 1 and 2 of the funny grid are expected to give andev69, andev70 and
            // andev71 as android.resource URIs. Each option writes only its own setting and shows
            // the changes toast.
            assertEquals("android.resource://com.ht.allanimalsrngtones/raw/andev" + (69 + i),
                    Settings.System.getString(context.getContentResolver(), TONE_SETTINGS[i]));
            assertEquals(context.getString(R.string.chages), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void toneWithoutStorageOrWriteSettingsAsksForThemAndSetsNothing() throws Exception {
        ActivityController<CommonAll> grid = openGrid(R.id.row_animals);
        // Storage is denied only after the grid has opened, so the ringtone choice must request
        // both permissions instead of writing anything.
        shadowOf((Application) context).denyPermissions(STORAGE);
        chooseOption(grid, 0, R.id.ll_ringtone);
        assertEquals(Arrays.asList(STORAGE), Arrays.asList(shadowOf(grid.get()).getLastRequestedPermission().requestedPermissions));
        // Clears intents left from the first round, so the next read sees only the settings
        // screen.
        shadowOf(grid.get()).clearNextStartedActivities();

        shadowOf((Application) context).grantPermissions(STORAGE);
        // With storage granted but the write-settings app op set to errored, the alarm choice must
        // open the system write-settings screen for this package instead of setting the tone.
        shadowOf((AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), context.getPackageName(), AppOpsManager.MODE_ERRORED);
        chooseOption(grid, 0, R.id.ll_alarm_tone);
        Intent opened = shadowOf(grid.get()).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, opened.getAction());
        assertEquals("package:com.ht.allanimalsrngtones", opened.getDataString());
        assertNoToneSet();
    }

    /**
     * Expects the three tone settings to be unset and no toast to have been shown. This holds only
     * because nothing earlier in the test set a tone.
     */
    private void assertNoToneSet() {
        for (String setting : TONE_SETTINGS) {
            assertNull(Settings.System.getString(context.getContentResolver(), setting));
        }
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancelAndNoOptionDoNothingOnReturn() throws Exception {
        ActivityController<CommonAll> grid = openGrid(R.id.row_animals);
        chooseOption(grid, 0, R.id.btn_cancel);
        // The options screen stores "cancel", yet after the return the string is empty, so the
        // grid clears it once it has acted on it. A second return with no option must then start
        // no player and set no tone.
        assertEquals("", CommonAll.strOptions);
        returnTo(grid);
        // Waits in case a player would start without the looper, before checking that none exists.
        Thread.sleep(200);
        assertNull(grid.get().mp_all);
        assertNoToneSet();
    }

    @Test
    public void soundButtonAndMediaKeysToggleMute() throws Exception {
        ActivityController<CommonAll> grid = openGrid(R.id.row_insects);
        chooseOption(grid, 0, R.id.ll_play);
        CommonAll screen = grid.get();
        ShadowMediaPlayer player = shadowOf(playing(screen));
        ImageView button = screen.findViewById(R.id.btn_sound);
        // The first click mutes to volume 0 and shows the off image. The second restores volume 1
        // and the on image. The media play-pause key toggles the same state.
        button.performClick();
        assertEquals(0f, player.getLeftVolume(), 0f);
        assertEquals(R.drawable.btn_sound_off, shadowOf(button.getDrawable()).getCreatedFromResId());
        button.performClick();
        assertEquals(1f, player.getLeftVolume(), 0f);
        assertEquals(R.drawable.btn_sound_on, shadowOf(button.getDrawable()).getCreatedFromResId());
        screen.onKeyDown(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE));
        assertEquals(0f, player.getLeftVolume(), 0f);
        assertEquals(R.drawable.btn_sound_off, shadowOf(button.getDrawable()).getCreatedFromResId());
        grid.destroy();
    }

    @Test
    public void languageYesSetsTheLocaleAndRecreatesNoKeepsAll() throws Exception {
        ActivityController<CommonAll> grid = openGrid(R.id.row_animals);
        CommonAll screen = grid.get();
        Locale before = Locale.getDefault();
        // Item 25 with No keeps the locale and the same activity. With Yes the locale becomes de,
        // the language toast shows and the grid is recreated, so later steps use grid.get().
        chooseLanguage(screen, 25, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(before, Locale.getDefault());
        assertSame(screen, grid.get());
        chooseLanguage(screen, 25, DialogInterface.BUTTON_POSITIVE);
        assertEquals("de", Locale.getDefault().getLanguage());
        assertEquals(context.getString(R.string.language_change), ShadowToast.getTextOfLatestToast());
        assertNotSame(screen, grid.get());

        // Item 19 is expected to give da, and item 0 to give Locale.US.
        chooseLanguage(grid.get(), 19, DialogInterface.BUTTON_POSITIVE);
        assertEquals("da", Locale.getDefault().getLanguage());
        chooseLanguage(grid.get(), 0, DialogInterface.BUTTON_POSITIVE);
        assertEquals(Locale.US, Locale.getDefault());
    }

    @Test
    public void backButtonAndBackKeyFinishTheGrid() throws Exception {
        CommonAll screen = openGrid(R.id.row_animals).get();
        screen.findViewById(R.id.btn_back).performClick();
        assertTrue(screen.isFinishing());
        screen = openGrid(R.id.row_birds).get();
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void phoneGridShowsABannerAndTvGridNone() throws Exception {
        // On a phone the banner container holds an AdView with the app's banner unit id. In TV
        // mode the container is hidden and empty.
        RelativeLayout r1 = openGrid(R.id.row_animals).get().findViewById(R.id.r1);
        assertEquals(View.VISIBLE, r1.getVisibility());
        assertEquals(SoundsIds.AASBanner, ((AdView) r1.getChildAt(0)).getAdUnitId());
        tvMode();
        r1 = openGrid(R.id.row_animals).get().findViewById(R.id.r1);
        assertEquals(View.GONE, r1.getVisibility());
        assertEquals(0, r1.getChildCount());
    }
}

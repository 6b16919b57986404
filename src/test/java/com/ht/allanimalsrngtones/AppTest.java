/*
 * Base class for the Robolectric tests. Before each test it gives every media player a known
 * length and grants both storage permissions. Its static helpers move through the app the way the
 * app itself does: open the main screen, tap a category row, then build the activity that the
 * previous screen actually started. Helpers that act on the UI end by draining the main looper, so
 * posted work such as ad callbacks and dialog results has run before the test asserts anything.
 */
package com.ht.allanimalsrngtones;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.widget.GridView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Opens the app's screens the way the app joins them, with the host playing the sounds. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void knowSoundsAndAllowStorage() {
        // Every data source counts as a 400 ms sound that prepares with no delay, so players the
        // app creates can start and report that they are playing.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(400, 0));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    void tvMode() {
        shadowOf((UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE))
                .setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
    }

    /**
     * Each call uses up one started intent from the given screen. It fails if there is none or if
     * the intent names another class. Otherwise it builds the target from that same intent through
     * setup(), so any extras the app added reach the new screen.
     */
    static <T extends Activity> ActivityController<T> openStarted(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError(type.getSimpleName() + " was not started: " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup();
    }

    static MainScreenActivity openMainScreen() {
        MainScreenActivity main = Robolectric.buildActivity(MainScreenActivity.class).setup().get();
        idle();
        return main;
    }

    /** Taps a category row on the main screen and waits until the grid has listed its folder. */
    static ActivityController<CommonAll> openGrid(int rowId) throws InterruptedException {
        MainScreenActivity main = openMainScreen();
        main.findViewById(rowId).performClick();
        ActivityController<CommonAll> grid = openStarted(main, CommonAll.class);
        GridView gridView = grid.get().findViewById(R.id.PhoneImageGrid);
        // The adapter is set only after background work finishes, so this polls up to 100 times at
        // 50 ms, about five seconds. Each round drains the looper so the result can be posted to
        // the grid. After that it returns even if no adapter appeared.
        for (int i = 0; i < 100 && gridView.getAdapter() == null; i++) {
            Thread.sleep(50);
            idle();
        }
        return grid;
    }

    /** The screen goes to the background and the user comes back to it (onRestart). */
    static void returnTo(ActivityController<?> screen) {
        // This is the order the system uses when a hidden screen comes back, so the screen's
        // onRestart and onResume run as they would on a device.
        screen.pause().stop().restart().start().resume();
        idle();
    }

    static void pick(CommonAll grid, int position) {
        GridView gridView = grid.findViewById(R.id.PhoneImageGrid);
        // getView builds a fresh item view for the position, and passing the position as both
        // position and id mimics a real tap on that cell.
        gridView.performItemClick(gridView.getAdapter().getView(position, null, gridView), position, position);
        idle();
    }

    /** Opens the screen's language dialog, taps an item, then the given button. */
    static void chooseLanguage(Activity screen, int item, int button) {
        screen.findViewById(R.id.btn_lang).performClick();
        // Uses the newest dialog shown. The item click records the choice before the button
        // confirms or dismisses it.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(item);
        dialog.getButton(button).performClick();
        idle();
    }
}

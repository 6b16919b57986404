/*
 * Checks the options screen. Each of its five rows writes its word into the static
 * CommonAll.strOptions and finishes the screen. In TV mode only play and cancel stay visible.
 */
package com.ht.allanimalsrngtones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;

public class OptionsActivityTest extends AppTest {

    @Test
    public void eachOptionStoresItsWordAndFinishes() {
        // ids[i] pairs with words[i]. A fresh screen is built for each row because every click
        // finishes the screen it was made on.
        int[] ids = {R.id.ll_play, R.id.ll_ringtone, R.id.ll_smstone, R.id.ll_alarm_tone, R.id.btn_cancel};
        String[] words = {"play", "ringtone", "smstone", "alarmtone", "cancel"};
        for (int i = 0; i < ids.length; i++) {
            OptionsActivity options = Robolectric.buildActivity(OptionsActivity.class).setup().get();
            assertEquals(View.VISIBLE, options.findViewById(ids[i]).getVisibility());
            options.findViewById(ids[i]).performClick();
            assertEquals(words[i], CommonAll.strOptions);
            assertTrue(options.isFinishing());
        }
        // strOptions is static and outlives this test, so it is reset to empty for the tests that
        // follow.
        CommonAll.strOptions = "";
    }

    @Test
    public void tvHidesTheThreeToneRows() {
        tvMode();
        OptionsActivity options = Robolectric.buildActivity(OptionsActivity.class).setup().get();
        assertEquals(View.VISIBLE, options.findViewById(R.id.ll_play).getVisibility());
        assertEquals(View.VISIBLE, options.findViewById(R.id.btn_cancel).getVisibility());
        for (int id : new int[] {R.id.ll_ringtone, R.id.ll_smstone, R.id.ll_alarm_tone}) {
            assertEquals(View.GONE, options.findViewById(id).getVisibility());
        }
    }
}

/*
 * Checks both answers of networkStatus. The test host reports a connected active network by
 * default, and setting the active network info to null makes the check report no connection.
 */
package com.ht.allanimalsrngtones;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;

public class IntentStatusTest extends AppTest {

    @Test
    public void answersWhetherAConnectedNetworkIsActive() {
        assertTrue(new IntentStatus().networkStatus(context));
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertFalse(new IntentStatus().networkStatus(context));
    }
}

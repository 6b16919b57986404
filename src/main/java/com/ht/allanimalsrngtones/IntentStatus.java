/*
 * Reports connectivity by asking the system connectivity service for its active network. The
 * answer is true only when such a network exists and reports itself connected; no active network
 * gives false.
 */
package com.ht.allanimalsrngtones;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells whether the device has a connected active network.
 */
public class IntentStatus {

    public boolean networkStatus(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}

// Stand-in for Google Mobile Ads, which is not served here: it serves no ad.
package com.google.android.gms.ads.initialization;

/** Stand-in: told when MobileAds has started. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}

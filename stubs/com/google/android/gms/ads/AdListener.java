// Stand-in for Google Mobile Ads, which is not served here: it serves no ad.
package com.google.android.gms.ads;

/** Stand-in: told what happens to an ad; each callback does nothing unless overridden. */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}

// Stand-in for Google Mobile Ads, which is not served here: it serves no ad.
package com.google.android.gms.ads;

/** Stand-in: the banner sizes the app asks for. */
public final class AdSize {
    public static final AdSize LARGE_BANNER = new AdSize();
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}

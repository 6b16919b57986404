// Stand-in for Google Mobile Ads, which is not served here: it serves no ad.
package com.google.android.gms.ads.initialization;

/** Stand-in: the status an OnInitializationCompleteListener is given. */
public interface InitializationStatus {
}

// Stand-in for Google Mobile Ads, which is not served here: it serves no ad.
package com.google.ads.mediation.admob;

/** Stand-in: only names the adapter that AdRequest.Builder.addNetworkExtrasBundle is given. */
public class AdMobAdapter {
}

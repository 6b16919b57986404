/*
 * Holds public, mutable static strings: ad unit identifiers grouped by themed app, and one asset
 * folder name. Its one method reports whether the device is in television UI mode. OptionsActivity
 * uses it to hide the tone options, and the method logs its answer on every call.
 */
package com.ht.allanimalsrngtones;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

public class SoundsIds {

    public static String tempBanner ="ca-app-pub-3940256099942544/6300978111";
    public static String bannerId ="";
    public static String tempInterstitial ="ca-app-pub-3940256099942544/1033173712";
    public static String interstitialId ="";
    //AA Splash
    public static String AASBanner ="YOUR_AAS_BANNER_AD_UNIT_ID";
    /**
     * Both splash screens set this value as their interstitial ad unit.
     */
    public static String AASInterstitial="YOUR_AAS_INTERSTITIAL_AD_UNIT_ID";
    /**
     * Not an ad unit, despite sitting among them.
     */
    public static String assetsFolderName="myimages";
    //Horror
    public static String horrorBanner ="YOUR_HORROR_BANNER_AD_UNIT_ID";
    public static String horrorInterstitial="YOUR_HORROR_INTERSTITIAL_AD_UNIT_ID";
    //Gun
    public static String gunBanner ="YOUR_GUN_AD_UNIT_ID";
    public static String gunInterstitial="YOUR_GUN_AD_UNIT_ID";
    //Allah
    public static String allahBanner ="YOUR_ALLAH_BANNER_AD_UNIT_ID";
    public static String allahInterstitial="YOUR_ALLAH_INTERSTITIAL_AD_UNIT_ID";
    //Baby
    public static String babyBanner ="YOUR_BABY_BANNER_AD_UNIT_ID";
    public static String babyInterstitial="YOUR_BABY_INTERSTITIAL_AD_UNIT_ID";
    //Christian
    public static String christianBanner ="YOUR_CHRISTIAN_BANNER_AD_UNIT_ID";
    public static String christianInterstitial="YOUR_CHRISTIAN_INTERSTITIAL_AD_UNIT_ID";
    //Devotional
    public static String devotionalBanner ="YOUR_DEVOTIONAL_BANNER_AD_UNIT_ID";
    public static String devotionalInterstitial="YOUR_DEVOTIONAL_INTERSTITIAL_AD_UNIT_ID";
    //Dinosaur
    public static String dinosaurBanner ="YOUR_DINOSAUR_BANNER_AD_UNIT_ID";
    public static String dinosaurInterstitial="YOUR_DINOSAUR_INTERSTITIAL_AD_UNIT_ID";
    //Dragon
    public static String dragonBanner ="YOUR_DRAGON_BANNER_AD_UNIT_ID";
    public static String dragonInterstitial="YOUR_DRAGON_INTERSTITIAL_AD_UNIT_ID";
    //Girl
    public static String girlBanner ="YOUR_GIRL_BANNER_AD_UNIT_ID";
    public static String girlInterstitial="YOUR_GIRL_INTERSTITIAL_AD_UNIT_ID";






    /**
     * Reads the current mode type from UiModeManager and returns true only for
     * UI_MODE_TYPE_TELEVISION; normal, car, desk, watch and other modes all return false. The
     * result is not cached, so every call queries the service again.
     */
    public static boolean isTvOs(Context context){

        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);

        if (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
            Log.e("tv","TV Device");
            return true;
        } else {
            Log.e("non tv","Non-TV Device");
            return false;
        }
    }
}

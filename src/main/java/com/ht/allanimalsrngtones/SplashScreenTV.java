/*
 * Same launch flow as SplashScreen: it plays the start sound, waits 2.5 seconds on a background
 * thread, then opens MainScreenActivity and finishes. It stores the player in SplashScreen.mp
 * rather than in its own mp field, so the two screens share and replace one player. Its own static
 * str_animal_name is separate from SplashScreen's, which is the one OptionsActivity logs.
 * onDestroy interrupts the wait so that a screen destroyed early does not navigate.
 * ads_interstitials offers an ad route that moves on when the ad closes or fails to load.
 */
package com.ht.allanimalsrngtones;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class SplashScreenTV extends Activity{
    boolean b_network;
    //Interstitial Ads...------
    private InterstitialAd interstitialAds = null;
    /**
     * Separate from SplashScreen.str_animal_name; assigning this one leaves that name unchanged.
     */
    public static String str_animal_name="";

    /**
     * This class assigns SplashScreen.mp instead of this field.
     */
    public static  MediaPlayer mp;
    public static int counter=0;
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);

        // This releases and replaces any player SplashScreen already stored in the shared field.
        if (SplashScreen.mp != null) {
            SplashScreen.mp.release();
        }
        // create hands back a prepared player, ready for start; on failure it returns null.
        SplashScreen.mp = MediaPlayer.create(this, R.raw.animalseffect);
        SplashScreen.mp.start();

        IntentStatus intentStatus=new IntentStatus();
        b_network=intentStatus.networkStatus(SplashScreenTV.this);

        if(b_network)
        {
            threadMethod();

        }
        else
        {
            threadMethod();
        }
    }
    // Interrupted when this screen goes, by back or rotation, so that only the shown one goes on
    Thread splashWait;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // splashWait is assigned during onCreate, so it is set by the time this runs. Interrupting
        // a thread that has already finished does nothing.
        splashWait.interrupt();
    }

    // Waits briefly on a background thread, then opens the main screen
    private void threadMethod()
    {
        // The sleep runs off the main thread, so the screen stays responsive and the sound keeps
        // playing.
        splashWait = new Thread( new Runnable() {
            @Override
            public void run() {
                try
                {
                    // The wait is 2500 ms. If the thread is interrupted, as its screen went, it
                    // skips the navigation.
                    Thread.sleep(2500);
                    intentMainscreen();

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

        });
        splashWait.start();
    }



    private void intentMainscreen()
    {
        Intent intent =new Intent(SplashScreenTV.this, MainScreenActivity.class);
        // CLEAR_TOP pops any activities above an existing MainScreenActivity in the task.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // Finishing keeps this splash out of the back stack.
        finish();
    }



    //Interstitial Ads...--------
    public void ads_interstitials() {
        Log.e("ads_interstitials", "ads_interstitials");
        MobileAds.initialize( this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        } );

        MobileAds.initialize(this);

        // These settings apply to every later request, marking each one child-directed with a G
        // content ceiling.
        RequestConfiguration requestConfiguration
                = MobileAds.getRequestConfiguration()
                .toBuilder()
                .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
                .setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_G)
                .build();

        MobileAds.setRequestConfiguration(requestConfiguration);

        interstitialAds = new InterstitialAd(this);

        //Real ads units...
        interstitialAds.setAdUnitId(SoundsIds.AASInterstitial);

        Bundle extras = new Bundle();
        // The adapter extras carry the same G ceiling on this single request.
        extras.putString("max_ad_content_rating", "G");

        AdRequest mycustomAdRequest = new AdRequest.Builder()
                // Initialize admob adapter with the extras Bundle
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();

        interstitialAds.loadAd(mycustomAdRequest);
        interstitialAds.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                Log.e("onAdClosed", "onAdClosed");
                // Closing the ad is what moves the user on to the main screen.
                intentMainscreen();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.e("onAdLoaded", "onAdLoaded");
                // show runs only if isLoaded confirms the ad is ready.
                if (interstitialAds.isLoaded()) {
                    interstitialAds.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                Log.e("onAdFailedToLoad", "onAdFailedToLoad");
                intentMainscreen();
            }
        });
    }
}

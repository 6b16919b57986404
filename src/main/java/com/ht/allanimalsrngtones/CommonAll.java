package com.ht.allanimalsrngtones;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CommonAll extends Activity {
    // Progress dialog id
    private static final int PROGRESS_DIALOG = 7;

    // String variables...
    public static String strOptions = "";
    String[] assets_folder_souds, arry_sounds, assets_folder_images;
    String str_animal_name = "";
    String str_extension = "";

    // Image Adapter Class...
    private ImageAdapter imageAdapter;

    // Sound and language buttons
    ImageView btn_sound, btn_lang;

    // Asset Manager...
    AssetManager assetManager_g;

    // Media player Class...
    MediaPlayer mp_all;

    // Application Pakge Name and App Name
    String str_package, str_appname;

    // Id of Grid Item
    int id_item;

    // Intenet Handle boolean
    boolean b_network;

    // rate alert dialog
    int rate_value = 0;

    // Store links for rating and sharing
    String str_ratealert = "market://details?id=" + str_package,
            str_app_link = "https://play.google.com/store/apps/details?id=" + str_package;

    //our apps name
    String str_our_apps = "Sample Tones Studio";

    // Click Counter for Interstitial Ad
    int countInterstitial = 0;

    // Ad flag for interstitial
    int flagInterstitialDiloag = 0;

    // true while sound is unmuted
    boolean mp_mute_unmute;
    SharedPreferences sp_rating;
    String flag_rate, flag_inapp;

    // Static varible for identify dialog...
    private final int EXIT_ALERT_DIALOG = 0;
    private final int RATE_ALERT_DIALOG = 1;

    // Ad services...
    private InterstitialAd interstitialAds = null;
    AdRequest adRequest;

    int flagStop = 0;

    // Selected locale
    String strLanguage = "Default";
    int selectedLang = 0;

    // ArrayList Of Languages...
    final CharSequence[] arrayLanguages = {"Default", "English", "afrikaans", "shqiptar", "አማርኛ", "عربى", "Հայ",
            "Azerbaijani", "Euskal", "беларускі", "bengali", "বাঙালি", "български", "မြန်မာ", "Català", "中文",
            "hrvatski", "čeština", "danish", "dansk", "Eesti keel", "Suomalainen", "français", "Galego", "ქართული",
            "Deutsche", "Ελληνικά", " ગુજરાતી", "עִברִית", "हिंदी", "Magyar", "Icelandic", "Íslensku", "italiano",
            "日本語", "ಕನ್ನಡ", "Қазақ тілінде", "ភាសាខ្មែរ", "한국어", "Кыргызча", "ລາວ", "Latviešu",
            "Lietuviškai", "Македонски", "Melayu", "മലയാളം", "मराठी", "Монгол хэл дэ", "नेपाली", "norsk", " فارسی",
            "Polskie", "Português", " ਪੰਜਾਬੀ", "Română", "русский", "Српски", "සිංහල", "slovenský", "Slovenščina",
            "Español", "Kiswahili", "svenska", "Tagalog", "தமிழ்", "తెలుగు", "ไทย", "Türk", "Українська", "اردو",
            "O'zbek", "Tiếng Việt", "Zulu",
    };

    // ISO codes matching the languages above
    final CharSequence[] arrayIsoCodes = {"Default", "en", "af", "sq", "am", "ar", "hy", "az", "eu", "be", "bn",
            "bn", "bg", "my", "ca", "zh", "hr", "cs", "da", "da", "et", "fi", "fr", "gl", "ka", "de", "el", "gu",
            "iw", "hi", "hu", "is", "is", "it", "ja", "kn", "kk", "km", "ko", "ky", "lo", "lv", "lt", "mk", "ms",
            "ml", "mr", "mn", "ne", "nb", "fa", "pl", "pt", "pa", "ro", "ru", "sr", "si", "sk", "sl", "es", "sw",
            "sv", "tl", "ta", "te", "th", "tr", "uk", "ur", "uz", "vi", "zu",
    };

    int[] allRawFiles, animalsRaw = {R.raw.andev01, R.raw.andev02, R.raw.andev03, R.raw.andev04,
            R.raw.andev05, R.raw.andev06, R.raw.andev07, R.raw.andev08, R.raw.andev09, R.raw.andev10,
            R.raw.andev11, R.raw.andev12, R.raw.andev13, R.raw.andev14, R.raw.andev15, R.raw.andev16,
            R.raw.andev17, R.raw.andev18, R.raw.andev19, R.raw.andev20, R.raw.andev21, R.raw.andev22,
            R.raw.andev23, R.raw.andev24, R.raw.andev25, R.raw.andev26, R.raw.andev27, R.raw.andev28,
            R.raw.andev29, R.raw.andev30, R.raw.andev31, R.raw.andev32, R.raw.andev33, R.raw.andev34,
            R.raw.andev35, R.raw.andev36, R.raw.andev37, R.raw.andev38, R.raw.andev39, R.raw.andev40};

    int[] birdsRaw = {R.raw.andev41, R.raw.andev42, R.raw.andev43, R.raw.andev44, R.raw.andev45, R.raw.andev46,
            R.raw.andev47, R.raw.andev48, R.raw.andev49, R.raw.andev50, R.raw.andev51, R.raw.andev52,
            R.raw.andev53, R.raw.andev54, R.raw.andev55, R.raw.andev56, R.raw.andev57, R.raw.andev58,
            R.raw.andev59, R.raw.andev60, R.raw.andev61, R.raw.andev62};

    int[] insectsRaw = {R.raw.andev63, R.raw.andev64, R.raw.andev65, R.raw.andev66, R.raw.andev67, R.raw.andev68,};

    int[] funnyRaw = {R.raw.andev69, R.raw.andev70, R.raw.andev71, R.raw.andev72, R.raw.andev73, R.raw.andev74,
            R.raw.andev75, R.raw.andev76, R.raw.andev77, R.raw.andev78, R.raw.andev79, R.raw.andev80};

    int typeBg;

    // Create View Holder Class
    class ViewHolder {
        ImageView imageview;
        TextView tv_title;
        int id;
    }

    // Lists the asset files in the background
    private class ListAssetsTask extends AsyncTask<Void, Integer, Long> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showDialog(PROGRESS_DIALOG);
        }

        protected Long doInBackground(Void... v) {
            try {
                assetManager_g = getResources().getAssets();
                assets_folder_souds = assetManager_g.list(SoundsIds.assetsFolderName);
                arry_sounds = assetManager_g.list(SoundsIds.assetsFolderName);
                assets_folder_images = assetManager_g.list(SoundsIds.assetsFolderName);

                Log.e("assets_blink", "" + assets_folder_souds.length);
                for (int i = 0; i < assets_folder_souds.length; i++) {
                    if (assets_folder_souds[i].contains(".mp3")) {
                        str_extension = ".mp3";
                        assets_folder_souds[i] = assets_folder_souds[i].replace(".mp3", "");

                    } else if (assets_folder_souds[i].contains(".ogg")) {
                        str_extension = ".ogg";
                        assets_folder_souds[i] = assets_folder_souds[i].replace(".ogg", "");

                    } else if (assets_folder_souds[i].contains(".wav")) {
                        str_extension = ".wav";
                        assets_folder_souds[i] = assets_folder_souds[i].replace(".wav", "");

                    }
                    publishProgress(i);
                }
            } catch (IOException e) {
                Log.e("eeee", "" + e);
            }
            return null;
        }

        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        protected void onPostExecute(Long result) {
            super.onPostExecute(result);

            gridviewoperations();

            btn_sound = findViewById(R.id.btn_sound);
            btn_sound.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("mp_mute_unmute", "" + mp_mute_unmute);
                    if (mp_mute_unmute == true) {
                        muteSounds();
                    } else {
                        unmuteSounds();

                    }
                }
            });

            btn_lang = findViewById(R.id.btn_lang);
            btn_lang.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("btn_lang", "btn_lang");
                    onCreateDialogSingleChoice().show();
                }
            });

            // get SharedPreferences.
            sp_rating = getSharedPreferences("PREFS2", MODE_PRIVATE);
            flag_rate = sp_rating.getString("rateapp", "0");
            rate_value = Integer.parseInt(flag_rate);
            Log.e("rate_value", "" + rate_value);

            findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            ads_interstitials();

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_common_all);


        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        if (SoundsIds.assetsFolderName.equals("animals")) {
            allRawFiles = animalsRaw;
            typeBg = R.drawable.animalsbg;
        } else if (SoundsIds.assetsFolderName.equals("birds")) {
            allRawFiles = birdsRaw;
            typeBg = R.drawable.birdsky;
        } else if (SoundsIds.assetsFolderName.equals("insects")) {
            allRawFiles = insectsRaw;
            typeBg = R.drawable.insectsbg;
        } else if (SoundsIds.assetsFolderName.equals("funny")) {
            allRawFiles = funnyRaw;
            typeBg = R.drawable.funnyhome;
        }

        RelativeLayout rl_parent = findViewById(R.id.rl_parent_all);
        rl_parent.setBackgroundResource(typeBg);

        // Get the Application Package name
        str_package = "" + getApplicationContext().getPackageName();
        // Get the Application name
        str_appname = getString(R.string.app_name);
        Log.e("str_package", "" + str_package);

        if (!SoundsIds.isTvOs(this)) {
            ads();
        }


        new ListAssetsTask().execute();
    }

    public synchronized void muteSounds() {
        mp_mute_unmute = false;
        if (mp_all == null) {
            return;
        }
        mp_all.setVolume(0, 0);
        btn_sound.setImageResource(R.drawable.btn_sound_off);
    }

    public synchronized void unmuteSounds() {
        mp_mute_unmute = true;
        if (mp_all == null) {
            return;
        }
        mp_all.setVolume(1, 1);
        btn_sound.setImageResource(R.drawable.btn_sound_on);
    }

    @Override
    protected void onPause() {
        super.onPause();
        muteSounds();
    }


    private void gridviewoperations() {
        GridView imagegrid = findViewById(R.id.PhoneImageGrid);

        imageAdapter = new ImageAdapter();
        imagegrid.setAdapter(imageAdapter);

        imagegrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {

                id_item = position;
                rate_value = 5;
                insertsharedpref();
                rattingalert();
            }
        });
    }

    public void rattingalert() {
        Log.e("rate_value", "" + rate_value);
        if (rate_value >= 5) {
            ratework();
        } else if (rate_value == 4) {
            showDialog(RATE_ALERT_DIALOG);
        } else {
            rate_value = rate_value + 1;
            insertsharedpref();
            ratework();
        }
    }

    public void ratework() {
        Log.e("id", "" + id_item);
        Log.e("arry_sounds[position]", "" + arry_sounds[id_item]);
        str_animal_name = arry_sounds[id_item];
        countInterstitial();
    }

    private void insertsharedpref() {
        SharedPreferences.Editor edit = sp_rating.edit();
        edit.putString("rateapp", "" + rate_value);
        edit.commit();
    }

    // Create Bitmap from Asset Manager
    private Bitmap getBitmapFromAsset(String sname) {
        AssetManager assetManager1 = getAssets();
        InputStream istr = null;
        try {

            istr = assetManager1.open(SoundsIds.assetsFolderName + "/" + sname);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Bitmap bitmap1 = BitmapFactory.decodeStream(istr);
        try {
            istr.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return Bitmap.createScaledBitmap(bitmap1, 100, 100, false);
    }

    // Create BItmaps method
    public void createBitmap(String item) {
    }

    // On click count show interstitial at 5 nd click
    public void countInterstitial() {
        countInterstitial++;
        if (countInterstitial > 4) {
            countInterstitial = 0;
            interstitialadLoaded();
            flagInterstitialDiloag = 1;
        } else {
            Intent intent_btn2 = new Intent(getApplicationContext(), OptionsActivity.class);
            startActivity(intent_btn2);
        }
    }

    // Image Adapter class for gridview...
    public class ImageAdapter extends BaseAdapter {
        private LayoutInflater mInflater;

        public ImageAdapter() {
            mInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        }

        public int getCount() {
            return arry_sounds.length;
        }

        public Object getItem(int position) {

            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;

            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.galleryitem, null);
                holder.imageview = convertView.findViewById(R.id.thumbImage);
                holder.tv_title = convertView.findViewById(R.id.tv_title);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.tv_title.setId(position);
            holder.imageview.setId(position);
            convertView.setId(position);
            holder.imageview.setImageBitmap(getBitmapFromAsset(assets_folder_images[position]));
            holder.tv_title.setText(assets_folder_souds[position]);
            holder.id = position;
            return convertView;
        }

    }

    // stop Media player class...

    public synchronized void stopmp() {
        if (mp_all != null) {
            mp_all.stop();
            mp_all.reset();
            mp_all.release();
            mp_all = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopmp();
    }

    @Override
    public Dialog onCreateDialog(int id) {
        switch (id) {
            case EXIT_ALERT_DIALOG:
                final Dialog dialog_exit = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                dialog_exit.setContentView(R.layout.custom_dialog);
                dialog_exit.setTitle(getResources().getString(R.string.app_options));
                dialog_exit.setCancelable(false);

                if (SoundsIds.isTvOs(this)) {
                    LinearLayout ll_tv_text = dialog_exit.findViewById(R.id.ll_tv_text);
                    RelativeLayout rl_tv_icon = dialog_exit.findViewById(R.id.rl_tv_icon);
                    ll_tv_text.setVisibility(View.GONE);
                    rl_tv_icon.setVisibility(View.GONE);
                }

                Button btn_exit = dialog_exit.findViewById(R.id.btn_exit);
                btn_exit.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        dialog_exit.dismiss();

                        finish();
                    }
                });

                Button btn_cancel = dialog_exit.findViewById(R.id.btn_cancel);
                btn_cancel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {

                        dialog_exit.dismiss();
                        getWindow().getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                    }
                });

                Button button_share = dialog_exit.findViewById(R.id.button_share);
                button_share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        flagStop = 1;
                        shareViaEmail();
                    }
                });

                Button button_ourapps = dialog_exit.findViewById(R.id.button_ourapps);
                button_ourapps.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        flagStop = 1;
                        dialog_exit.dismiss();
                        Intent browser = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://search?q=pub:\"" + str_our_apps + "\""));

                        startActivity(browser);
                    }
                });

                Button btn_ratting = dialog_exit.findViewById(R.id.btn_ratting);
                btn_ratting.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        Log.e("str_package", "" + str_package);
                        flagStop = 1;
                        dialog_exit.dismiss();
                        Intent browser = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + str_package));
                        startActivity(browser);
                        new ToastCustomized(getApplicationContext(), getResources().getString(R.string.thanks_rate));
                    }
                });

                return dialog_exit;

            case RATE_ALERT_DIALOG:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setCancelable(false);
                builder.setTitle(getResources().getString(R.string.rate_mode));
                builder.setMessage(getResources().getString(R.string.rate_mode));
                builder.setIcon(R.drawable.ic_launcher);
                builder.setPositiveButton(getResources().getString(R.string.yes),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id1) {
                                networkcheck();

                            }
                        });
                builder.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        rate_value = 5;
                        insertsharedpref();
                    }
                });
                return builder.create();
        }
        return null;
    }

    private void networkcheck() {
        str_ratealert = "market://details?id=" + str_package;
        // Call network status class for network connected or not
        IntentStatus intent_var = new IntentStatus();
        b_network = intent_var.networkStatus(this);

        if (b_network) {
            rate_value = 5;
            insertsharedpref();
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(str_ratealert));
            startActivity(i);
            muteSounds();
            new ToastCustomized(getApplicationContext(), getResources().getString(R.string.thanks_rate));
        } else {
            rate_value = 5;
            insertsharedpref();
            new ToastCustomized(getApplicationContext(), getResources().getString(R.string.unavailable));
        }
    }

    public void shareViaEmail() {
        str_app_link = "https://play.google.com/store/apps/details?id=" + str_package;
        Intent email = new Intent();
        String message = str_app_link;
        email.setAction(Intent.ACTION_SEND);
        email.putExtra(Intent.EXTRA_SUBJECT, str_appname);
        email.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + "\n" + message);
        email.setType("text/plain");
        startActivity(email);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        } else if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
            keyCodeCommon();
        } else if (keyCode == KeyEvent.KEYCODE_MEDIA_PLAY) {
            keyCodeCommon();
        } else if (keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE) {
            keyCodeCommon();
        } else if (keyCode == KeyEvent.KEYCODE_MEDIA_NEXT) {
            keyCodeCommon();
        } else if (keyCode == KeyEvent.KEYCODE_MEDIA_PREVIOUS) {
            keyCodeCommon();
        } else if (keyCode == KeyEvent.KEYCODE_HEADSETHOOK) {
            keyCodeCommon();
        }
        return false;
    }

    private void keyCodeCommon() {

        if (mp_mute_unmute == true) {
            muteSounds();
        } else {
            unmuteSounds();
        }
    }

    public void ads() {

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        MobileAds.initialize(this);

        // Child-directed, G-rated ad requests
        RequestConfiguration requestConfiguration = MobileAds.getRequestConfiguration()
                .toBuilder()
                .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
                .setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_G)
                .build();
        // Set the request configuration with the new child-directed setting.
        MobileAds.setRequestConfiguration(requestConfiguration);


        Log.e("ads-Banner", "ads-Banner");
        RelativeLayout r1 = findViewById(R.id.r1);
        r1.setVisibility(View.VISIBLE);

        AdView adView = new AdView(this);
        adView.setAdUnitId(SoundsIds.bannerId);
        adView.setAdSize(AdSize.LARGE_BANNER);
        r1.addView(adView);

        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", "G");

        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();


        adView.loadAd(adRequest);
    }

    public void ads_interstitials() {

        Log.e("ads_interstitials", "ads_interstitials");

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        MobileAds.initialize(this);

        // Child-directed, G-rated ad requests
        RequestConfiguration requestConfiguration = MobileAds.getRequestConfiguration()
                .toBuilder()
                .setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
                .setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_G)
                .build();
        // Set the request configuration with the new child-directed setting.
        MobileAds.setRequestConfiguration(requestConfiguration);


        interstitialAds = new InterstitialAd(this);


        interstitialAds.setAdUnitId(SoundsIds.interstitialId);


        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", "G");

        adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();


        interstitialAds.loadAd(adRequest);


        interstitialAds.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                Log.e("onAdClosed", "onAdClosed");

                interstitialAds.loadAd(adRequest);

                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

                if (flagInterstitialDiloag == 1) {
                    Intent intent_btn2 = new Intent(getApplicationContext(), OptionsActivity.class);
                    startActivity(intent_btn2);
                } else if (flagInterstitialDiloag == 2) {
                    finish();
                }
                flagInterstitialDiloag = 0;
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.e("onAdLoaded", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                super.onAdFailedToLoad(errorCode);
                Log.e("onAdFailedToLoad", "onAdFailedToLoad " + errorCode);
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }

        });

    }

    public void interstitialadLoaded() {
        Log.e("interstitialadLoaded", "interstitialadLoaded");
        if (interstitialAds.isLoaded()) {
            interstitialAds.show();
            muteSounds();
        } else {
            // No ad to show first: the pick still opens its options
            startActivity(new Intent(getApplicationContext(), OptionsActivity.class));
            IntentStatus intent_var = new IntentStatus();
            b_network = intent_var.networkStatus(this);
            if (b_network) {
                interstitialAds.loadAd(adRequest);
            } else {
                return;

            }

        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (flagStop == 1) {
            muteSounds();
            flagStop = 0;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        if (checkAndRequestPermissions()) {
            Log.e("checkAndRequestPermi", "true");
        } else {
            Log.e("checkAndRequestPermi", "false");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

    }

    @Override
    protected void onRestart() {
        super.onRestart();

        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        if (strOptions.equals("play")) {
            playRawSound();
        } else if (strOptions.equals("ringtone")) {
            Log.e("str_animal_name", "" + str_animal_name);
            rawRingTone();
        } else if (strOptions.equals("smstone")) {
            rawSmsTone();
        } else if (strOptions.equals("alarmtone")) {

            rawAlarmTone();
        }

        strOptions = "";
    }


    public Dialog onCreateDialogSingleChoice() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.select_language))
                .setSingleChoiceItems(arrayLanguages, selectedLang, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        selectedLang = which;
                        strLanguage = String.valueOf(arrayIsoCodes[which]);
                    }
                })
                .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        changeLanguage(strLanguage);

                    }
                }).setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            }
        });

        return builder.create();
    }

    public void changeLanguage(final String strLanguage) {
        // "Default" goes back to the system's language
        Locale locale = strLanguage.equals("Default")
                ? Resources.getSystem().getConfiguration().locale : new Locale(strLanguage);
        Locale.setDefault(locale);
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        getBaseContext().getResources().updateConfiguration(configuration,
                getBaseContext().getResources().getDisplayMetrics());

        new ToastCustomized(getApplicationContext(), getResources().getString(R.string.language_change));

        recreate();

    }


    boolean openAndroidPermissionsMenu() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.System.canWrite(this)) {
                Log.e("canWrite", "canWrite");
                return true;
            } else {
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + this.getPackageName()));
                startActivity(intent);
                return false;
            }
        } else {
            return true;
        }
    }


    private boolean checkAndRequestPermissions() {
        int StorageWritePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int StorageReadPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);

        List<String> listPermissionsNeeded = new ArrayList<>();


        if (StorageReadPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (StorageWritePermission != PackageManager.PERMISSION_GRANTED)
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 1);
            return false;
        }
        return true;
    }


    public void playRawSound() {
        // The new sound plays at full volume, whatever onPause left
        mp_mute_unmute = true;
        btn_sound.setImageResource(R.drawable.btn_sound_on);
        new Thread(new Runnable() {

            public void run() {

                int value = allRawFiles[id_item];
                MediaPlayer player = null;

                synchronized (CommonAll.this) {
                    stopmp();
                    // Once the grid is gone (stopmp at onDestroy), no new sound starts
                    if (value != -1 && !isDestroyed()) {
                        player = mp_all = MediaPlayer.create(CommonAll.this, value);
                        mp_all.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        mp_all.setLooping(true);
                        mp_all.start();
                    }
                }
                // Keeps the thread busy while its sound plays, until stopmp or the next sound
                while (stillPlaying(player)) {

                }
            }
        }).start();
    }

    // True while the player is still the grid's own and plays; a released one is never asked
    synchronized boolean stillPlaying(MediaPlayer player) {
        return player != null && player == mp_all && player.isPlaying();
    }

    void rawRingTone() {
        if (!checkAndRequestPermissions()) {
            return;
        }
        if (!openAndroidPermissionsMenu()) {
            return;
        }


        String str_split = str_animal_name.split("\\.")[0];
        Uri new_uri = Uri.parse("android.resource://" + getPackageName() + "/raw/" + str_split);

        grantUriPermission("com.android.systemui", new_uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);

        RingtoneManager.setActualDefaultRingtoneUri(CommonAll.this, RingtoneManager.TYPE_RINGTONE, new_uri);
        Toast.makeText(CommonAll.this, getResources().getString(R.string.chages), Toast.LENGTH_LONG).show();
    }


    void rawSmsTone() {


        if (!checkAndRequestPermissions()) {
            return;
        }
        if (!openAndroidPermissionsMenu()) {
            return;
        }

        String str_split = str_animal_name.split("\\.")[0];

        Uri new_uri = Uri.parse("android.resource://" + getPackageName() + "/raw/" + str_split);
        grantUriPermission("com.android.systemui", new_uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);

        RingtoneManager.setActualDefaultRingtoneUri(CommonAll.this, RingtoneManager.TYPE_NOTIFICATION, new_uri);
        Toast.makeText(CommonAll.this, getResources().getString(R.string.chages), Toast.LENGTH_LONG).show();

    }

    void rawAlarmTone() {


        if (!checkAndRequestPermissions()) {
            return;
        }
        if (!openAndroidPermissionsMenu()) {
            return;
        }

        String str_split = str_animal_name.split("\\.")[0];

        Uri new_uri = Uri.parse("android.resource://" + getPackageName() + "/raw/" + str_split);
        grantUriPermission("com.android.systemui", new_uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        RingtoneManager.setActualDefaultRingtoneUri(CommonAll.this, RingtoneManager.TYPE_ALARM, new_uri);
        Toast.makeText(CommonAll.this, getResources().getString(R.string.chages), Toast.LENGTH_LONG).show();
    }

}

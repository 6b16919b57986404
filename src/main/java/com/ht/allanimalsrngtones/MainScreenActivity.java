/*
 * Runs the app's main menu screen. It hides the system bars, opens a category screen for each
 * table row, and shows banner and interstitial ads under child-directed, G-rated settings. It also
 * handles the app-options and exit dialogs, sharing, store rating and switching the app's
 * language. onCreate is the entry point and must run its setup calls in order. The rating
 * preferences and the ad objects it creates are used later by listeners, by onRestart and by
 * onCreateDialog. Category choice and ad ids pass to other screens through static fields of
 * SoundsIds.
 */
package com.ht.allanimalsrngtones;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TableRow;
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
import com.ht.listviewtest.ToastCustomized;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MainScreenActivity extends BaseActivity {

	/**
	 * Static, so it is shared by every instance; in this class it is only read, for a log line.
	 */
	public static int counter_rating;
	boolean b_network;
	/**
	 * Filled by rating_shared_prefs from the "ratingvalue" key of the "PREFS2" file, with "false"
	 * when the key is missing.
	 */
	String ratingvalue = "";
	SharedPreferences sp_rating;
	Context context;

	/**
	 * The runtime package name of this class, used to build both the web and the market store
	 * links.
	 */
	String str_package = "" + MainScreenActivity.class.getPackage().getName();
	String str_app_options = "";
	String str_our_apps = "Sample Apps Studio";
	/**
	 * Built once when the field is set up, from str_package, which is initialised just above it;
	 * the share text and the rate button both use it.
	 */
	String str_app_link = "https://play.google.com/store/apps/details?id="
			+ str_package;
	/**
	 * Loaded from the stored "rateapp" string by shareprefs_rating; networkcheck sets it to 5 and
	 * saves it back.
	 */
	int rate_value = 0;
	String flag_rate;
	/**
	 * Dialog ids passed to showDialog and matched in onCreateDialog: 3 builds the full-screen
	 * options dialog, 0 builds the short exit confirmation.
	 */
	protected static final int DELETE_ALERT_DIALOG = 0;
	private final int EXIT_ALERT_DIALOG = 3;
	/**
	 * Static gate for onRestart: an interstitial is tried only while this is 1, and the first try
	 * sets it to 0.
	 */
	public static int interstitialFlag = 1;
	Dialog dialogRate;
	/**
	 * Stays null until ads_interstitials runs from onCreate; onRestart dereferences it, which
	 * works because Android always calls onCreate before onRestart.
	 */
	private InterstitialAd interstitialAds = null;

	/**
	 * Holds the choice in the language dialog until Yes is pressed; recreate() builds a new
	 * instance, so both this and selectedLang go back to "Default" and 0 afterwards.
	 */
	String strLanguage = "Default";
	int selectedLang = 0;
	/**
	 * Labels for the single-choice language list. The tapped index is used directly as an index
	 * into arrayIsoCodes, so the two arrays must keep the same length and order; some codes appear
	 * twice, so two labels can map to one locale.
	 */
	final CharSequence[] arrayLanguages = new CharSequence[] { "Default",
			"English", "afrikaans", "shqiptar", "\u12a0\u121b\u122d\u129b",
			"\u0639\u0631\u0628\u0649", "\u0540\u0561\u0575", "Azerbaijani",
			"Euskal", "\u0431\u0435\u043b\u0430\u0440\u0443\u0441\u043a\u0456",
			"bengali", "\u09ac\u09be\u0999\u09be\u09b2\u09bf",
			"\u0431\u044a\u043b\u0433\u0430\u0440\u0441\u043a\u0438",
			"\u1019\u103c\u1014\u103a\u1019\u102c", "Catal\u00e0", "\u4e2d\u6587",
			"hrvatski", "\u010de\u0161tina", "danish", "dansk", "Eesti keel",
			"Suomalainen", "fran\u00e7ais", "Galego",
			"\u10e5\u10d0\u10e0\u10d7\u10e3\u10da\u10d8", "Deutsche",
			"\u0395\u03bb\u03bb\u03b7\u03bd\u03b9\u03ba\u03ac",
			" \u0a97\u0ac1\u0a9c\u0ab0\u0abe\u0aa4\u0ac0",
			"\u05e2\u05b4\u05d1\u05e8\u05b4\u05d9\u05ea",
			"\u0939\u093f\u0902\u0926\u0940", "Magyar", "Icelandic",
			"\u00cdslensku", "italiano", "\u65e5\u672c\u8a9e",
			"\u0c95\u0ca8\u0ccd\u0ca8\u0ca1",
			"\u049a\u0430\u0437\u0430\u049b \u0442\u0456\u043b\u0456\u043d\u0434\u0435",
			"\u1797\u17b6\u179f\u17b6\u1781\u17d2\u1798\u17c2\u179a",
			"\ud55c\uad6d\uc5b4", "\u041a\u044b\u0440\u0433\u044b\u0437\u0447\u0430",
			"\u0ea5\u0eb2\u0ea7", "Latvie\u0161u", "Lietuvi\u0161kai",
			"\u041c\u0430\u043a\u0435\u0434\u043e\u043d\u0441\u043a\u0438",
			"Melayu", "\u0d2e\u0d32\u0d2f\u0d3e\u0d33\u0d02",
			"\u092e\u0930\u093e\u0920\u0940",
			"\u041c\u043e\u043d\u0433\u043e\u043b \u0445\u044d\u043b \u0434\u044d",
			"\u0928\u0947\u092a\u093e\u0932\u0940", "norsk",
			" \u0641\u0627\u0631\u0633\u06cc", "Polskie", "Portugu\u00eas",
			" \u0a2a\u0a70\u0a1c\u0a3e\u0a2c\u0a40", "Rom\u00e2n\u0103",
			"\u0440\u0443\u0441\u0441\u043a\u0438\u0439",
			"\u0421\u0440\u043f\u0441\u043a\u0438",
			"\u0dc3\u0dd2\u0d82\u0dc4\u0dbd", "slovensk\u00fd",
			"Sloven\u0161\u010dina", "Espa\u00f1ol", "Kiswahili", "svenska",
			"Tagalog", "\u0ba4\u0bae\u0bbf\u0bb4\u0bcd",
			"\u0c24\u0c46\u0c32\u0c41\u0c17\u0c41", "\u0e44\u0e17\u0e22",
			"T\u00fcrk",
			"\u0423\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0430",
			"\u0627\u0631\u062f\u0648", "O'zbek", "Ti\u1ebfng Vi\u1ec7t", "Zulu" };

	/**
	 * Index 0, "Default", is a sentinel that changeLanguage checks by string equality rather than
	 * a locale code.
	 */
	final CharSequence[] arrayIsoCodes = new CharSequence[] { "Default", "en",
			"af", "sq", "am", "ar", "hy", "az", "eu", "be", "bn", "bn", "bg",
			"my", "ca", "zh", "hr", "cs", "da", "da", "et", "fi", "fr", "gl",
			"ka", "de", "el", "gu", "iw", "hi", "hu", "is", "is", "it", "ja",
			"kn", "kk", "km", "ko", "ky", "lo", "lv", "lt", "mk", "ms", "ml",
			"mr", "mn", "ne", "nb", "fa", "pl", "pt", "pa", "ro", "ru", "sr",
			"si", "sk", "sl", "es", "sw", "sv", "tl", "ta", "te", "th", "tr",
			"uk", "ur", "uz", "vi", "zu" };

	/*
	 * Call on ON Create
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The content view must be set before any findViewById below. The SoundsIds ad ids must be
		// assigned before ads_interstitials and myBannerAds run at the end of the method.
		super.onCreate(savedInstanceState);
		// Set View to Full Screen
		getWindow()
				.getDecorView()
				.setSystemUiVisibility(
						View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
								| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
		// FLAG_FULLSCREEN hides the status bar; the decor flags above hide the navigation bar, and
		// IMMERSIVE_STICKY lets a swipe show the bars briefly before they hide again.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_main_screen);

		SoundsIds.bannerId = SoundsIds.AASBanner;
		SoundsIds.interstitialId = SoundsIds.AASInterstitial;
		getWindow()
				.getDecorView()
				.setSystemUiVisibility(
						View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
								| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

		// Used later as the title of the options dialog.
		str_app_options = getResources().getString(R.string.app_options);
		Log.e("str_package", "" + str_package);
		context = this;
		// The rate dialog is only built and wired here; nothing in onCreate shows it.
		rateDialog();

		TableRow rowAnimals = findViewById(R.id.row_animals);
		TableRow rowBirds = findViewById(R.id.row_birds);
		TableRow rowInsects = findViewById(R.id.row_insects);
		TableRow rowFunny = findViewById(R.id.row_funny);
		TableRow rowVideos = findViewById(R.id.row_videos);

		// Four rows open the same CommonAll screen with a different category; the videos row gets
		// a listener that does nothing.
		rowAnimals.setOnClickListener(animals);
		rowBirds.setOnClickListener(birds);
		rowInsects.setOnClickListener(insects);
		rowFunny.setOnClickListener(funny);
		rowVideos.setOnClickListener(videos);

		// The button with id btn_videos opens the options dialog, and the one with id
		// btn_ringtones shares the app.
		Button buttonOptions = findViewById(R.id.btn_videos);
		buttonOptions.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				exitSound();

				// showDialog creates each id's dialog through onCreateDialog only the first time
				// and reuses that same instance afterwards.
				showDialog(EXIT_ALERT_DIALOG);
			}
		});

		// Share
		Button mail = findViewById(R.id.btn_ringtones);
		mail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				shareViaEmail();
			}
		});

		// Both rating loaders assign sp_rating; it must be set before insertsharedpref can run,
		// which depends on this order.
		rating_shared_prefs();
		shareprefs_rating();
		// Each ad method sets the global MobileAds request configuration before building its own
		// request.
		ads_interstitials();
		myBannerAds();
		languageSettings();
	}

	/*
	 * Call on ON Start
	 */
	@Override
	protected void onStart() {
		super.onStart();
		// onStart runs every time the screen becomes visible, so the storage permissions are asked
		// for again on each return until they are granted.
		checkAndRequestPermissions();
	}

	/*
	 * Call on Check Permissions
	 */
	private boolean checkAndRequestPermissions() {

		int permissionWRITEExternalStorage = ContextCompat
				.checkSelfPermission(this,
						Manifest.permission.WRITE_EXTERNAL_STORAGE);

		int permissionREADExternalStorage = ContextCompat
				.checkSelfPermission(this,
						Manifest.permission.READ_EXTERNAL_STORAGE);

		List<String> listPermissionsNeeded = new ArrayList<String>();
		if (permissionREADExternalStorage != PackageManager.PERMISSION_GRANTED) {
			listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
		}
		if (permissionWRITEExternalStorage != PackageManager.PERMISSION_GRANTED) {
			listPermissionsNeeded
					.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		}

		// Only the permissions still missing are requested, under request code 1. False means a
		// request was just started; true means both were already granted.
		if (!listPermissionsNeeded.isEmpty()) {
			ActivityCompat.requestPermissions(this,
					listPermissionsNeeded.toArray(new String[listPermissionsNeeded
							.size()]), 1);
			return false;
		}
		return true;
	}

	/*
	 * Call on Banner Ad
	 */
	public void myBannerAds() {
		// Configure child-directed, G-rated ad requests
		MobileAds.initialize(this,
				new OnInitializationCompleteListener() {
					@Override
					public void onInitializationComplete(
							InitializationStatus initializationStatus) {
					}
				});
		MobileAds.initialize(this);

		// The request configuration is global to the Mobile Ads SDK, so it also applies to later
		// requests built anywhere in the process.
		RequestConfiguration requestConfiguration = MobileAds
				.getRequestConfiguration()
				.toBuilder()
				.setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
				.setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_G)
				.build();
		MobileAds.setRequestConfiguration(requestConfiguration);

		Bundle extras = new Bundle();
		// Passes the G rating a second time, as an AdMob network extra attached to this request
		// only.
		extras.putString("max_ad_content_rating", "G");
		// The banner view and its ad unit id come from the inflated layout; the log shows which id
		// it carries.
		AdView adView = this.findViewById(R.id.bannerAd);
		AdRequest adRequest = new AdRequest.Builder()
				.addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
		adView.loadAd(adRequest);
		Log.e("bannerId", "" + adView.getAdUnitId());

	}

	/*
	 * Call on Native Ads
	 */
	public void myNativeAds() {
		Log.e("myNativeAds", "myNativeAds");

	}

	/*
	 * Call on Banner Ad created in code
	 */
	public void ads() {
		Log.e("ads", "ads");

		// Create the adView.
		RelativeLayout r1 = findViewById(R.id.r1);
		AdView adView = new AdView(this);
		adView.setAdUnitId(SoundsIds.AASBanner);
		adView.setAdSize(AdSize.SMART_BANNER);
		r1.addView(adView);

		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
	}

	/*
	 * 
	 * Call on Click
	 */
	OnClickListener animals = new OnClickListener() {
		public void onClick(View v) {
			SoundsIds.assetsFolderName = "animals";
			Intent intent1 = new Intent(getApplicationContext(),
					CommonAll.class);
			startActivity(intent1);
		}
	};
	OnClickListener birds = new OnClickListener() {
		public void onClick(View v) {
			SoundsIds.assetsFolderName = "birds";
			Intent intent1 = new Intent(getApplicationContext(),
					CommonAll.class);
			startActivity(intent1);
		}
	};
	OnClickListener insects = new OnClickListener() {
		public void onClick(View v) {
			SoundsIds.assetsFolderName = "insects";
			Intent intent1 = new Intent(getApplicationContext(),
					CommonAll.class);
			startActivity(intent1);
		}
	};
	OnClickListener funny = new OnClickListener() {
		public void onClick(View v) {
			SoundsIds.assetsFolderName = "funny";
			Intent intent1 = new Intent(getApplicationContext(),
					CommonAll.class);
			startActivity(intent1);
		}
	};

	OnClickListener videos = new OnClickListener() {
		public void onClick(View v) {

		}
	};

	/*
	 * Call on (share Via)Email
	 */
	public void shareViaEmail() {

		String shareBody = getString(R.string.app_name);
		Intent sharingIntent = new Intent();
		sharingIntent.setAction(Intent.ACTION_SEND);
		sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "All Animals RingTones");
		sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody + "\n"
				+ str_app_link);
		sharingIntent.setType("text/plain");
		startActivity(sharingIntent);
	}

	/*
	 * Call on Sharedpreference for Rating
	 */
	private void shareprefs_rating() {

		// For Shared Preference
		sp_rating = getSharedPreferences("PREFS2",
				MODE_PRIVATE);
		// retrieves the saved value
		flag_rate = sp_rating.getString("rateapp", "0");

		// The default "0" parses to 0. insertsharedpref writes the int as a string, e.g. 5 is
		// stored as "5" and read back as 5; any non-numeric stored value would throw
		// NumberFormatException.
		rate_value = Integer.parseInt(flag_rate);
		Log.e("rate_value", "" + rate_value);
	}

	/*
	 * Call on insert Sharedpreference
	 */
	private void insertsharedpref() {
		// commit writes synchronously on the calling thread; sp_rating must already be set by one
		// of the loaders called from onCreate.
		SharedPreferences.Editor spe = sp_rating.edit();
		spe.putString("rateapp", "" + rate_value);
		spe.commit();
	}

	/*
	 * Call on Network Check
	 */
	private void networkcheck() {
		IntentStatus netstatus = new IntentStatus();
		b_network = netstatus.networkStatus(this);
		// When networkStatus reports a connection, the value 5 is saved before the market page
		// opens, so the stored rating is set even if the store app is never used.
		if (b_network) {
			rate_value = 5;
			insertsharedpref();

			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse("market://details?id=" + str_package));
			startActivity(i);

			Toast toast = Toast.makeText(getApplicationContext(),
					getString(R.string.thanks_rate), Toast.LENGTH_LONG);
			toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
			toast.show();

		} else {
			Toast.makeText(getApplicationContext(),
					getString(R.string.unavailable), Toast.LENGTH_LONG).show();
		}
	}

	/*
	 * Call on Rating Shared Prefs
	 */
	private void rating_shared_prefs() {

		Log.e("counter_rating", "" + counter_rating);

		// For Shared Preference
		sp_rating = getSharedPreferences("PREFS2",
				MODE_PRIVATE);
		// retrieves the saved value
		ratingvalue = sp_rating.getString("ratingvalue", "false");
		// Read into ratingvalue.
		Log.e("ratingvalue", ratingvalue);

	}

	/*
	 * Call on exit Sound
	 */
	public void exitSound() {
		// Releases the shared SplashScreen.mp and replaces it with a new player for the dialog sound.
		if (SplashScreen.mp != null) {
			SplashScreen.mp.release();
		}
		SplashScreen.mp = MediaPlayer.create(MainScreenActivity.this,
				R.raw.dialog);
		SplashScreen.mp.start();
	}

	/*
	 * Call on Key Down
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key is intercepted: it plays the dialog sound and opens the options
		// dialog. super.onKeyDown is not called, and false is returned for every key.
		switch (keyCode) {

		case KeyEvent.KEYCODE_BACK:

			exitSound();
			showDialog(EXIT_ALERT_DIALOG);

			break;
		}
		return false;
	}

	/*
	 * Call on Create Dialog
	 */
	@Override
	public Dialog onCreateDialog(final int id) {
		// Stays null for any id other than the two handled below, and that null is returned.
		Dialog dialog = null;
		final Dialog dialog2;
		AlertDialog.Builder builder;

		// Switch Case
		switch (id) {
		case EXIT_ALERT_DIALOG:

			// Build full screen app options dialog
			dialog2 = new Dialog(this,
					android.R.style.Theme_Black_NoTitleBar_Fullscreen);
			dialog2.setContentView(R.layout.custom_dialog);
			dialog2.setTitle("\t " + str_app_options);
			// Not cancelable, so back and outside touches do not close it; one of its buttons must
			// be used.
			dialog2.setCancelable(false);

			Button buttonExit = dialog2.findViewById(R.id.btn_exit);
			buttonExit.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog2.dismiss();

					// Close on Finish
					finish();
					// finish() is followed by killing the process, so every static field,
					// including SplashScreen.mp and interstitialFlag, starts fresh on the next
					// launch.
					android.os.Process
							.killProcess(android.os.Process.myPid());
				}
			});

			Button buttonShare = dialog2
					.findViewById(R.id.button_share);
			buttonShare.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					shareViaEmail();
				}
			});

			Button buttonCancel = dialog2
					.findViewById(R.id.btn_cancel);
			buttonCancel.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog2.dismiss();
					getWindow()
							.getDecorView()
							.setSystemUiVisibility(
									View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
											| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
				}
			});

			Button buttonOurApps = dialog2
					.findViewById(R.id.button_ourapps);
			buttonOurApps.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog2.dismiss();
					// Opens a store search for the publisher name in str_our_apps, wrapped in
					// quotes; it needs an app that handles the market: scheme.
					Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri
							.parse("market://search?q=pub:" + "\""
									+ str_our_apps + "\""));
					startActivity(intent1);
				}
			});

			Button buttonRate = dialog2
					.findViewById(R.id.btn_ratting);
			buttonRate.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog2.dismiss();
					Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri
							.parse(str_app_link));
					startActivity(intent1);
					new ToastCustomized(getApplicationContext(),
							getString(R.string.thanks_rate));
				}
			});

			dialog = dialog2;
			break;
		// Builds a two-button alert. Exit plays the finish sound and ends the process; the other
		// button opens a store search for a fixed publisher name.
		case DELETE_ALERT_DIALOG:

			// Build exit confirmation dialog
			builder = new AlertDialog.Builder(this);
			builder.setCancelable(false);

			builder.setTitle(" Conformation");

			builder.setMessage("\t Do you want to Exit?");
			builder.setIcon(R.drawable.progressicon);
			builder.setPositiveButton("Exit",
					new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialogInterface,
								int i) {

							SplashScreen.mp = MediaPlayer.create(
									MainScreenActivity.this, R.raw.finish);
							SplashScreen.mp.start();

							// Close on Finish
							finish();
							android.os.Process
									.killProcess(android.os.Process.myPid());

						}
					});

			builder.setNegativeButton("Our Apps",
					new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialogInterface,
								int i) {

							Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri
									.parse("market://search?q=pub:"
											+ "\""
											+ "Demo Soft Labs"
											+ "\""));
							startActivity(intent1);

						}
					});

			dialog = builder.create();

			break;

		default:
			break;
		}

		return dialog;
	}

	/*
	 * Call on Interstitial Ads
	 */
	public void ads_interstitials() {
		// Called from onCreate, after an ad closes and from onRestart when no ad is ready. Each
		// call replaces interstitialAds with a new object and starts a new load.
		Log.e("ads_interstitials", "ads_interstitials");

		// Configure child-directed, G-rated ad requests
		MobileAds.initialize(this,
				new OnInitializationCompleteListener() {
					@Override
					public void onInitializationComplete(
							InitializationStatus initializationStatus) {
					}
				});
		MobileAds.initialize(this);

		// Marks requests as child-directed with a maximum content rating of G. The same
		// settings are applied in myBannerAds, and both run from onCreate.
		RequestConfiguration requestConfiguration = MobileAds
				.getRequestConfiguration()
				.toBuilder()
				.setTagForChildDirectedTreatment(RequestConfiguration.TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE)
				.setMaxAdContentRating(RequestConfiguration.MAX_AD_CONTENT_RATING_G)
				.build();
		MobileAds.setRequestConfiguration(requestConfiguration);

		interstitialAds = new InterstitialAd(this);
		interstitialAds.setAdUnitId(SoundsIds.AASInterstitial);
		Bundle extras = new Bundle();
		extras.putString("max_ad_content_rating", "G");
		AdRequest adRequest1 = new AdRequest.Builder()
		.addNetworkExtrasBundle(AdMobAdapter.class, extras)
             .tagForChildDirectedTreatment(true).build();

		interstitialAds.loadAd(adRequest1);

		// The listener is attached after loadAd; its callbacks arrive later on the main thread, so
		// it is in place before any of them fire.
		interstitialAds.setAdListener(new AdListener() {
			public void onAdClosed() {
				Log.e("onAdClosed", "onAdClosed");
				// Starts loading the next ad as soon as one is closed, so a later onRestart can
				// find one ready.
				ads_interstitials();
				getWindow()
						.getDecorView()
						.setSystemUiVisibility(
								View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
										| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
			}

			public void onAdLoaded() {
				super.onAdLoaded();
				Log.e("onAdLoaded", "onAdLoaded");

				interstitialAds.isLoaded();
			}

			public void onAdFailedToLoad(int errorCode) {
				super.onAdFailedToLoad(errorCode);
				Log.e("onAdFailedToLoad", "onAdFailedToLoad");
			}
		});
	}

	/*
	 * Call on Restart
	 */
	@Override
	protected void onRestart() {
		// onRestart runs when this stopped screen comes back into view, for example after
		// returning from CommonAll or from the share target.
		super.onRestart();
		Log.e("onRestart", "onRestart");
		if (interstitialFlag == 1) {
			interstitialFlag = 0;
			// If no ad is ready, a new load starts, but the flag is already 0, so no interstitial
			// is shown on later restarts until the flag is set back to 1.
			if (interstitialAds.isLoaded() == true) {
				interstitialAds.show();
			} else {
				Log.e("interstitialAds", "Not Ready");
				ads_interstitials();
			}
		}
	}

	/*
	 * Call on Rate Dialog
	 */
	private void rateDialog() {
		// A small cancelable=false dialog built once in onCreate and held in dialogRate so its
		// button listeners can dismiss it.
		dialogRate = new Dialog(this);
		dialogRate.setTitle(getResources().getString(R.string.app_ratting));
		dialogRate.setContentView(R.layout.dialog_rate);
		dialogRate.setCancelable(false);
		Button buttonok = dialogRate.findViewById(R.id.btn_ok);
		buttonok.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				// OK and Cancel both store the same "rate" key and value, so the preferences do
				// not record which button was pressed.
				insertSharedPrefs("rate", "rate");
				dialogRate.dismiss();

				Intent intent = new Intent(Intent.ACTION_VIEW);
				// Takes the package name from the application context at runtime, while the other
				// store links use str_package.
				intent.setData(Uri.parse("market://details?id="
						+ getApplicationContext().getPackageName()));
				startActivity(intent);
				showToast(getResources().getString(R.string.rate_mode));

			}
		});
		Button buttoncancel = dialogRate
				.findViewById(R.id.btn_cancel);
		buttoncancel.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				Log.e("cancel", "cancel");
				insertSharedPrefs("rate", "rate");
				dialogRate.dismiss();

				getWindow()
				.getDecorView()
				.setSystemUiVisibility(
						View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
								| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

			}
		});

	}

	/*
	 * Call on language Settings
	 */
	private void languageSettings() {
		Button language = findViewById(R.id.btn_lang);
		language.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				Log.e("btn_lang", "btn_lang");

				// A new dialog is built on every click, unlike the showDialog ones, so the checked
				// item always reflects the current selectedLang.
				onCreateDialogSingleChoice().show();
			}
		});

	}

	/*
	 * Call on Create Dialog
	 */
	public Dialog onCreateDialogSingleChoice() {

		// Initialize the Alert Dialog
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		// selectedLang sets the checked row. Tapping a row only records the index and its code,
		// e.g. index 1 sets strLanguage to "en"; nothing changes until Yes is pressed.
		builder.setTitle(getResources().getString(R.string.select_language))
				.setSingleChoiceItems(arrayLanguages, selectedLang,
						new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog,
									int item) {
								selectedLang = item;
								strLanguage = "" + arrayIsoCodes[item];

							}
						})
				.setPositiveButton(getResources().getString(R.string.yes),
						new DialogInterface.OnClickListener() {

							public void onClick(DialogInterface dialog,
									int item) {
								// If no row was tapped, the current strLanguage is applied, which
								// is "Default" on a fresh instance.
								changeLanguage(strLanguage);

							}
						})
				.setNegativeButton(getResources().getString(R.string.no),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int item) {
								// No only re-applies the immersive flags; the recorded selection
								// stays in the fields for the next time the dialog opens.
								getWindow()
								.getDecorView()
								.setSystemUiVisibility(
										View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
												| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);

							}
						});

		return builder.create();

	}

	/*
	 * Call on change language
	 */
	public void changeLanguage(String language) {

		// Locale.setDefault changes the default for the whole process, not only this screen. The
		// configuration is pushed into the base context's resources so the recreated views load
		// strings for the new locale.
		// "Default" goes back to the system's language.
		Locale locale = language.equals("Default") ? Resources.getSystem()
				.getConfiguration().locale : new Locale(language);
		// For example, "fr" becomes new Locale("fr"), while "Default" takes the locale from the
		// system resources' configuration.
		Locale.setDefault(locale);
		Configuration config = new Configuration();
		config.locale = locale;
		getBaseContext().getResources().updateConfiguration(config,
				getBaseContext().getResources().getDisplayMetrics());

		// The toast text is read after the configuration update.
		new ToastCustomized(getApplicationContext(),
				getResources().getString(R.string.language_change));
		// recreate() destroys this instance and builds a new one that inflates its views with the
		// updated resources; field values such as selectedLang are not carried over.
		recreate();

	}

}

/*
 * Presents a choice of what to do with the current sound: play it, set it as ringtone, SMS tone or
 * alarm tone, or cancel. Each click stores a fixed keyword in the static CommonAll.strOptions and
 * finishes the activity, so the choice is passed on through that shared field rather than through
 * an Intent result. Every handler re-applies the immersive flags before finishing. On television
 * devices the three tone rows are hidden, which leaves play and cancel.
 */
package com.ht.allanimalsrngtones;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

public class OptionsActivity extends Activity {
        /**
         * The window flags are set before super.onCreate and setContentView, so the layout is
         * inflated into a window that is already full screen.
         */
        @Override
        public void onCreate(Bundle savedInstanceState) {

                //For Full Screen
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                // FLAG_FULLSCREEN hides the status bar. The flags above hide the navigation bar,
                // and IMMERSIVE_STICKY lets a swipe show the bars only briefly before they hide
                // again.
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);


                super.onCreate(savedInstanceState);
                setContentView(R.layout.custom_dialog_capture);
                Button btn_cancel=findViewById(R.id.btn_cancel);
                btn_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The static field outlives this activity, so each click overwrites
                        // whatever choice was stored before.
                        CommonAll.strOptions = "cancel";

                        // Re-hides any bars a swipe brought up, before the screen closes.
                        getWindow().getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                        finish();
                    }
                });
                // These lookups assume custom_dialog_capture declares these ids as LinearLayouts. A
                // missing id returns null and fails at setOnClickListener.
                LinearLayout ll_play=findViewById(R.id.ll_play);
                LinearLayout ll_ringtone=findViewById(R.id.ll_ringtone);

                ll_play.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.e("str_animal_name", SplashScreen.str_animal_name);

                        CommonAll.strOptions = "play";

                        getWindow().getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                        finish();
                    }
                });
                ll_ringtone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Concatenating with an empty string turns a null name into the text null
                        // in the log.
                        Log.e("str_animal_name", ""+SplashScreen.str_animal_name);
                        CommonAll.strOptions = "ringtone";

                        getWindow().getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                        finish();
                    }
                });
                LinearLayout ll_smstone=findViewById(R.id.ll_smstone);
                ll_smstone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.e("str_animal_name", ""+SplashScreen.str_animal_name);
                        CommonAll.strOptions = "smstone";

                        getWindow().getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                        finish();
                    }
                });
                LinearLayout ll_alarm_tone=findViewById(R.id.ll_alarm_tone);
                ll_alarm_tone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.e("str_animal_name", ""+SplashScreen.str_animal_name);
                        // The keyword is alarmtone, without the underscore used in the view id.
                        // Anything reading strOptions must match the exact strings set here.
                        CommonAll.strOptions = "alarmtone";

                        getWindow().getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                        finish();
                    }
                });

                // Tone options are not offered on TV devices
                if (SoundsIds.isTvOs(this)){
                    // GONE removes the rows from the layout, so the remaining rows close up with
                    // no blank space.
                    ll_ringtone.setVisibility(View.GONE);
                    ll_smstone.setVisibility(View.GONE);
                    ll_alarm_tone.setVisibility(View.GONE);
                }

        }

}

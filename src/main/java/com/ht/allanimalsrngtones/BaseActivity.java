package com.ht.allanimalsrngtones;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.Toast;

/**
 * Base screen with a long toast and a writer for the "PREFS2" preferences the app shares.
 */
public class BaseActivity extends Activity {

    public void showToast(String str) {
        Toast.makeText(this, str, Toast.LENGTH_LONG).show();
    }

    public void insertSharedPrefs(String key, String value) {
        SharedPreferences.Editor edit = getSharedPreferences("PREFS2", MODE_PRIVATE).edit();
        edit.putString(key, value);
        edit.commit();
    }
}

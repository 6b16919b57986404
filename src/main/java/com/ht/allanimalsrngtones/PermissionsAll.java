/*
 * Walks the user through storage permissions and then through permission to change system
 * settings, launching the matching system settings screens when either is missing. The whole flow
 * runs from the constructor. It stores the given context in a static field that must hold an
 * Activity, because the permission requests cast it. Once the app can write system settings, the
 * static bStaticStop flag makes every later construction skip the checks.
 */
package com.ht.allanimalsrngtones;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionsAll {
    /**
     * Replaced by each construction; the static methods always use the latest context.
     */
    public static Context mContext;
    public static boolean bStaticStop=false;
    PermissionsAll(Context context)
    {mContext=context;
        // This unbraced if guards the whole if/else below.
        if(!bStaticStop)
        if (checkAndRequestPermissions()) {
            Log.e("checkAndRequest","true");
            allowPermission();
            // carry on the normal flow, as the case of  permissions  granted.
        }
        else {
            Log.e("checkAndRequest","false");


            // By this point checkAndRequestPermissions has already raised the runtime request, and
            // the app details screen is opened as well.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
            intent.setData(uri);
            mContext.startActivity(intent);
            new com.ht.listviewtest.ToastCustomized(mContext, mContext.getString(R.string.allow_permission));

        }


    }
    /**
     * Returns true only when both storage permissions are granted. Otherwise it requests just the
     * missing ones with request code 1 and returns false at once; the user's answer arrives later
     * through the Activity's permission callback. Example: read granted and write denied gives a
     * one-item request for write and a false result.
     */
    public static boolean checkAndRequestPermissions() {
        int WExternalStorePerm = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int RExternalStorePerm = ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (RExternalStorePerm != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        if (WExternalStorePerm != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions((Activity) mContext, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 1);
            return false;
        }

        return true;
    }

    public void allowPermission() {
        int permission = ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_SETTINGS);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) mContext,
                    new String[]{Manifest.permission.WRITE_SETTINGS},
                    1);
        }
        if (mContext.getPackageManager().checkPermission(Manifest.permission.WRITE_SETTINGS, mContext.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
            // Below API 23 neither branch runs, so bStaticStop stays false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {


                // On API 23 and up, write access to system settings is granted on its own settings
                // screen, so canWrite is the check that decides.
                if (!Settings.System.canWrite(mContext)) {
                    new com.ht.listviewtest.ToastCustomized(mContext, mContext.getString(R.string.allow_permission));
                    Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                    intent.setData(Uri.parse("package:" + mContext.getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }
                else {

                    bStaticStop=true;
                }

            }
        }
    }
}

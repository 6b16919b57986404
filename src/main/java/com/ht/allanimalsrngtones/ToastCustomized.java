package com.ht.allanimalsrngtones;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

/**
 * The Toast this object extends is never shown. Constructing it shows a separate long toast, with a
 * purple background where the toast has a view of its own (none on Android 11+ for apps that target
 * 30+).
 */
public class ToastCustomized extends Toast {
    Context g_context;
    public ToastCustomized(Context context,String str) {
        super(context);
        g_context = context;
        toastMethod(str);
    }
    private void toastMethod(String str)
    {
        Toast toast = Toast.makeText(g_context, str, Toast.LENGTH_LONG);
        View toastView = toast.getView();
        if (toastView != null) toastView.setBackgroundColor(Color.parseColor("#660066"));
        toast.show();
        toast.setGravity(Gravity.CENTER,0,0);
    }
}

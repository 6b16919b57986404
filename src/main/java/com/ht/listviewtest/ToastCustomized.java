/*
 * Shows a long-duration toast with the given text as soon as an instance is constructed.
 */
package com.ht.listviewtest;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastCustomized extends Toast{
    Context g_context;

    public ToastCustomized(Context context,String toast_str){
        super(context);
        g_context =context;
        // The text goes to a separate toast built by makeText, not to this instance.
        toastMethod(toast_str);
    }


    public void toastMethod(String toast_str){

        Toast toast = Toast.makeText(g_context,toast_str,Toast.LENGTH_LONG);
        toast.show();
        toast.setGravity(Gravity.CENTER, 0, 0);
    }

}

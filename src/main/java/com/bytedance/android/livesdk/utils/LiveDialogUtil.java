/*
 * Dialog helpers: one applies a window feature without letting a failure propagate, and the other
 * builds a single-button LiveDialog from a message, button text and listeners.
 */
package com.bytedance.android.livesdk.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.bytedance.android.live.core.log.ALogger;
import com.bytedance.android.livesdk.widget.LiveDialog;

public class LiveDialogUtil {
    public static void requestWindowFeature(Dialog dialog, int i) {
        if (dialog == null) {
            return;
        }
        // Dialog.requestWindowFeature throws if content was already added, so the error is logged
        // here instead of reaching the caller.
        try {
            dialog.requestWindowFeature(i);
        } catch (Exception e) {
            ALogger.e("LiveDialogUtil", e);
        }
    }

    public static Dialog getCommonOneButtonDialog(Context context, String message, CharSequence button, DialogInterface.OnClickListener listener, DialogInterface.OnCancelListener cancelListner) {
        LiveDialog.Builder builder = new LiveDialog.Builder(context);
        builder.setMessage_3(message);
        builder.setButton_2(0, button, listener);
        // The cancel listener is optional; when it is null, the builder's cancel setting is left
        // untouched.
        if (cancelListner != null) {
            builder.setOnCancelListener_2(cancelListner);
        }
        return builder.create();
    }
}

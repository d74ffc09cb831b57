package com.brivotix.im.platform.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/** Short toasts of the IM platform; an empty message shows nothing. */
public final class ToastUtils {
    private ToastUtils() {
    }

    /** Tells the user that something went wrong. */
    public static void showNegativeToast(Context context, String message) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}

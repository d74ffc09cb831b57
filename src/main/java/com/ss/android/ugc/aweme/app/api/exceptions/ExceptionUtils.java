package com.ss.android.ugc.aweme.app.api.exceptions;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.common.utility.UIUtils;

/** What the app does with a failed request: it tells the user the failure's message, if it has one. */
public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    public static void handleException(Context context, Throwable throwable) {
        if (context == null || throwable == null || TextUtils.isEmpty(throwable.getMessage())) {
            return;
        }
        UIUtils.displayToast(context, throwable.getMessage());
    }
}

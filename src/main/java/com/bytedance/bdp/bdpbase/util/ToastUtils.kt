/*
 * Shows a toast from any thread using the application context. Off the main thread it posts the
 * toast to a lazily created main-looper Handler.
 */
package com.bytedance.bdp.bdpbase.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.model.ViewUtils

object ToastUtils {
    private val mainHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    fun showToast(context: Context, msg: String, toastLength: Int) {
        val ctx: Context
        ctx = context.applicationContext
        // Any length other than LENGTH_LONG is treated as LENGTH_SHORT.
        val toastLengthInner: Int = if (toastLength == Toast.LENGTH_LONG) {
            Toast.LENGTH_LONG
        } else {
            Toast.LENGTH_SHORT
        }

        if (Looper.myLooper() != ViewUtils.getMainLooper()) {
            mainHandler.post(Runnable{ Toast.makeText(ctx, msg, toastLengthInner).show() })
        } else {
            ViewUtils.showToast(Toast.makeText(ctx, msg, toastLengthInner))
        }
    }
}

/*
 * Provides main-thread dispatch and lazily cached screen measurements held in process-wide mutable
 * fields. A cache value of 0 means it has not been computed yet, so every getter recomputes until
 * it obtains a positive value. Once positive, a cached value is never refreshed, so later changes
 * to the display are not picked up.
 */
package com.bytedance.android.ecom.arch.slice.render.util

import X.MainThreadRunnable
import X.ViewUtils2

import android.content.Context
import android.os.Looper

import com.bytedance.qmi.handler.base.QmiHandler
import com.ss.android.ugc.bytex.async.stack.TransmitHandler

import kotlin.jvm.JvmStatic

object SlcOsUtils {
    var statusBarHeightCache = 0
    var screenWidthCache = 0
    var screenHeightCache = 0

    /**
     * Created during class initialisation and bound to the main looper, so every posted task runs
     * on the main thread.
     */
    val mainThreadHandler: TransmitHandler = TransmitHandler(Looper.getMainLooper()).apply {
        QmiHandler.setName2(
            this,
            "SlcOsUtils_<clinit>_mainThreadHandler")
    }

    @JvmStatic
    fun isMainThread(): Boolean {
        return Looper.myLooper() == Looper.getMainLooper()
    }

    @JvmStatic
    fun runOnMainThread(func: () -> Unit) {
        // Runs synchronously when already on the main thread; otherwise the call returns at once
        // and func runs later.
        if (isMainThread()) {
            func()
        } else {
            mainThreadHandler.post(MainThreadRunnable(func))
        }
    }

    @JvmStatic
    fun getStatusBarHeight(context: Context?): Int {
        if (statusBarHeightCache > 0) {
            return statusBarHeightCache
        }
        // A null context returns 0 without caching anything, so a later call with a context still
        // computes the value.
        if (context == null) {
            return 0
        }
        statusBarHeightCache = context.run {
            val res = this.resources
            val resourceId =
                ViewUtils2.getIdentifier(res, "status_bar_height", "dimen", "android")
            if (resourceId > 0) res.getDimensionPixelSize(resourceId) else 0
        }
        return statusBarHeightCache
    }


    @JvmStatic
    fun getScreenHeight(context: Context): Int {
        if (screenHeightCache > 0) {
            return screenHeightCache
        }

        val dm = context.resources.displayMetrics

        val h = dm.heightPixels
        val w = dm.widthPixels
        // The larger side is always stored as height, making both caches independent of
        // orientation: a landscape reading of 1080 high by 2400 wide caches a height of 2400 and a
        // width of 1080.
        if (h > w) {
            screenHeightCache = h
            screenWidthCache = w
        } else {
            screenHeightCache = w
            screenWidthCache = h
        }

        // A non-positive measurement is reported as 0 and stays uncached, so the next call
        // measures again.
        return if (screenHeightCache <= 0) 0 else screenHeightCache
    }

    @JvmStatic
    fun getScreenWidth(context: Context): Int {
        if (screenWidthCache > 0) {
            return screenWidthCache
        }

        // This fills both caches, so whichever getter runs first primes the other.
        val dm = context.resources.displayMetrics

        val h = dm.heightPixels
        val w = dm.widthPixels
        if (h > w) {
            screenHeightCache = h
            screenWidthCache = w
        } else {
            screenHeightCache = w
            screenWidthCache = h
        }

        return if (screenWidthCache <= 0) 0 else screenWidthCache
    }
}

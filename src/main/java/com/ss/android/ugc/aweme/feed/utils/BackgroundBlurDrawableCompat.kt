/*
 * Builds a platform background blur drawable for a window's anchor view on Android 12 (API 31) and
 * later, using reflection on the root view's ViewRootImpl. scheduleBlur checks the platform level
 * and whether the window manager allows cross-window blur, then starts a background task that
 * receives this instance and the anchor view. createBlurDrawable does the reflective construction,
 * always applying the configured radius and applying corner radii, alpha and color only when
 * present. The lifecycle observer registers preDrawListener on the anchor's tree observer at each
 * resume, but only while blurEnabled is true.
 */
package com.ss.android.ugc.aweme.feed.utils

import common.BlurConfig
import common.BlurDrawableCallback
import common.BlurPreDrawListener
import common.SystemApiProxy

import Y.ACallableS70S0200000_13

import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.view.Window

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import bolts.Task

import com.ss.android.ugc.aweme.ByteXGenericLifecycleObserver

class BackgroundBlurDrawableCompat(window: Window?, anchorView: View?, val config: BlurConfig) {
    var anchorView = anchorView
    var window = window
    /**
     * Holds the most recent task from scheduleBlur; a new call overwrites it without cancelling
     * the earlier one.
     */
    var blurTask: Task<Any>? = null
    val preDrawListener = BlurPreDrawListener(this)
    /**
     * Read only by onResume; this class never sets it, so the pre-draw listener is added only
     * after a caller sets it to true.
     */
    var blurEnabled = false

    var blurDrawable: Drawable? = null

    val blurCallable = BlurDrawableCallback<Any>(this)

    val lifecycleObserver = object : ByteXGenericLifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            if (!blurEnabled) {
                return
            }
            // The `?: return` inside run exits onResume, so a missing anchor view or tree observer
            // silently skips registration; each resume adds the listener again.
            anchorView?.run {
                SystemApiProxy.addOnPreDrawListener(viewTreeObserver ?: return, preDrawListener)
            }
        }

        // Only ON_RESUME is forwarded; every other event is ignored.
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    onResume()
                }
                else -> {
                }
            }
        }
    }

    fun scheduleBlur() {
        val view = anchorView ?: return
        // Below API 31, or with no window or window manager, or with cross-window blur turned off
        // by the system, no task is started and blurTask keeps its previous value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!(window?.windowManager?.isCrossWindowBlurEnabled ?: return)) {
                return
            }
        } else {
            return
        }

        blurTask = Task.callInBackground(ACallableS70S0200000_13(this, view, 8))
    }

    // Builds the platform background blur drawable through the hidden ViewRootImpl API.
    @Throws(Exception::class)
    fun createBlurDrawable(): Drawable {
        val rootView = anchorView?.rootView ?: throw Exception("getRootViewImpl null")
        // The root view's parent is normally the ViewRootImpl; when it is null or another class,
        // the non-public View.getViewRootImpl method is called instead, and a null result throws.
        var rootImpl: Any? = rootView.parent
        if (rootImpl == null || rootImpl.javaClass.name != "android.view.ViewRootImpl") {
            val getViewRootImpl = View::class.java.getDeclaredMethod("getViewRootImpl")
            getViewRootImpl.isAccessible = true
            rootImpl = SystemApiProxy.invokeMethod(rootView, getViewRootImpl)
                ?: throw Exception("getRootViewImpl null")

        }
        val method = rootImpl.javaClass.getDeclaredMethod("createBackgroundBlurDrawable")
        method.isAccessible = true
        // The `!!` throws NullPointerException if the call returns null, and the final cast throws
        // ClassCastException if the result is not a Drawable.
        val drawable: Any = SystemApiProxy.invokeMethod(rootImpl, method)!!
        val clazz = drawable.javaClass
        val setBlurRadius = clazz.getDeclaredMethod("setBlurRadius", Int::class.java)
        setBlurRadius.isAccessible = true
        SystemApiProxy.invokeMethod(drawable, setBlurRadius, config.blurRadius)
        val radios = config.cornerRadii
        // Corner radii are applied only for exactly four values; a two-element array, for example,
        // is ignored rather than rejected.
        if (radios != null && radios.size == 4) {
            val setCornerRadius = clazz.getDeclaredMethod(
                "setCornerRadius",
                Float::class.java,
                Float::class.java,
                Float::class.java,
                Float::class.java
            )
            setCornerRadius.isAccessible = true
            SystemApiProxy.invokeMethod(drawable, setCornerRadius, radios[0], radios[1], radios[2], radios[3])
        }
        val alpha = config.alpha
        if (alpha != null) {
            val setAlpha = clazz.getDeclaredMethod("setAlpha", Int::class.java)
            setAlpha.isAccessible = true
            SystemApiProxy.invokeMethod(drawable, setAlpha, alpha)
        }
        val tint = config.color
        if (tint != null) {
            val setTint =  clazz.getDeclaredMethod("setColor", Int::class.java)
            setTint.isAccessible = true
            SystemApiProxy.invokeMethod(drawable, setTint, tint)
        }
        return drawable as Drawable
    }

}

/*
 * Keeps weakly held capture callbacks and watches for screen captures while at least one of them
 * is registered. The first register starts watching and the last unregister stops it, and the
 * observing flag makes each of these happen once per cycle. From API 34 a ScreenCaptureCallback is
 * registered on the activity's main executor. Below that, observers on the internal and external
 * MediaStore image collections are registered on the application's content resolver. Both paths
 * need a non-null activity, and the resolver calls go through companion helpers that the privacy
 * API hook can intercept.
 */
package app.model

import android.app.Activity
import android.content.ContentResolver
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import com.bytedance.helios.statichook.api.ExtraInfo
import com.bytedance.helios.statichook.api.HeliosApiHook
import com.bytedance.helios.statichook.api.HeliosOptimize
import com.ss.android.ugc.bytex.async.stack.broken_chain.CallbackContextCarrier
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import android.database.ContentObserver

class CaptureObserverManager : CaptureController {
    /**
     * Weak references mean a registered callback does not keep its owner alive; entries whose
     * referent was collected are pruned in unregister.
     */
    @JvmField val callbacks = CopyOnWriteArrayList<WeakReference<CaptureCallback>>()
    @JvmField var screenCaptureCallback: ScreenCaptureCallback? = null
    lateinit var internalObserver: ScreenCaptureObserver
    lateinit var externalObserver: ExternalImageObserver
    /**
     * Set atomically so that only the first register and the last unregister of a cycle start or
     * stop watching.
     */
    @JvmField val observing = AtomicBoolean(false)
    @JvmField val enabled = AtomicBoolean(true)
    /**
     * Activity screen-capture callbacks need API 34; older versions fall back to the MediaStore
     * image observers.
     */
    @JvmField val supportsScreenCapture = Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE

    override fun setEnabled(enabled: Boolean) {
        this.enabled.set(enabled)
    }

    override fun register(activity: Activity?, ob: CaptureCallback?) {
        if (ob == null) return
        // A callback that is already present is not added twice; the check compares against each
        // live referent.
        for (cb in this.callbacks) {
            if (cb.get() == ob) return
        }

        this.callbacks.add(WeakReference(ob))
        // getAndSet returns the old value. The first register flips false to true and carries on,
        // while a second one sees true and stops once it has joined the list.
        if (this.observing.getAndSet(true)) return
        val appContext = activity?.applicationContext
        if (supportsScreenCapture) {
            // The instance is kept so that unregister can hand the same object back to the
            // activity.
            this.screenCaptureCallback = ScreenCaptureCallback(this, appContext)
            if (activity != null) {
                activity.registerScreenCaptureCallback(
                    activity.mainExecutor,
                    this.screenCaptureCallback!!
                )
            }
        } else {
            if (activity != null) {
                val applicationContext = activity.applicationContext
                if (applicationContext != null) {
                    // Observers are created once and reused in later start cycles, since the
                    // lateinit fields keep their values after unregistering.
                    if (this::internalObserver.isInitialized.not()) {
                        this.internalObserver = ScreenCaptureObserver(
                            MediaStore.Images.Media.INTERNAL_CONTENT_URI,
                            applicationContext,
                            this
                        )
                    }
                    if (this::externalObserver.isInitialized.not()) {
                        this.externalObserver = ExternalImageObserver(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            applicationContext,
                            this
                        )
                    }
                    // Descendant notifications are requested only above API 28; on 28 and below,
                    // only changes reported for the collection URIs themselves arrive.
                    val observeDescendants = Build.VERSION.SDK_INT > Build.VERSION_CODES.P
                    // Any failure is swallowed, and observing stays true.
                    try {
                        applicationContext.contentResolver.registerObserver(
                            MediaStore.Images.Media.INTERNAL_CONTENT_URI,
                            observeDescendants,
                            internalObserver
                        )
                        applicationContext.contentResolver.registerObserver(
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            observeDescendants,
                            externalObserver
                        )
                    } catch (_: Throwable) {
                    }
                }
            }
        }
    }

    override fun unregister(activity: Activity?, ob: CaptureCallback?) {
        if (ob == null) return
        for (cb in this.callbacks) {
            // Collected entries are pruned in the same pass; the copy-on-write list iterates a
            // snapshot, so removing during the loop is allowed.
            if (cb.get() == ob || cb.get() == null) {
                this.callbacks.remove(cb)
            }
         }
        // Tear-down runs only once the list is empty and observing was true, and getAndSet clears
        // the flag so a later register starts afresh. For example, with two callbacks registered,
        // removing one leaves one and returns here.
        if (this.callbacks.isNotEmpty()
            || !this.observing.getAndSet(false)) {
            return
        }
        if (supportsScreenCapture) {
            if (activity != null) {
                this.screenCaptureCallback?.let {
                    activity.unregisterScreenCaptureCallback(it)
                }
            }
            // Cleared even without an activity, so the next start cycle builds a new callback.
            this.screenCaptureCallback = null
        } else {
            try {
                if (activity != null) {
                    val applicationContext = activity.applicationContext
                    if (applicationContext != null) {
                        applicationContext.contentResolver.unregisterObserver(this.internalObserver)
                        applicationContext.contentResolver.unregisterObserver(this.externalObserver)
                    }
                }
            } catch (_: Throwable) {
            }
        }
    }

    companion object {
        // Registration goes through the privacy API hook, which may intercept it
        private fun ContentResolver.registerObserver(uri: Uri,
                                             notifyForDescendants: Boolean,
                                             observer: ContentObserver?) {
            // The carrier step runs before the hook check, so it happens even when the hook
            // intercepts and nothing is registered.
            observer?.let { CallbackContextCarrier.captureAndSet(observer) }
            if (!HeliosOptimize.shouldSkip(100600, this)) {
                val args = arrayOf<Any?>(uri, notifyForDescendants, observer)
                if (!HeliosOptimize.shouldSkip(100600, this, args)) {
                    val hook = HeliosApiHook()
                    val info = ExtraInfo(false, "(Landroid/net/Uri;ZLandroid/database/ContentObserver;)V")
                    info.setHashTokenValue(996398958)
                    info.psm = 0
                    if (hook.preInvoke(100600, "android/content/ContentResolver", "registerContentObserver", this,
                            args, "void", info).isIntercept) {
                        return
                    }
                }
            }
            this.registerContentObserver(uri, notifyForDescendants, observer!!)
        }

        // Unregistration goes through the privacy API hook, which may intercept it
        private fun ContentResolver.unregisterObserver(observer: ContentObserver?) {
            // Each skip check falls back to the real unregister; only an intercepting hook keeps
            // it from running.
            if (HeliosOptimize.shouldSkip(100601, this)) {
                this.unregisterContentObserver(observer!!)
                return
            }
            val args = arrayOf<Any?>(observer)
            if (HeliosOptimize.shouldSkip(100601, this, args)) {
                this.unregisterContentObserver(observer!!)
                return
            }
            val hook = HeliosApiHook()
            val info = ExtraInfo(false, "(Landroid/database/ContentObserver;)V")
            info.setHashTokenValue(435329557)
            info.psm = 0
            if (hook.preInvoke(100601, "android/content/ContentResolver", "unregisterContentObserver", this, args,
                    "void", info).isIntercept) {
                return
            }
            this.unregisterContentObserver(observer!!)
        }
    }
}

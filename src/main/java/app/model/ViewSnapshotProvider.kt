/*
 * Gives snapshot and position access to a view that it holds only weakly, so it never keeps the
 * view alive. Once the view is collected, the methods return null or false. Bitmaps come from the
 * drawing cache, which each method enables, copies and then tears down. The activity is the view's
 * own context when that is an Activity, and otherwise the top of the activity stack.
 */
package app.model

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Rect
import android.view.View

import com.bytedance.dux.tools.getBitmapFromView
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper
import com.ss.android.ugc.aweme.utils.ActivityStack

import java.lang.ref.WeakReference

class ViewSnapshotProvider(view: View) : ViewTarget {

    val viewRef = WeakReference(view)

    override fun getView(): View? {
        return viewRef.get()
    }

    override fun isViewAttached(): Boolean {
        return viewRef.get()?.isAttachedToWindow ?: false
    }

    override fun getActivity(): Activity? {
        val view = viewRef.get() ?: return null
        val context = view.context
        var activity: Activity? = null
        // A context that merely wraps an Activity does not match here, so it falls through to the
        // activity stack.
        if (context is Activity) {
            activity = context
        }
        if (activity != null) {
            return activity
        } else {
            activity = ActivityStack.getTopActivity()
        }
        return activity
    }

    override fun getActivityBitmap(): Bitmap? {
        val activity = getActivity()
        if (activity != null) {
            val window = activity.window
            if (window != null) {
                val decorView = SystemApiProxy.getDecorView(window)
                if (decorView != null) {
                    // Only the content area is captured, not the whole decor view.
                    val contentView = SystemApiProxy.findViewById(android.R.id.content, decorView)
                    if (contentView != null) {
                        contentView.isDrawingCacheEnabled = true
                        var bitmap: Bitmap? = contentView.drawingCache
                        // The cache bitmap is copied before the cache is destroyed, because
                        // destroyDrawingCache releases the cache's memory.
                        if (bitmap != null) {
                            bitmap = SystemApiProxy.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height)
                        }
                        contentView.destroyDrawingCache()
                        contentView.isDrawingCacheEnabled = false
                        return bitmap
                    }
                }
            }
        }
        return null
    }

    override fun getViewBounds(): Rect? {
        val view = viewRef.get() ?: return null
        val location = IntArray(2)
        SystemApiProxy.getLocationOnScreen(view, location)
        // These are screen coordinates: the top-left comes from getLocationOnScreen, and the size
        // from the view's width and height.
        return Rect(
            location[0], location[1], location[0] + view.width
                    , location[1] + view.height
        )
    }

    override fun getViewBitmap(): Bitmap? {
        var bitmap: Bitmap? = null
        val view = viewRef.get() ?: return null
        try {
            view.isDrawingCacheEnabled = true
            bitmap = SystemApiProxy.safelyCopy(view.drawingCache)
            view.destroyDrawingCache()
            view.isDrawingCacheEnabled = false
        } catch (e: Exception) {
            // The fallback runs only after an exception, and then only if no copy was made.
            CrashlyticsWrapper.logException(e)
            if (bitmap == null) {
                bitmap = getBitmapFromView(view)
            }
        }

        return bitmap
    }

    override fun isViewHardwareAccelerated(): Boolean {
        // Always false, whatever the view's actual acceleration.
        return false
    }

    override fun onRelease() {

    }
}

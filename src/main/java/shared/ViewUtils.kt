package shared

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.content.ContextCompat
import java.io.InputStream

/**
 * The app's view, resource and map helpers that its feed, detail and poi code call in place of
 * the plain calls: each member does the one call that its name tells of.
 */
object ViewUtils {

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <T : View?> findView(id: Int, view: View): T = view.findViewById<View>(id) as T

    @JvmStatic fun findViewById(id: Int, view: View): View? = view.findViewById(id)

    @JvmStatic fun setContentView(layout: Int, activity: Activity) = activity.setContentView(layout)

    @JvmStatic fun getDecorView(window: Window): View = window.decorView

    @JvmStatic fun getColor(color: Int, context: Context): Int = ContextCompat.getColor(context, color)

    @JvmStatic fun parseColor(color: String): Int = Color.parseColor(color)

    @JvmStatic fun setClickListener(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)

    @JvmStatic fun addClickListener(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)

    @JvmStatic fun addLongPressListener(view: View, listener: View.OnLongClickListener?) = view.setOnLongClickListener(listener)

    /** Hands the view's touches to the gesture listener. */
    @JvmStatic fun addGestureListener(view: View, listener: View.OnTouchListener?) = view.setOnTouchListener(listener)

    @JvmStatic fun setLayoutParams(view: View, params: ViewGroup.LayoutParams?) {
        view.layoutParams = params
    }

    @JvmStatic fun applyLayoutParams(view: View, params: ViewGroup.LayoutParams?) {
        view.layoutParams = params
    }

    /** Takes the child out of the given parent. */
    @JvmStatic fun removeFromParent(child: View?, parent: ViewGroup) = parent.removeView(child)

    @JvmStatic fun clearViews(group: ViewGroup) = group.removeAllViews()

    @JvmStatic fun resetView(group: ViewGroup) = group.removeAllViews()

    @JvmStatic fun decodeStream(input: InputStream?, padding: Rect?, options: BitmapFactory.Options?): Bitmap? =
        BitmapFactory.decodeStream(input, padding, options)

    @JvmStatic fun <K, V> getFromMap(map: Map<K, V>?, key: K): V? = map?.get(key)

    @JvmStatic fun <K, V> getOrNull(map: Map<K, V>?, key: K): V? = map?.get(key)

    @JvmStatic fun <K, V> safeGet(map: Map<K, V>?, key: K): V? = map?.get(key)

    /** The typed form of [findViewById], for callers that name the view's class. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic @JvmName("findTypedViewById")
    fun <T : View?> findViewById(id: Int, view: View): T = view.findViewById<View>(id) as T
}

/*
 * Static one-call helpers for Java callers: each member forwards its arguments to a single
 * platform, AndroidX, coroutine or collection call and returns its result. A few add a guard: a
 * null view or null params are skipped, a view is removed only from its own parent, a click that
 * throws a RuntimeException is logged, and a start with no matching activity is logged. Only
 * appContext reads shared state, the application context held by AppContextManager, and every
 * resource getter depends on it.
 */
package X

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Environment
import android.os.Looper
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import com.bytedance.ies.ugc.appcontext.AppContextManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import java.io.File
import java.lang.reflect.Method

/**
 * The app's view, resource and collection helpers that its feed, poi and ad code call in place of
 * the plain calls: each member does the one call that its name tells of.
 */
object ViewUtils {

    /**
     * Every resource getter below goes through here, so they return the application's resources
     * rather than an activity's themed ones; AppContextManager must hold the context before the
     * first call.
     */
    private fun appContext(): Context = AppContextManager.getApplicationContext()

    /**
     * The cast is unchecked: a wrong T fails with ClassCastException at the caller's assignment,
     * not here, and a missing id gives null.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <T : View?> findView(id: Int, view: View): T = view.findViewById<View>(id) as T

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <T : View?> findViewById(id: Int, view: View): T = view.findViewById<View>(id) as T

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <T : View?> findViewOf(id: Int, view: View): T = view.findViewById<View>(id) as T

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <T : View?> findDitoView(id: Int, view: View): T = view.findViewById<View>(id) as T

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <T : View?> findChild(id: Int, view: View): T = view.findViewById<View>(id) as T

    @JvmStatic fun inflate(layout: Int, inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): View =
        inflater.inflate(layout, parent, attach)

    @JvmStatic fun setLayoutParams(view: View, params: ViewGroup.LayoutParams?) { view.layoutParams = params }

    /**
     * A null view skips the call, but null params are still set on a view that is there.
     */
    @JvmStatic fun applyLayoutParams(view: View?, params: ViewGroup.LayoutParams?) { view?.layoutParams = params }

    /** Leaves the view as it is when the parameters are missing. */
    @JvmStatic fun updateLayoutParamsSafely(view: View, params: ViewGroup.LayoutParams?) {
        if (params != null) view.layoutParams = params
    }

    /**
     * Gives null for an index outside the group's children instead of throwing.
     */
    @JvmStatic fun getChildAt(index: Int, group: ViewGroup): View? = group.getChildAt(index)

    @JvmStatic fun getChildAtIndex(index: Int, group: ViewGroup): View? = group.getChildAt(index)

    @JvmStatic fun removeViewAt(index: Int, group: ViewGroup) = group.removeViewAt(index)

    @JvmStatic fun removeAllViews(group: ViewGroup) = group.removeAllViews()

    @JvmStatic fun clearChildren(group: ViewGroup) = group.removeAllViews()

    @JvmStatic fun removeFromParent(view: View, parent: ViewGroup) = parent.removeView(view)

    /** Removes the view from the group only when it is a child of it. */
    @JvmStatic fun removeViewSafely(view: View, parent: ViewGroup) {
        // Compared by identity: a view held by another group, or by none, is left where it is.
        if (view.parent === parent) parent.removeView(view)
    }

    /**
     * A null view counts as not visible; INVISIBLE and GONE both give false, and the parents'
     * visibility is not checked.
     */
    @JvmStatic fun isVisible(view: View?): Boolean = view != null && view.visibility == View.VISIBLE

    @JvmStatic fun getLocationOnScreen(view: View, location: IntArray) = view.getLocationOnScreen(location)

    @JvmStatic fun getDecorView(window: Window): View = window.decorView

    /**
     * Looks the content frame up by android.R.id.content under the decor view; null when the
     * window has none yet.
     */
    @JvmStatic fun getRootFrameLayout(window: Window): View? = window.decorView.findViewById<FrameLayout>(android.R.id.content)

    @JvmStatic fun addOnGlobalLayoutListener(observer: ViewTreeObserver, listener: ViewTreeObserver.OnGlobalLayoutListener) =
        observer.addOnGlobalLayoutListener(listener)

    /** Sets [listener] on [view]; a missing view gets none. */
    @JvmStatic fun setClickListener(view: View?, listener: View.OnClickListener?) {
        view?.setOnClickListener(listener)
    }

    @JvmStatic fun setOnClickListener(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)

    @JvmStatic fun setOnClick(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)

    @JvmStatic fun bindClick(view: View?, listener: View.OnClickListener?) { view?.setOnClickListener(listener) }

    @JvmStatic fun setAvatarClickListener(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)

    @JvmStatic fun setDebounceClickListener(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)

    @JvmStatic fun attachListener(view: View, action: (View) -> Unit) = view.setOnClickListener { action(it) }

    /** A click that throws does not take the app down. */
    @JvmStatic fun setOnClickListenerSafe(view: View, action: (View) -> Unit) = view.setOnClickListener {
        // Only RuntimeException is caught; errors such as OutOfMemoryError still propagate.
        try {
            action(it)
        } catch (e: RuntimeException) {
            android.util.Log.w("ViewUtils", "click failed", e)
        }
    }

    @JvmStatic fun setOnTouchListener(view: View, listener: View.OnTouchListener?) = view.setOnTouchListener(listener)

    @JvmStatic fun setWindowInsetsListener(view: View, listener: OnApplyWindowInsetsListener?) =
        ViewCompat.setOnApplyWindowInsetsListener(view, listener)

    @JvmStatic fun showDialog(dialog: Dialog) = dialog.show()

    @JvmStatic fun setSpan(text: Spannable, span: Any, start: Int, end: Int, flags: Int) = text.setSpan(span, start, end, flags)

    /** Starts the activity; a target that no app handles is logged and passed over. */
    @JvmStatic fun startActivitySafely(context: Context, intent: Intent) {
        try {
            // A non-activity context (application, service) can start an activity only in a new
            // task, so the flag is added there; the caller's intent object is changed as well.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: android.content.ActivityNotFoundException) {
            // Only ActivityNotFoundException is swallowed; a SecurityException or any other
            // failure still throws.
            android.util.Log.w("ViewUtils", "no activity for $intent", e)
        }
    }

    @JvmStatic fun resources(): Resources = appContext().resources

    @JvmStatic fun getResources(): Resources = appContext().resources

    @JvmStatic fun appResources(): Resources = appContext().resources

    @JvmStatic fun getAppResources(): Resources = appContext().resources

    @JvmStatic fun getColor(id: Int, context: Context): Int = ContextCompat.getColor(context, id)

    /** [color] ("#RRGGBB", "#AARRGGBB", a colour name) as a colour; no colour is transparent. */
    @JvmStatic fun parseColor(color: String?): Int =
        if (color == null) android.graphics.Color.TRANSPARENT else android.graphics.Color.parseColor(color)

    /**
     * Width and height must be above zero, or Bitmap.createBitmap throws IllegalArgumentException.
     */
    @JvmStatic fun createBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap = Bitmap.createBitmap(width, height, config)

    /**
     * The rect must fit inside source: from a 100x100 source, x=50 with width=50 works, but
     * width=51 throws.
     */
    @JvmStatic fun cropBitmap(source: Bitmap, x: Int, y: Int, width: Int, height: Int): Bitmap =
        Bitmap.createBitmap(source, x, y, width, height)

    @JvmStatic fun getMainLooper(): Looper = Looper.getMainLooper()

    @JvmStatic fun mainLooper(): Looper = Looper.getMainLooper()

    @JvmStatic fun dispatcher(): CoroutineDispatcher = Dispatchers.Default

    @JvmStatic fun ioDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Suppress("DEPRECATION")
    @JvmStatic fun storageDirectory(): File = Environment.getExternalStorageDirectory()

    /** The folder under the app's cache dir, made when missing; null when it can't be made. */
    @JvmStatic fun getCacheFile(context: Context, name: String): File? {
        val dir = File(context.cacheDir, name)
        // exists() is checked first, so a folder already there is returned without calling mkdirs;
        // when mkdirs fails on a missing folder the result is null.
        return if (dir.exists() || dir.mkdirs()) dir else null
    }

    @JvmStatic fun <T> addTag(tag: T, list: MutableList<in T>) { list.add(tag) }

    /**
     * A null list holds nothing; otherwise contains uses equals, so a null item matches a null
     * element.
     */
    @JvmStatic fun listContains(item: Any?, list: Collection<*>?): Boolean = list != null && list.contains(item)

    /**
     * An index below 0, or at size and above, gives null rather than an exception.
     */
    @JvmStatic fun <T> getOrNull(index: Int, list: List<T>): T? = list.getOrNull(index)

    @JvmStatic fun getFromMap(map: Map<*, *>, key: Any?): Any? = map[key]

    @JvmStatic fun mapValue(map: Map<*, *>, key: Any?): Any? = map[key]

    @JvmStatic fun getSafely(map: Map<*, *>?, key: Any?): Any? = map?.get(key)

    /**
     * Returns the previous value, or null when the map is null, the key was new, or the key held
     * null.
     */
    @JvmStatic fun <K, V> putSafely(map: MutableMap<K, V>?, key: K, value: V): V? = map?.put(key, value)

    @JvmStatic fun <K, V> putParam(map: MutableMap<K, V>, key: K, value: V): V? = map.put(key, value)

    /**
     * Null input gives the text "null", because toString on a nullable receiver is Kotlin's
     * Any?.toString().
     */
    @JvmStatic fun toJsonString(json: Any?): String = json.toString()

    @JvmStatic fun sanitizeJson(json: Any?): String = json.toString()

    /**
     * The spread passes args as separate arguments; target is null for a static method, and an
     * exception thrown by the method arrives wrapped in InvocationTargetException.
     */
    @JvmStatic fun invokeMethod(target: Any?, method: Method, args: Array<Any?>): Any? = method.invoke(target, *args)

    /** Removes all of [group]'s children, as the POI rating card clears its tag rows. */
    @JvmStatic fun clearViews(group: ViewGroup) = group.removeAllViews()

    /** The value of [key] in [map]. */
    @JvmStatic fun getOrNull(map: Map<String, String>, key: String): String? = map[key]
}

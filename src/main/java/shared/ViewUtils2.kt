/*
 * Every member forwards to one platform, library or map call, and many are exact twins under other
 * names. The only state is a background HandlerThread, started lazily and shared by the three
 * background-looper getters. Resource getters read the application context again on each call.
 */
package shared

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.HandlerThread
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.bytedance.ies.ugc.appcontext.AppContextManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import java.lang.reflect.Method
import java.util.regex.Pattern

/**
 * The app's view, resource, thread and collection helpers that its social, poi and bridge code
 * call in place of the plain calls: each member does the one call that its name tells of.
 */
object ViewUtils2 {

    /**
     * Started on the first call to any background-looper getter. Nothing in this object quits it,
     * so every later call gets the same looper.
     */
    private val backgroundThread: HandlerThread by lazy { HandlerThread("ViewUtils2").apply { start() } }

    /**
     * Looked up on every call, not cached.
     */
    private fun appContext(): Context = AppContextManager.getApplicationContext()

    /**
     * The cast is unchecked, so a view of a class other than T fails only where the caller uses it
     * as T.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <T : View?> findView(id: Int, view: View): T = view.findViewById<View>(id) as T

    /**
     * Same as findView.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <T : View?> findViewById(id: Int, view: View): T = view.findViewById<View>(id) as T

    /**
     * Same as findView.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <T : View?> findById(id: Int, view: View): T = view.findViewById<View>(id) as T

    /**
     * With attach set to true, the view is added to parent, and parent is returned instead of the
     * inflated view.
     */
    @JvmStatic fun inflate(layout: Int, inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): View =
        inflater.inflate(layout, parent, attach)

    /**
     * A null view makes this do nothing.
     */
    @JvmStatic fun setLayoutParams(view: View?, params: ViewGroup.LayoutParams?) { view?.layoutParams = params }

    /**
     * Unlike setLayoutParams, the view must not be null.
     */
    @JvmStatic fun applyLayoutParams(view: View, params: ViewGroup.LayoutParams?) { view.layoutParams = params }

    /** The child at [index], which must be below the group's child count. */
    @JvmStatic fun getChildAt(index: Int, group: ViewGroup): View = group.getChildAt(index)

    /**
     * Gives null for an index outside the child range, where getChildAt would throw on the
     * platform's null.
     */
    @JvmStatic fun childAt(index: Int, group: ViewGroup): View? = group.getChildAt(index)

    /**
     * Fills location[0] and location[1] with the view's left and top on screen, so the array needs
     * at least two slots.
     */
    @JvmStatic fun getViewLocation(view: View, location: IntArray) = view.getLocationOnScreen(location)

    @JvmStatic fun decorView(window: Window): View = window.decorView

    /**
     * A null view makes this do nothing; setOnClickListener behaves the same.
     */
    @JvmStatic fun setClickListener(view: View?, listener: View.OnClickListener?) { view?.setOnClickListener(listener) }

    @JvmStatic fun setOnClickListener(view: View?, listener: View.OnClickListener?) { view?.setOnClickListener(listener) }

    @JvmStatic fun setOnClick(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)

    @JvmStatic fun bindClick(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)

    @JvmStatic fun bindClickListener(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)

    /**
     * Wraps the Kotlin lambda in a listener, so each click runs action with the clicked view.
     */
    @JvmStatic fun setOnSafeClickListener(view: View, action: (View) -> Unit) = view.setOnClickListener { action(it) }

    @JvmStatic fun setTouchListener(view: View, listener: View.OnTouchListener?) = view.setOnTouchListener(listener)

    /**
     * Adds this listener next to any already on the view, unlike the setters above, which replace
     * theirs.
     */
    @JvmStatic fun attachListener(view: View, listener: View.OnAttachStateChangeListener) =
        view.addOnAttachStateChangeListener(listener)

    @JvmStatic fun showDialog(dialog: Dialog) = dialog.show()

    @JvmStatic fun showToast(toast: Toast) = toast.show()

    @JvmStatic fun startActivity(context: Context, intent: Intent) = context.startActivity(intent)

    /**
     * Registers as exported, so broadcasts from other apps can reach the receiver;
     * registerReceiverWithFlags takes the flags instead. The result is a matching sticky
     * broadcast, if one exists.
     */
    @JvmStatic fun registerReceiver(context: Context, receiver: BroadcastReceiver?, filter: IntentFilter): Intent? =
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_EXPORTED)

    @JvmStatic fun registerReceiverWithFlags(context: Context, receiver: BroadcastReceiver?, filter: IntentFilter, flags: Int): Intent? =
        ContextCompat.registerReceiver(context, receiver, filter, flags)

    /**
     * Throws IllegalArgumentException if the receiver is not registered on this context.
     */
    @JvmStatic fun unregisterReceiver(context: Context, receiver: BroadcastReceiver) = context.unregisterReceiver(receiver)

    /**
     * Throws PackageManager.NameNotFoundException when the package is not installed.
     */
    @JvmStatic fun getPackageInfo(manager: PackageManager, packageName: String, flags: Int): PackageInfo =
        manager.getPackageInfo(packageName, flags)

    @JvmStatic fun getResources(): Resources = appContext().resources

    /**
     * Same as getResources.
     */
    @JvmStatic fun appResources(): Resources = appContext().resources

    @JvmStatic fun getAppResources(): Resources = appContext().resources

    /**
     * System resources hold only framework ids, not the app's own.
     */
    @JvmStatic fun getSystemResources(): Resources = Resources.getSystem()

    @JvmStatic fun getColor(id: Int, context: Context): Int = ContextCompat.getColor(context, id)

    /**
     * Throws IllegalArgumentException for a string it cannot read, such as one that is neither
     * #RRGGBB, #AARRGGBB nor a known color name.
     */
    @JvmStatic fun parseColor(color: String): Int = android.graphics.Color.parseColor(color)

    @JvmStatic fun getMainLooper(): Looper = Looper.getMainLooper()

    @JvmStatic fun mainLooper(): Looper = Looper.getMainLooper()

    /**
     * The first call starts the shared thread, and later calls return its looper.
     */
    @JvmStatic fun getLooper(): Looper = backgroundThread.looper

    @JvmStatic fun getBackgroundLooper(): Looper = backgroundThread.looper

    @JvmStatic fun getHandlerLooper(): Looper = backgroundThread.looper

    /**
     * Dispatchers.Default suits CPU work, while backgroundDispatcher gives Dispatchers.IO for
     * blocking calls.
     */
    @JvmStatic fun dispatcher(): CoroutineDispatcher = Dispatchers.Default

    @JvmStatic fun backgroundDispatcher(): CoroutineDispatcher = Dispatchers.IO

    /**
     * Loads and initializes the class; it throws ClassNotFoundException when the class is absent.
     */
    @JvmStatic fun classForName(name: String): Class<*> = Class.forName(name)

    @JvmStatic fun forName(name: String): Class<*> = Class.forName(name)

    /**
     * The spread copies args into a new array. An exception thrown by the method arrives wrapped
     * in InvocationTargetException.
     */
    @JvmStatic fun invoke(target: Any?, method: Method, args: Array<Any>): Any? = method.invoke(target, *args)

    /**
     * Compiles on every call; nothing is cached.
     */
    @JvmStatic fun compilePattern(regex: String): Pattern = Pattern.compile(regex)

    /**
     * A null json gives the text "null".
     */
    @JvmStatic fun toJsonString(json: Any?): String = json.toString()

    @JvmStatic fun jsonToString(json: Any?): String = json.toString()

    /**
     * Gives null both when the key is absent and when it maps to null.
     */
    @JvmStatic fun getFromMap(map: Map<*, *>, key: Any?): Any? = map[key]

    /**
     * Indexes the provider's adItems by key.
     */
    @JvmStatic fun readValue(provider: X.AdItemProvider, key: String): Any? = provider.adItems[key]

    @JvmStatic fun mapGet(map: Map<*, *>, key: Any?): Any? = map[key]

    @JvmStatic fun getMapValue(map: Map<*, *>, key: Any?): Any? = map[key]

    /**
     * The set is backed by the map, so later changes to the map show through it.
     */
    @JvmStatic fun <K, V> mapEntrySet(map: Map<K, V>): Set<Map.Entry<K, V>> = map.entries

    /**
     * Returns the value the key held before, or null if it held none.
     */
    @JvmStatic fun <K, V> put(map: MutableMap<K, V>, key: K, value: V): V? = map.put(key, value)

    @JvmStatic fun <K, V> mapPut(map: MutableMap<K, V>, key: K, value: V): V? = map.put(key, value)

    /**
     * Returns the removed value, or null if the key was absent.
     */
    @JvmStatic fun mapRemove(map: MutableMap<*, *>, key: Any?): Any? = map.remove(key)

    @JvmStatic fun removeKey(map: MutableMap<*, *>, key: Any?): Any? = map.remove(key)

    /**
     * Chosen over the Any? overload when the argument's static type is JSONObject; both give the
     * object's compact JSON text.
     */
    @JvmStatic fun toJsonString(json: org.json.JSONObject): String = json.toString()
}

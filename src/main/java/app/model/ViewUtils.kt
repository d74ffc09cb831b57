/*
 * Thin static wrappers that pass each call straight to the matching framework, collection,
 * reflection or file API, often under several names that do the same thing. The members that need
 * a Context and take none use the application context from AppContextManager. The looper and
 * executor getters share two lazily built members, a background HandlerThread and a cached thread
 * pool; no other state is kept, and no call order between members is needed. A few members add a
 * rule of their own: null-tolerant list and map lookups, colour strings given a leading '#', a
 * seek-bar listener that reports only user moves, and a dialog show that swallows runtime
 * failures.
 */
package app.model

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.provider.Settings
import android.text.Spannable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.widget.PopupWindow
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bytedance.ies.ugc.appcontext.AppContextManager
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.lang.reflect.Method
import java.nio.channels.FileChannel
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.regex.Pattern

/**
 * The app's shared helpers that its views, models and handlers call in place of the plain
 * framework and collection calls: each member does the one call that its name tells of.
 */
object ViewUtils {

    /**
     * Built and started on the first call to getLooper or handlerLooper. The default synchronized
     * mode of lazy means concurrent first callers share one thread, and nothing here ever quits
     * it.
     */
    private val backgroundThread: HandlerThread by lazy { HandlerThread("ViewUtils").apply { start() } }
    /**
     * Created on the first getExecutor call and shared by every caller. A cached pool starts a new
     * thread when no idle one is free and reuses idle ones.
     */
    private val pool: Executor by lazy { Executors.newCachedThreadPool() }

    /**
     * Every Resources, preferences and storage lookup below that takes no Context goes through
     * this. So they follow the application's configuration rather than any activity's.
     */
    private fun appContext(): Context = AppContextManager.getApplicationContext()

    // Views

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <T : View?> findViewById(id: Int, view: View): T = view.findViewById<View>(id) as T

    /**
     * Same as findViewById. The found view is cast unchecked to the type the caller expects, so a
     * wrong type fails where the caller uses it, not here, and a missing id yields null.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun <T : View?> findView(id: Int, view: View): T = view.findViewById<View>(id) as T

    /** findView for a caller that names no view type: the plain View (null where there is none). */
    @JvmName("findPlainView")
    @JvmStatic fun findView(id: Int, view: View): View = findView<View>(id, view)

    /**
     * With attach true the view is added to parent and parent is returned. With attach false
     * parent only supplies layout params and the inflated root is returned.
     */
    @JvmStatic fun inflate(layout: Int, inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): View =
        inflater.inflate(layout, parent, attach)

    /**
     * This and the next two do the same thing: the view's params are replaced and a new layout is
     * requested.
     */
    @JvmStatic fun setLayoutParams(view: View, params: ViewGroup.LayoutParams?) { view.layoutParams = params }

    @JvmStatic fun applyLayoutParams(view: View, params: ViewGroup.LayoutParams?) { view.layoutParams = params }

    @JvmStatic fun updateLayoutParams(view: View, params: ViewGroup.LayoutParams?) { view.layoutParams = params }

    /**
     * ViewGroup.getChildAt gives null for an index outside 0 until childCount.
     */
    @JvmStatic fun getChildAt(index: Int, group: ViewGroup): View = group.getChildAt(index)

    @JvmStatic fun removeAllViews(group: ViewGroup) = group.removeAllViews()

    /**
     * Both removal helpers do the same. removeView on a view that is not a child of parent changes
     * nothing.
     */
    @JvmStatic fun removeFromParent(view: View, parent: ViewGroup) = parent.removeView(view)

    @JvmStatic fun detachFromParent(view: View, parent: ViewGroup) = parent.removeView(view)

    /**
     * These three are one call. setOnClickListener also marks the view clickable, and a null
     * listener removes the previous one.
     */
    @JvmStatic fun setOnClickListener(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)

    @JvmStatic fun bindClickListener(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)

    @JvmStatic fun setClickListener(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)

    /**
     * Both wrap the Kotlin function in an OnClickListener that hands it the clicked view. The new
     * listener replaces any earlier one.
     */
    @JvmStatic fun setOnClickAction(view: View, action: Function1<View, Unit>) = view.setOnClickListener { action(it) }

    @JvmStatic fun clickWithTrigger(view: View, action: (View) -> Unit) = view.setOnClickListener { action(it) }

    @JvmStatic fun setTouchListener(view: View, listener: View.OnTouchListener?) = view.setOnTouchListener(listener)

    /**
     * A null view registers nothing. Unlike the click setters, attach listeners accumulate instead
     * of replacing each other.
     */
    @JvmStatic fun setContentListener(view: View?, listener: View.OnAttachStateChangeListener) {
        view?.addOnAttachStateChangeListener(listener)
    }

    @JvmStatic fun setOnEditorActionListener(view: TextView, listener: TextView.OnEditorActionListener?) =
        view.setOnEditorActionListener(listener)

    /**
     * Replaces any listener already on the seek bar. Only changes made by the user reach
     * onProgress, and progress is narrowed to Short, so a value above 32767 wraps: 40000 arrives
     * as -25536.
     */
    @JvmStatic fun bindSeekBarListener(seekBar: SeekBar, onProgress: Function1<Short, Unit>) =
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) onProgress(progress.toShort())
            }
            // Touch start and stop are ignored.
            override fun onStartTrackingTouch(bar: SeekBar) {}
            override fun onStopTrackingTouch(bar: SeekBar) {}
        })

    /**
     * Fills rect, the out parameter, with the view's hit area in its parent's coordinates.
     */
    @JvmStatic fun getHitRect(rect: Rect, view: View) = view.getHitRect(rect)

    /**
     * location must hold at least two ints: x goes to index 0 and y to index 1, as in the window
     * variant below.
     */
    @JvmStatic fun getLocationOnScreen(view: View, location: IntArray) = view.getLocationOnScreen(location)

    @JvmStatic fun getLocationInWindow(view: View, location: IntArray) = view.getLocationInWindow(location)

    @JvmStatic fun getScrollY(view: View): Int = view.scrollY

    /**
     * The flags replace the view's whole previous set. A caller that adds one flag must combine it
     * with the current value.
     */
    @JvmStatic fun setSystemUiVisibility(flags: Int, view: View) { view.systemUiVisibility = flags }

    /**
     * Only the first child is used. With no children it returns at once, and with no animation set
     * on that child nothing starts; otherwise the child's own animation is started over.
     */
    @JvmStatic fun startChildAnimation(group: ViewGroup) {
        val child = group.getChildAt(0) ?: return
        child.animation?.let { child.startAnimation(it) }
    }

    /**
     * Empties the container, the same as removeAllViews.
     */
    @JvmStatic fun prepareContainer(container: ViewGroup) = container.removeAllViews()

    /**
     * These three are the same getter.
     */
    @JvmStatic fun getDecorView(window: Window): View = window.decorView

    @JvmStatic fun decorView(window: Window): View = window.decorView

    @JvmStatic fun decorViewOf(window: Window): View = window.decorView

    /**
     * addFlags ORs the flags into the window's attributes, and clearFlags removes just those bits,
     * leaving the others as they were.
     */
    @JvmStatic fun addFlags(window: Window, flags: Int) = window.addFlags(flags)

    @JvmStatic fun clearFlags(window: Window, flags: Int) = window.clearFlags(flags)

    @JvmStatic fun setContentView(activity: Activity, view: View) = activity.setContentView(view)

    /**
     * The x and y offsets move the popup from the anchor's bottom-left corner, and gravity aligns
     * it against the anchor.
     */
    @JvmStatic fun showAsDropDown(popup: PopupWindow, anchor: View, x: Int, y: Int, gravity: Int) =
        popup.showAsDropDown(anchor, x, y, gravity)

    /**
     * Here the anchor only supplies the window token. Gravity picks a place in that window, and x
     * and y offset from it.
     */
    @JvmStatic fun showAtLocation(popup: PopupWindow, anchor: View, gravity: Int, x: Int, y: Int) =
        popup.showAtLocation(anchor, gravity, x, y)

    /**
     * Any RuntimeException from show ends here with nothing logged, so callers cannot tell whether
     * the dialog appeared.
     */
    @JvmStatic fun safeShowDialog(dialog: Dialog) {
        try {
            dialog.show()
        } catch (e: RuntimeException) {
            // A dialog whose window is gone (a finished activity) is not shown.
        }
    }

    /**
     * The function runs on every dismiss, cancel included, and replaces any earlier dismiss
     * listener.
     */
    @JvmStatic fun setOnDismissListener(dialog: Dialog, listener: () -> Unit) = dialog.setOnDismissListener { listener() }

    @JvmStatic fun showToast(toast: Toast) = toast.show()

    /**
     * start and end are character indexes, with end exclusive. flags decide whether text typed at
     * the span's edges joins the span.
     */
    @JvmStatic fun setSpan(text: Spannable, span: Any, start: Int, end: Int, flags: Int) = text.setSpan(span, start, end, flags)

    // Resources and colours

    @JvmStatic val resources: Resources
        @JvmName("resourcesProperty") get() = appContext().resources

    @JvmStatic fun resources(): Resources = appContext().resources

    @JvmStatic fun getResources(): Resources = appContext().resources

    @JvmStatic val appResources: Resources
        @JvmName("appResourcesProperty") get() = appContext().resources

    @JvmStatic fun appResources(): Resources = appContext().resources

    @JvmStatic fun getAppResources(): Resources = appContext().resources

    /**
     * Returns the same application Resources as the members above.
     */
    @JvmStatic fun getAppContext(): Resources = appContext().resources

    /**
     * Resources.getSystem holds only framework resources, not the app's, and uses the system
     * configuration.
     */
    @JvmStatic fun getSystemResources(): Resources = Resources.getSystem()

    /**
     * ContextCompat resolves the colour with the context's theme. The Resources overloads pass a
     * null theme, so theme attributes inside a colour resource are not resolved there.
     */
    @JvmStatic fun getColor(id: Int, context: Context): Int = ContextCompat.getColor(context, id)

    @JvmStatic fun getColor(resources: Resources, id: Int): Int = resources.getColor(id, null)

    @JvmStatic fun color(id: Int, context: Context): Int = ContextCompat.getColor(context, id)

    @JvmStatic fun resolveColor(id: Int, context: Context): Int = ContextCompat.getColor(context, id)

    @JvmStatic fun getColorFromRes(resources: Resources, id: Int): Int = resources.getColor(id, null)

    /**
     * Accepts #RRGGBB, #AARRGGBB and some colour names. Anything else, including a hex string
     * without '#', throws IllegalArgumentException; normalizeColorString adds the missing '#'
     * first.
     */
    @JvmStatic fun parseColor(color: String): Int = android.graphics.Color.parseColor(color)

    /** Gives a colour string the leading '#' that Color.parseColor needs. */
    @JvmStatic fun normalizeColorString(color: String?): String? =
        if (color == null || color.startsWith("#")) color else "#$color"

    /**
     * All three call getIdentifier, which returns 0 when there is no such resource. With pkg null,
     * name must carry the package, as in pkg:type/name.
     */
    @JvmStatic fun getIdentifier(resources: Resources, name: String, type: String, pkg: String?): Int =
        resources.getIdentifier(name, type, pkg)

    @JvmStatic fun getResourceId(resources: Resources, name: String, type: String, pkg: String?): Int =
        resources.getIdentifier(name, type, pkg)

    @JvmStatic fun getResourceIdentifier(resources: Resources, name: String, type: String, pkg: String?): Int =
        resources.getIdentifier(name, type, pkg)

    /**
     * Changes this Resources object in place, affecting everyone who holds it.
     * createConfigurationContext below leaves the context as it is and returns a new one.
     */
    @Suppress("DEPRECATION")
    @JvmStatic fun updateResources(resources: Resources, configuration: Configuration?, metrics: DisplayMetrics) =
        resources.updateConfiguration(configuration, metrics)

    @JvmStatic fun createConfigurationContext(context: Context, configuration: Configuration): Context =
        context.createConfigurationContext(configuration)

    // Collections

    @JvmStatic fun <T> addToList(item: T, list: MutableList<in T>) { list.add(item) }

    /**
     * This and the adders after it append one item at the end of the list through MutableList.add,
     * duplicates included.
     */
    @JvmStatic fun <T> addItem(item: T, list: MutableList<in T>) { list.add(item) }

    @JvmStatic fun <T> listAdd(item: T, list: MutableList<in T>) { list.add(item) }

    @JvmStatic fun <T> addPair(item: T, list: MutableList<in T>) { list.add(item) }

    @JvmStatic fun addJsonObject(item: JSONObject, list: MutableList<in JSONObject>) { list.add(item) }

    @JvmStatic fun addLatLngToList(item: Any?, list: MutableList<Any?>) { list.add(item) }

    @JvmStatic fun addChunk(chunk: String, list: MutableList<in String>) { list.add(chunk) }

    /**
     * Appends the array's elements in order.
     */
    @JvmStatic fun <T> addAllArray(array: Array<T>, list: MutableList<in T>) { list.addAll(array) }

    /**
     * Both removals drop only the first element equal to item. When nothing matches, the list
     * stays unchanged.
     */
    @JvmStatic fun <T> listRemove(item: T, list: MutableList<in T>) { list.remove(item) }

    @JvmStatic fun <T> removeFromList(item: T, list: MutableCollection<in T>) { list.remove(item) }

    @JvmStatic fun listContains(item: Any?, list: Collection<*>): Boolean = list.contains(item)

    /**
     * A null list counts as not containing the item: null?.contains gives null, and null == true
     * is false.
     */
    @JvmStatic fun containsItem(item: Any?, list: Collection<*>?): Boolean = list?.contains(item) == true

    /**
     * The index getters throw IndexOutOfBoundsException outside 0 until size.
     */
    @JvmStatic fun <T> listGet(index: Int, list: List<T>): T = list[index]

    @JvmStatic fun <T> getListItem(index: Int, list: List<T>): T = list[index]

    @JvmStatic fun getAt(index: Int, list: List<*>): Any? = list[index]

    @JvmStatic fun getItemAt(index: Int, list: List<*>): Any? = list[index]

    /**
     * All three return items.iterator() as is.
     */
    @JvmStatic fun <T> iteratorOf(items: Iterable<T>): Iterator<T> = items.iterator()

    @JvmStatic fun <T> iterateOptions(items: Iterable<T>): Iterator<T> = items.iterator()

    @JvmStatic fun <T> snapshotIterator(items: Iterable<T>): Iterator<T> = items.iterator()

    /** Adds the scene to the list of scenes that a share panel serves. */
    @JvmStatic fun collectScenes(scene: String, scenes: MutableList<in String>) { scenes.add(scene) }

    /**
     * get and the four lookups after it return null both for a missing key and for a key mapped to
     * null. mapContainsKey tells the two cases apart.
     */
    @JvmStatic fun get(map: Map<*, *>, key: Any?): Any? = map[key]

    @JvmStatic fun mapGet(map: Map<*, *>, key: Any?): Any? = map[key]

    @JvmStatic fun getFromMap(map: Map<*, *>, key: Any?): Any? = map[key]

    @JvmStatic fun getValue(map: Map<*, *>, key: Any?): Any? = map[key]

    @JvmStatic fun getMapValue(map: Map<*, *>, key: Any?): Any? = map[key]

    /**
     * A null map gives null instead of throwing.
     */
    @JvmStatic fun getSafely(map: Map<*, *>?, key: Any?): Any? = map?.get(key)

    @JvmStatic fun mapContainsKey(map: Map<*, *>, key: Any?): Boolean = map.containsKey(key)

    /**
     * The put helpers return the value previously under the key, or null when there was none.
     */
    @JvmStatic fun <K, V> put(map: MutableMap<K, V>, key: K, value: V): V? = map.put(key, value)

    @JvmStatic fun <K, V> mapPut(map: MutableMap<K, V>, key: K, value: V): V? = map.put(key, value)

    @JvmStatic fun <K, V> putValue(map: MutableMap<K, V>, key: K, value: V): V? = map.put(key, value)

    @JvmStatic fun <K, V> putToMap(map: MutableMap<K, V>, key: K, value: V): V? = map.put(key, value)

    @JvmStatic fun <K, V> putEntry(map: MutableMap<K, V>, key: K, value: V): V? = map.put(key, value)

    @JvmStatic fun <K, V> putParam(map: MutableMap<K, V>, key: K, value: V): V? = map.put(key, value)

    /**
     * With a null map nothing is stored and the result is null.
     */
    @JvmStatic fun <K, V> putSafely(map: MutableMap<K, V>?, key: K, value: V): V? = map?.put(key, value)

    /**
     * Returns the removed value, or null when the key was absent.
     */
    @JvmStatic fun remove(map: MutableMap<*, *>, key: Any?): Any? = map.remove(key)

    // JSON

    @JvmStatic fun toJsonString(json: Any?): String = json.toString()

    /**
     * Any value's toString. A null argument gives the string "null", since Kotlin's Any?.toString
     * handles null.
     */
    @JvmStatic fun toJson(json: Any?): String = json.toString()

    @JvmStatic fun jsonToString(json: Any?): String = json.toString()

    /**
     * JSONObject.toString gives compact JSON with no whitespace.
     */
    @JvmStatic fun jsonObjectToString(json: JSONObject): String = json.toString()

    // Classes and reflection

    @JvmStatic fun loadClass(name: String): Class<*> = Class.forName(name)

    /**
     * These single-name loaders run Class.forName(name), which initializes the class and uses this
     * class's own loader. An unknown name throws ClassNotFoundException.
     */
    @JvmStatic fun forName(name: String): Class<*> = Class.forName(name)

    /**
     * The arguments are reordered into the order Class.forName takes. With initialize false,
     * static initializers do not run yet, and a null loader means the bootstrap loader.
     */
    @JvmStatic fun forName(loader: ClassLoader?, name: String, initialize: Boolean): Class<*> =
        Class.forName(name, initialize, loader)

    @JvmStatic fun findClass(name: String): Class<*> = Class.forName(name)

    @JvmStatic fun classForName(name: String): Class<*> = Class.forName(name)

    @JvmStatic fun preloadClassByName(name: String): Class<*> = Class.forName(name)

    /**
     * args are spread into the call, and a static method takes a null target. An exception thrown
     * inside the method comes out wrapped in InvocationTargetException.
     */
    @JvmStatic fun invokeMethod(target: Any?, method: Method, args: Array<Any?>): Any? = method.invoke(target, *args)

    /**
     * When exactly one argument is itself an array, its elements become the call's arguments, so
     * invoke(t, m, arrayOf(a, b)) calls m(a, b). A lone array argument is therefore always spread,
     * never passed as one argument.
     */
    @JvmStatic fun invoke(target: Any?, method: Method, vararg args: Any?): Any? =
        if (args.size == 1 && args[0] is Array<*>) method.invoke(target, *(args[0] as Array<*>)) else method.invoke(target, *args)

    /**
     * Loads lib<name>.so from the app's native library paths. A missing library throws
     * UnsatisfiedLinkError.
     */
    @JvmStatic fun loadLibrary(name: String) = System.loadLibrary(name)

    /**
     * Runtime.exec(String) splits command at whitespace with no shell, so quotes and pipes are not
     * interpreted.
     */
    @JvmStatic fun exec(runtime: Runtime, command: String): Process = runtime.exec(command)

    // Looper, threads

    @JvmStatic fun getMainLooper(): Looper = Looper.getMainLooper()

    @JvmStatic fun mainLooper(): Looper = Looper.getMainLooper()

    /**
     * Both return the background thread's looper, starting that thread on the first call. Handlers
     * built on it run off the main thread, one message at a time.
     */
    @JvmStatic fun getLooper(): Looper = backgroundThread.looper

    @JvmStatic fun handlerLooper(): Looper = backgroundThread.looper

    @JvmStatic fun getExecutor(): Executor = pool

    // Context, system services, files

    @JvmStatic fun startActivity(context: Context, intent: Intent) = context.startActivity(intent)

    /**
     * options is the activity-options Bundle; null gives the default transition.
     */
    @JvmStatic fun startActivity(context: Context, intent: Intent, options: Bundle?) = context.startActivity(intent, options)

    /**
     * From a context that is not an activity, the intent must already carry
     * FLAG_ACTIVITY_NEW_TASK.
     */
    @JvmStatic fun startActivityFromContext(context: Context, intent: Intent) = context.startActivity(intent)

    @JvmStatic fun startActivityFromActivity(activity: Activity, intent: Intent) = activity.startActivity(intent)

    @JvmStatic fun startService(context: Context, intent: Intent) = context.startService(intent)

    /**
     * Results reach that fragment's onRequestPermissionsResult with the same requestCode. The next
     * overload is for the platform Fragment.
     */
    @JvmStatic fun requestPermissions(fragment: Fragment, permissions: Array<String>, requestCode: Int) =
        @Suppress("DEPRECATION") fragment.requestPermissions(permissions, requestCode)

    @JvmStatic fun requestPermissions(fragment: android.app.Fragment, permissions: Array<String>, requestCode: Int) =
        @Suppress("DEPRECATION") fragment.requestPermissions(permissions, requestCode)

    /**
     * Registers as exported, so broadcasts from other apps can reach the receiver;
     * registerReceiverWithFlags lets the caller pick the flag. A null receiver only returns the
     * current sticky intent that matches filter.
     */
    @JvmStatic fun registerReceiver(context: Context, receiver: BroadcastReceiver?, filter: IntentFilter): Intent? =
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_EXPORTED)

    @JvmStatic fun registerReceiverWithFlags(context: Context, receiver: BroadcastReceiver?, filter: IntentFilter, flags: Int): Intent? =
        ContextCompat.registerReceiver(context, receiver, filter, flags)

    @JvmStatic fun unregisterReceiver(context: Context, receiver: BroadcastReceiver) = context.unregisterReceiver(receiver)

    /**
     * Null when the intent has no bundle under that name.
     */
    @JvmStatic fun getBundleExtra(intent: Intent, name: String): Bundle? = intent.getBundleExtra(name)

    /**
     * Throws PackageManager.NameNotFoundException when the package is not installed.
     */
    @JvmStatic fun getPackageInfo(manager: PackageManager, packageName: String, flags: Int): PackageInfo =
        manager.getPackageInfo(packageName, flags)

    /**
     * Opens the file on the application context with MODE_PRIVATE; the mode argument is not read.
     */
    @JvmStatic fun getPreferences(mode: Int, name: String): SharedPreferences =
        appContext().getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * Settings.Secure.getString returns null for an unset name, and that null becomes an empty
     * string here.
     */
    @JvmStatic fun getSettingString(resolver: ContentResolver, name: String): String = Settings.Secure.getString(resolver, name) ?: ""

    @JvmStatic fun getDefaultSensor(manager: SensorManager, type: Int): Sensor? = manager.getDefaultSensor(type)

    /**
     * Null when the clipboard holds no clip.
     */
    @JvmStatic fun getPrimaryClip(manager: ClipboardManager): ClipData? = manager.primaryClip

    @JvmStatic fun setPrimaryClip(manager: ClipboardManager, clip: ClipData) = manager.setPrimaryClip(clip)

    /**
     * A null projection returns all columns. The Cursor, when not null, must be closed by the
     * caller.
     */
    @JvmStatic fun query(resolver: ContentResolver, uri: Uri, projection: Array<String>?, selection: String?,
                         selectionArgs: Array<String>?, sortOrder: String?): Cursor? =
        resolver.query(uri, projection, selection, selectionArgs, sortOrder)

    /**
     * Returns the new row's Uri, or null when the provider did not insert a row.
     */
    @JvmStatic fun insert(resolver: ContentResolver, uri: Uri, values: ContentValues?): Uri? = resolver.insert(uri, values)

    /**
     * getBaseDir, getRootDir and both getStorageDir overloads return this same files directory.
     * The ContentResolver overload reads appContext, not the resolver.
     */
    @JvmStatic fun getFilesDir(context: Context): File = context.filesDir

    @JvmStatic fun getCacheDir(context: Context): File = context.cacheDir

    @JvmStatic fun getBaseDir(context: Context): File = context.filesDir

    @JvmStatic fun getRootDir(context: Context): File = context.filesDir

    @JvmStatic fun getStorageDir(context: Context): File = context.filesDir

    @JvmStatic fun getStorageDir(resolver: ContentResolver): File = appContext().filesDir

    /**
     * Null when shared storage is not available. A null type gives the root of the app's external
     * files directory.
     */
    @JvmStatic fun getExternalFilesDir(context: Context, type: String?): File? = context.getExternalFilesDir(type)

    @Suppress("DEPRECATION")
    @JvmStatic fun getPublicDir(context: Context, type: String): File = Environment.getExternalStoragePublicDirectory(type)

    @Suppress("DEPRECATION")
    @JvmStatic fun getExternalStorageDirectory(): File = Environment.getExternalStorageDirectory()

    /** Caches go to internal storage when no external storage is mounted. */
    @JvmStatic fun useInternalStorage(): Boolean = Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED

    /**
     * Returns false, with no exception, when the file is missing or is a non-empty directory.
     */
    @JvmStatic fun deleteFile(file: File): Boolean = file.delete()

    @JvmStatic fun getChannel(stream: FileOutputStream): FileChannel = stream.channel

    // Bitmaps and patterns

    @JvmStatic fun decodeFile(path: String?, options: BitmapFactory.Options?): Bitmap? = BitmapFactory.decodeFile(path, options)

    /**
     * Both createBitmap helpers need positive sizes. The cropping one also needs x + width to be
     * at most the source width and y + height to be at most the source height: a 100x100 source
     * allows x = 60 only with width up to 40, and anything larger throws IllegalArgumentException.
     */
    @JvmStatic fun createBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap = Bitmap.createBitmap(width, height, config)

    @JvmStatic fun createBitmap(source: Bitmap, x: Int, y: Int, width: Int, height: Int): Bitmap =
        Bitmap.createBitmap(source, x, y, width, height)

    /**
     * The matrix is applied to the cropped area before the new bitmap is made. filter true smooths
     * pixels that are scaled or rotated.
     */
    @JvmStatic fun createTransformedBitmap(source: Bitmap, x: Int, y: Int, width: Int, height: Int, matrix: Matrix?, filter: Boolean): Bitmap =
        Bitmap.createBitmap(source, x, y, width, height, matrix, filter)

    /**
     * Throws PatternSyntaxException on an invalid expression. The compiled Pattern can be shared
     * across threads.
     */
    @JvmStatic fun compilePattern(regex: String): Pattern = Pattern.compile(regex)

    // Maps

    /** Puts the value under the key. */
    @JvmStatic fun put(map: MutableMap<String, String?>, key: String, value: String?) {
        // Unlike the generic put overload, the previous value is not returned.
        map[key] = value
    }
}

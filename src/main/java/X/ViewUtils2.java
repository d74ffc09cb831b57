package X;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.webkit.WebSettings;

import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class ViewUtils2 {
    /** Sets (or, with null, removes) a view's accessibility delegate. */
    public static void setDelegate(android.view.View view, android.view.View.AccessibilityDelegate delegate) {
        view.setAccessibilityDelegate(delegate);
    }

    public static void setTouchListener(android.view.View view, android.view.View.OnTouchListener listener) {
        view.setOnTouchListener(listener);
    }

    public static void setEditorActionListener(android.widget.TextView view, android.widget.TextView.OnEditorActionListener listener) {
        view.setOnEditorActionListener(listener);
    }

    public static void setKeyListener(android.view.View view, android.view.View.OnKeyListener listener) {
        view.setOnKeyListener(listener);
    }

    public static void addGlobalLayoutListener(android.view.ViewTreeObserver observer,
            android.view.ViewTreeObserver.OnGlobalLayoutListener listener) {
        observer.addOnGlobalLayoutListener(listener);
    }

    public static void getLocationOnScreen(android.view.View view, int[] location) {
        view.getLocationOnScreen(location);
    }

    /** The dispatcher of background work. */
    public static kotlin.coroutines.CoroutineContext backgroundDispatcher() {
        return kotlinx.coroutines.Dispatchers.getIO();
    }

    /** The dispatcher the app runs its main-thread coroutines on. */
    public static kotlin.coroutines.CoroutineContext coroutineDispatcher() {
        return kotlinx.coroutines.Dispatchers.getMain();
    }

    /** Whether the list of event types holds the type. */
    public static boolean containsType(int type, java.util.List<Integer> types) {
        return types != null && types.contains(type);
    }

    /** Sets the view's layout params (after changing them in place), so it lays out again. */
    public static void updateLayoutParams(android.view.View view, android.view.ViewGroup.LayoutParams params) {
        view.setLayoutParams(params);
    }

    /** The window's content view (android.R.id.content), or null before it has one. */
    public static android.view.View getContentView(android.view.Window window) {
        return window.findViewById(android.R.id.content);
    }

    /** As getContentView. */
    public static android.view.View findContentView(android.view.Window window) {
        return getContentView(window);
    }

    private static android.os.HandlerThread handlerThread;

    /** The looper of the app's shared background handler thread, started on first use. */
    public static synchronized android.os.Looper handlerLooper() {
        if (handlerThread == null) {
            handlerThread = new android.os.HandlerThread("ViewUtils2-handler");
            handlerThread.start();
        }
        return handlerThread.getLooper();
    }

    public static void setOnTouchListener(android.view.View view, android.view.View.OnTouchListener listener) {
        view.setOnTouchListener(listener);
    }

    /** [value] as JSON text. */
    public static String toJson(Object value) {
        return new com.google.gson.Gson().toJson(value);
    }

    public static void showDialog(android.app.Dialog dialog) {
        if (dialog != null) {
            dialog.show();
        }
    }

    public static void setContentView(int layoutId, Activity activity) {
        activity.setContentView(layoutId);
    }

    /** The JSON text of the object, as org.json writes it. */
    public static String jsonObjectToString(JSONObject object) {
        return object.toString();
    }

    /** Registers the receiver for the filter's broadcasts; returns the sticky intent it matched, if any. */
    public static Intent registerReceiver(Context context, android.content.BroadcastReceiver receiver,
            android.content.IntentFilter filter) {
        return context.registerReceiver(receiver, filter);
    }

    public static void unregisterReceiver(Context context, android.content.BroadcastReceiver receiver) {
        context.unregisterReceiver(receiver);
    }

    /** Stores the value under the key in the map. */
    /** Puts [value] under [key] into [map], whatever their declared types. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void putValue(Map map, Object key, Object value) {
        map.put(key, value);
    }

    public static <K, V> void putToMap(Map<K, V> map, K key, V value) {
        map.put(key, value);
    }

    public static void startActivity(Context context, Intent intent) {
        context.startActivity(intent);
    }

    /**
     * The system's resources, where the platform's own values are looked up.
     */
    /** An iterator over the items of a list of callbacks, in order. */
    public static <T> java.util.Iterator<T> iterator(java.util.Collection<T> items) {
        return items.iterator();
    }

    /** The system's resources (its display metrics). */
    public static Resources getSystemResources() {
        return Resources.getSystem();
    }

    /** The folder the danmaku activity layers' resources are unpacked to: the app's files folder. */
    public static java.io.File resourceDir(android.content.Context context) {
        return context.getFilesDir();
    }

    public static Resources getResources() {
        return Resources.getSystem();
    }

    /** A colour written as #RRGGBB or #AARRGGBB. */
    public static int parseColor(String color) {
        return android.graphics.Color.parseColor(color);
    }

    public static int getIdentifier(Resources resources, String name, String type, String packageName) {
        return resources.getIdentifier(name, type, packageName);
    }

    /**
     * The WebView's default user agent.
     */
    public static String getUserAgent(Context context) {
        return WebSettings.getDefaultUserAgent(context);
    }

    public static Pattern compilePattern(String regex) {
        return Pattern.compile(regex);
    }

    private static volatile java.util.concurrent.ExecutorService executorService;

    /**
     * The shared worker pool, made on first use.
     */
    public static java.util.concurrent.ExecutorService getExecutorService() {
        if (executorService == null) {
            synchronized (ViewUtils2.class) {
                if (executorService == null) {
                    executorService = java.util.concurrent.Executors.newCachedThreadPool();
                }
            }
        }
        return executorService;
    }

    public static Class<?> forName(String className) throws ClassNotFoundException {
        return Class.forName(className);
    }

    /** Calls a method found by reflection on the receiver (null for a static method) with these arguments. */
    public static Object invoke(Object receiver, java.lang.reflect.Method method, Object[] args)
            throws IllegalAccessException, java.lang.reflect.InvocationTargetException {
        return method.invoke(receiver, args);
    }

    /** The class of this name; a class that is not there is an error (IllegalStateException). */
    public static Class<?> findClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(className, e);
        }
    }

    public static void startActivityForResult(android.app.Activity activity, int requestCode, Intent intent) {
        activity.startActivityForResult(intent, requestCode);
    }

    public static android.database.Cursor query(android.content.ContentResolver resolver, android.net.Uri uri,
            String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return resolver.query(uri, projection, selection, selectionArgs, sortOrder);
    }

    public static android.os.Looper getMainLooper() {
        return android.os.Looper.getMainLooper();
    }

    /** Removes every child of the group. */
    public static void removeAllViewsSafely(android.view.ViewGroup group) {
        group.removeAllViews();
    }

    public static android.os.Looper mainLooper() {
        return android.os.Looper.getMainLooper();
    }

    /** The looper UI timers run on: the main looper. */
    public static android.os.Looper getLooper() {
        return android.os.Looper.getMainLooper();
    }

    public static <K, V> V putInMap(java.util.Map<K, V> map, K key, V value) {
        return map.put(key, value);
    }

    /** Puts a request parameter into the map. */
    public static String putParam(java.util.Map<String, String> map, String key, String value) {
        return map.put(key, value);
    }

    public static android.view.View getDecorView(android.view.Window window) {
        return window.getDecorView();
    }

    /** The top of the window's view tree: its decor view's root. */
    public static android.view.View getRootView(android.view.Window window) {
        return window.getDecorView().getRootView();
    }

    /** The dispatcher that screen work runs on: the main thread. */
    public static kotlinx.coroutines.CoroutineDispatcher getDispatcher() {
        return kotlinx.coroutines.Dispatchers.getMain();
    }

    /** The dispatcher for blocking work (files, parsing): the IO pool. */
    public static kotlinx.coroutines.CoroutineDispatcher getIoDispatcher() {
        return kotlinx.coroutines.Dispatchers.getIO();
    }

    public static Object getValue(java.util.Map<?, ?> map, Object key) {
        return map.get(key);
    }

    public static Object getFromMap(java.util.Map<?, ?> map, Object key) {
        return map.get(key);
    }

    public static Object removeFromMap(java.util.Map<?, ?> map, Object key) {
        return map.remove(key);
    }

    /** The view with that id in the given view's tree, or null. */
    public static <T extends android.view.View> T findViewById(int id, android.view.View view) {
        return view.findViewById(id);
    }

    /** Whether the map has an entry for the key. */
    public static <K, V> boolean mapContainsKey(java.util.Map<K, V> map, Object key) {
        return map.containsKey(key);
    }

    /** The map's value for the key, or null when it has none. */
    public static <K, V> V mapGet(java.util.Map<K, V> map, Object key) {
        return map.get(key);
    }

    /** Takes the key's entry out of the map; its value, or null when it had none. */
    public static <K, V> V mapRemove(java.util.Map<K, V> map, Object key) {
        return map.remove(key);
    }

    /** The map's entries, in the map's order. */
    public static <K, V> java.util.Set<java.util.Map.Entry<K, V>> mapEntrySet(java.util.Map<K, V> map) {
        return map.entrySet();
    }

    /** The Keva repo of that name; the mode (single- or multi-process) picks no other store here. */
    public static com.bytedance.keva.Keva getKeva(int mode, String name) {
        return com.bytedance.keva.Keva.getRepo(name);
    }

    /** Fills the rect with the part of the view's window that is visible (above the soft keyboard). */
    public static void getWindowVisibleDisplayFrame(android.graphics.Rect rect, android.view.View view) {
        view.getWindowVisibleDisplayFrame(rect);
    }

    /** Inflates the layout with the inflater into the parent's layout params, attached or not. */
    public static android.view.View inflate(int layout, android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attach) {
        return inflater.inflate(layout, parent, attach);
    }

    /** A JSON object's members as a map of strings (nested values as their JSON text). */
    public static java.util.Map<String, String> jsonToMap(org.json.JSONObject json) {
        java.util.Map<String, String> map = new java.util.LinkedHashMap<>();
        java.util.Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, json.optString(key));
        }
        return map;
    }

    /** Starts the activity when one takes the intent; false otherwise. */
    public static boolean startActivitySafely(android.content.Context context, android.content.Intent intent) {
        try {
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                return false;
            }
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /** Adds the window flags to the window. */
    public static void addWindowFlags(android.view.Window window, int flags) {
        window.addFlags(flags);
    }

    /** Sets the view's system UI visibility flags. */
    public static void setSystemUiVisibility(int visibility, android.view.View view) {
        view.setSystemUiVisibility(visibility);
    }

    /** The colour of that resource in the context's theme. */
    public static int getColor(int resId, Context context) {
        return androidx.core.content.ContextCompat.getColor(context, resId);
    }

    /** The colour of that resource (without a theme). */
    public static int getColor(Resources resources, int resId) {
        return androidx.core.content.res.ResourcesCompat.getColor(resources, resId, null);
    }

    @SuppressWarnings("unchecked")
    public static <T extends android.view.View> T findView(int id, android.view.View view) {
        return (T) view.findViewById(id);
    }

    public static void applyLayoutParams(android.view.View view, android.view.ViewGroup.LayoutParams params) {
        view.setLayoutParams(params);
    }

    /** Puts the value under the key, unless the value is null. */
    public static void putSafely(java.util.Map<String, String> map, String key, String value) {
        if (value != null) {
            map.put(key, value);
        }
    }

    public static <T> boolean addTo(T item, java.util.Collection<T> items) {
        return items.add(item);
    }

    public static boolean containsIn(Object item, java.util.Collection<?> items) {
        return items.contains(item);
    }

    public static boolean containsKey(java.util.Map<?, ?> map, Object key) {
        return map.containsKey(key);
    }

    public static Object getFrom(java.util.Map<?, ?> map, Object key) {
        return map.get(key);
    }

    public static void setLongClickListener(android.view.View view, android.view.View.OnLongClickListener listener) {
        view.setOnLongClickListener(listener);
    }

    public static void setSpan(android.text.Spannable text, Object span, int start, int end, int flags) {
        text.setSpan(span, start, end, flags);
    }

    public static void removeAllViews(android.view.ViewGroup group) {
        group.removeAllViews();
    }

    /** Takes the view out of the group that holds it. */
    public static void removeFromParent(android.view.View view, android.view.ViewGroup parent) {
        parent.removeView(view);
    }

    /** Takes the view out of the group that holds it. */
    public static void removeView(android.view.View view, android.view.ViewGroup parent) {
        parent.removeView(view);
    }

    public static void setOnClickListener(android.view.View view, android.view.View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    /** Whether the collection holds the element; a null collection holds nothing. */
    public static boolean contains(Object element, java.util.Collection<?> collection) {
        return collection != null && collection.contains(element);
    }

    /** Hands the view's clicks to the listener. */
    public static void setOnClick(android.view.View view, android.view.View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    /** The view's child (or the view itself) with the id, or null. */
    public static android.view.View findChildView(int id, android.view.View view) {
        return view.findViewById(id);
    }

    /** Writes the view's top-left corner in its window into out. */
    public static void getLocationInWindow(android.view.View view, int[] out) {
        view.getLocationInWindow(out);
    }

    public static void setLayoutParams(android.view.View view, android.view.ViewGroup.LayoutParams params) {
        view.setLayoutParams(params);
    }

    /** The JSON object as text. */
    public static String toJsonString(org.json.JSONObject json) {
        return json.toString();
    }

    /** The list's element at the index, or null when the index is out of its range. */
    public static Object getOrNull(int index, java.util.List<?> list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }
    /** Shows the dialog. */
    public static void show(android.app.Dialog dialog) {
        dialog.show();
    }

    /** Hands the dialog's show, dismiss and cancel to the listener, for each of them that it hears. */
    public static void setDialogListener(android.app.Dialog dialog, Object listener) {
        if (listener instanceof android.content.DialogInterface.OnShowListener) {
            dialog.setOnShowListener((android.content.DialogInterface.OnShowListener) listener);
        }
        if (listener instanceof android.content.DialogInterface.OnDismissListener) {
            dialog.setOnDismissListener((android.content.DialogInterface.OnDismissListener) listener);
        }
        if (listener instanceof android.content.DialogInterface.OnCancelListener) {
            dialog.setOnCancelListener((android.content.DialogInterface.OnCancelListener) listener);
        }
    }

    /** The listener hears the dialog's dismissal. */
    public static void setOnDismissListener(android.app.Dialog dialog, android.content.DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
    }

    /** Ties the dialog to its host: the host hears of its dismissal (null unties it). */
    public static void bindHost(android.app.Dialog dialog, android.content.DialogInterface.OnDismissListener host) {
        dialog.setOnDismissListener(host);
    }

    /** Readies a content view for its dialog: sets it to the given visibility (ViewConstants.DEFAULT: visible). */
    public static void bindView(android.view.View view, int visibility) {
        view.setVisibility(visibility);
    }

    /** The JSON's text, or null for no JSON. */
    public static String jsonToString(JSONObject json) {
        return json == null ? null : json.toString();
    }

    public static <K, V> V getMapValue(Map<K, V> map, Object key) {
        return map.get(key);
    }

    public static <K, V> V putMapValue(Map<K, V> map, K key, V value) {
        return map.put(key, value);
    }

    public static android.view.View findViewByIdCompat(int id, android.view.View view) {
        return view.findViewById(id);
    }

    public static int getColorCompat(int colorRes, Context context) {
        return androidx.core.content.ContextCompat.getColor(context, colorRes);
    }

    public static void setClickListener(android.view.View view, android.view.View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void setOnApplyWindowInsetsListener(android.view.View view, android.view.View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }

    public static int getResourceId(Resources resources, String name, String type, String packageName) {
        return resources.getIdentifier(name, type, packageName);
    }

    public static void clearWindowFlags(android.view.Window window, int flags) {
        window.clearFlags(flags);
    }

    public static int getSystemUiVisibility(android.view.View view) {
        return view.getSystemUiVisibility();
    }

    public static void setWindowFlags(int flags, int mask, android.view.Window window) {
        window.setFlags(flags, mask);
    }

    public static Class<?> loadClass(ClassLoader loader, String className) throws ClassNotFoundException {
        return loader.loadClass(className);
    }

    public static Object invokeMethod(Object receiver, java.lang.reflect.Method method, Object[] args) throws Exception {
        return method.invoke(receiver, args);
    }

    /** The dispatcher that network requests run on: the IO pool. */
    public static kotlinx.coroutines.CoroutineDispatcher dispatcher() {
        return kotlinx.coroutines.Dispatchers.getIO();
    }

    /** The looper that view models' handlers call back on: the main looper. */
    public static android.os.Looper looper() {
        return android.os.Looper.getMainLooper();
    }

    /** The looper that Dito pages post their work to: the main looper. */
    public static android.os.Looper defaultLooper() {
        return android.os.Looper.getMainLooper();
    }

    /** Adds {@code item} to {@code out} (the items a fold keeps). */
    public static <T> void collectModel(T item, java.util.List<? super T> out) {
        out.add(item);
    }

    /** A PendingIntent that starts the activity of the intent (flags as PendingIntent.getActivity takes them). */
    public static android.app.PendingIntent getActivityPendingIntent(Context context, Intent intent, int requestCode, int flags) {
        return android.app.PendingIntent.getActivity(context, requestCode, intent, flags);
    }

    /** The JSON object's text, or null for none. */
    public static String wrapJson(org.json.JSONObject object) {
        return object == null ? null : object.toString();
    }

    /** Adds the item to the list. */
    public static void addAweme(com.ss.android.ugc.aweme.feed.model.Aweme aweme, java.util.List<com.ss.android.ugc.aweme.feed.model.Aweme> list) {
        list.add(aweme);
    }

    /** The window's top-level view (made on first ask). */
    public static android.view.View decorView(android.view.Window window) {
        return window.getDecorView();
    }

    /** The view of the window's content with that id, or null. */
    public static android.view.View findWindowView(android.view.Window window, int id) {
        return window.findViewById(id);
    }

    /** Gives the view the layout params it takes when it is mounted in its parent. */
    public static void mountView(android.view.View view, android.view.ViewGroup.LayoutParams params) {
        view.setLayoutParams(params);
    }

    public static <T> boolean addToList(T item, java.util.List<T> list) {
        return list.add(item);
    }

    /** The calling thread's looper (null off a looper thread). */
    public static android.os.Looper currentLooper() {
        return android.os.Looper.myLooper();
    }

    /** The window's content view (android.R.id.content). */
    public static android.view.View getWindowContentView(android.view.Window window) {
        return window.findViewById(android.R.id.content);
    }

    /** An activity that is neither finishing nor destroyed. */
    public static boolean isActivityActive(android.app.Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /** Fills the rect with the part of the view's window that is visible (above the soft keyboard). */
    public static void getVisibleFrame(android.graphics.Rect rect, android.view.View view) {
        view.getWindowVisibleDisplayFrame(rect);
    }

    /** Draws the view the way the mode says (see {@link ViewMode}). */
    public static void applyViewMode(android.view.View view, ViewMode mode) {
        view.setLayerType(mode.layerType, null);
    }

    /** Runs the action once, when the view leaves its window. */
    public static void observeOnce(final android.view.View view, final Runnable action) {
        view.addOnAttachStateChangeListener(new android.view.View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(android.view.View v) {
            }

            @Override
            public void onViewDetachedFromWindow(android.view.View v) {
                v.removeOnAttachStateChangeListener(this);
                action.run();
            }
        });
    }

    /** The package manager's ApplicationInfo of a package, with the given flags. */
    public static android.content.pm.ApplicationInfo getApplicationInfo(android.content.pm.PackageManager pm, String packageName, int flags)
            throws android.content.pm.PackageManager.NameNotFoundException {
        return pm.getApplicationInfo(packageName, flags);
    }

    /** The application's resources (the app's own, not the system's). */
    public static Resources getAppResources() {
        return com.bytedance.ies.ugc.appcontext.AppContextManager.getApplicationContext().getResources();
    }

    /** The view with that id in the given view's tree, or null. */
    public static android.view.View findChildById(int id, android.view.View parent) {
        return parent.findViewById(id);
    }

    public static void addOnGlobalLayoutListener(android.view.ViewTreeObserver observer, android.view.ViewTreeObserver.OnGlobalLayoutListener listener) {
        observer.addOnGlobalLayoutListener(listener);
    }

    public static void removeOnGlobalLayoutListener(android.view.ViewTreeObserver observer, android.view.ViewTreeObserver.OnGlobalLayoutListener listener) {
        observer.removeOnGlobalLayoutListener(listener);
    }

    public static void dismissPopup(android.widget.PopupWindow popup) {
        popup.dismiss();
    }

    public static void addViewTreeListener(android.view.ViewTreeObserver observer,
            android.view.ViewTreeObserver.OnGlobalLayoutListener listener) {
        observer.addOnGlobalLayoutListener(listener);
    }

    public static void removeViewTreeListener(android.view.ViewTreeObserver observer,
            android.view.ViewTreeObserver.OnGlobalLayoutListener listener) {
        observer.removeOnGlobalLayoutListener(listener);
    }

    public static void clearChildren(android.view.ViewGroup group) {
        group.removeAllViews();
    }

    public static void bindClick(android.view.View view, android.view.View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static int resolveColor(Resources resources, int id) {
        return resources.getColor(id);
    }

    public static int resolveIdentifier(Resources resources, String name, String type, String packageName) {
        return resources.getIdentifier(name, type, packageName);
    }

    /** Whether the value is one of the keys. */
    public static boolean containsAny(java.util.Collection<String> keys, String value) {
        return keys.contains(value);
    }

    public static void addItem(int item, java.util.Collection<Integer> items) {
        items.add(item);
    }

    public static void removeItem(int item, java.util.Collection<Integer> items) {
        items.remove((Integer) item);
    }

    public static boolean containsItem(int item, java.util.Collection<Integer> items) {
        return items.contains(item);
    }

    public static <K> void removeEntry(java.util.Map<K, ?> map, K key) {
        map.remove(key);
    }

    /** The listener hears the dialog being shown. */
    public static void setOnShowListener(android.app.Dialog dialog, android.content.DialogInterface.OnShowListener listener) {
        dialog.setOnShowListener(listener);
    }

    /** Shows the dialog unless its activity is finishing or gone; a window that can't be added shows nothing. */
    public static void safeShow(android.app.Dialog dialog) {
        android.content.Context context = dialog.getContext();
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            return;
        }
        try {
            dialog.show();
        } catch (android.view.WindowManager.BadTokenException e) {
        }
    }

    /** Clears the window flags from the window. */
    public static void clearFlags(android.view.Window window, int flags) {
        window.clearFlags(flags);
    }

    /** Adds the window flags to the window. */
    public static void addFlags(android.view.Window window, int flags) {
        window.addFlags(flags);
    }

    /** Lets the listener handle the window insets that reach the view. */
    public static void addWindowInsetListener(android.view.View view, androidx.core.view.OnApplyWindowInsetsListener listener) {
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }

    /** Hangs a layout-change listener on the view, so it hears each change of the view's bounds. */
    public static void observeLayout(android.view.View view, android.view.View.OnLayoutChangeListener listener) {
        view.addOnLayoutChangeListener(listener);
    }

    /** Lets the listener hear the animator's start, end, cancel and repeat. */
    public static void addAnimatorListener(android.animation.Animator.AnimatorListener listener, com.airbnb.lottie.LottieAnimationView view) {
        view.addAnimatorListener(listener);
    }

    /** Gives a text view the text appearance (a style resource); 0 leaves it as it is. */
    public static void applyStyle(android.view.View view, int style) {
        if (style != 0 && view instanceof android.widget.TextView) {
            androidx.core.widget.TextViewCompat.setTextAppearance((android.widget.TextView) view, style);
        }
    }

    public static void setListener(android.view.View view, android.view.View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void attachClickListener(android.view.View view, android.view.View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    public static void attachTouchListener(android.view.View view, android.view.View.OnTouchListener listener) {
        view.setOnTouchListener(listener);
    }

    /** The string under this key of a map (a bridge map, ...), or null when there is none. */
    public static String getString(java.util.Map<?, ?> map, String key) {
        Object value = map == null ? null : map.get(key);
        return value instanceof String ? (String) value : null;
    }

    /** The app's resources (its display metrics). */
    public static Resources appResources() {
        return com.bytedance.ies.ugc.appcontext.AppContextManager.getApplicationContext().getResources();
    }

    /** Gives a view that has no layout params yet a full-width, content-high layout. */
    public static void initLayout(android.view.View view) {
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new android.view.ViewGroup.LayoutParams(
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /** Whether the listener is among the animator's listeners (null: none). */
    public static boolean containsListener(android.animation.Animator.AnimatorListener listener,
            java.util.List<android.animation.Animator.AnimatorListener> listeners) {
        return listeners != null && listeners.contains(listener);
    }

    /** The child of the group at the index. */
    public static android.view.View getChildAt(int index, android.view.ViewGroup group) {
        return group.getChildAt(index);
    }

    /** Adds the element to the list. */
    public static <T> void addElement(T element, java.util.List<? super T> list) {
        list.add(element);
    }

    /** The value under key, or null when the map lacks it (or is null). */
    public static String getParam(java.util.Map<String, String> map, String key) {
        return map == null ? null : map.get(key);
    }

    /** The view with id under root, or null. */
    public static android.view.View findViewByIdIn(int id, android.view.View root) {
        return root.findViewById(id);
    }

    /** Sets view as the activity's content. */
    public static void setContentView(Activity activity, android.view.View view) {
        activity.setContentView(view);
    }

    /** The window's decor view. */
    public static android.view.View decorViewOf(android.view.Window window) {
        return window.getDecorView();
    }

    /** A context of base under config. */
    public static Context createConfigContext(Context base, android.content.res.Configuration config) {
        return base.createConfigurationContext(config);
    }

    /** Updates resources to config and metrics. */
    @SuppressWarnings("deprecation")
    public static void updateResourcesMetrics(Resources resources, android.content.res.Configuration config,
            android.util.DisplayMetrics metrics) {
        resources.updateConfiguration(config, metrics);
    }

    /** Tells the listener when the dialog shows. */
    public static void bindDialogListener(android.app.Dialog dialog, android.content.DialogInterface.OnShowListener listener) {
        dialog.setOnShowListener(listener);
    }

    /** Tells the callback when the dialog is dismissed. */
    public static void bindDialogCallback(android.app.Dialog dialog, android.content.DialogInterface.OnDismissListener callback) {
        dialog.setOnDismissListener(callback);
    }

    /** Whether the two objects are equal (both null counts as equal). */
    public static boolean areEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    /** Decodes the file as a bitmap; a missing file throws FileNotFoundException. */
    public static android.graphics.Bitmap decodeBitmap(String path, android.graphics.BitmapFactory.Options options) throws java.io.FileNotFoundException {
        if (path == null || !new java.io.File(path).isFile()) {
            throw new java.io.FileNotFoundException(path);
        }
        return android.graphics.BitmapFactory.decodeFile(path, options);
    }

    // Helpers of the POI rating card (PoiUgcFlowFeedView).

    /** Dismisses a popover with its hide animation. */
    public static void dismissWithAnimation(com.bytedance.dux.popover.DuxPopover popover) {
        popover.dismiss();
    }

    /** The JSON text of an object. */
    public static String jsonString(org.json.JSONObject json) {
        return json.toString();
    }

    /** A pattern matching {@code keyword} as plain text. */
    public static java.util.regex.Pattern keywordPattern(String keyword) {
        return java.util.regex.Pattern.compile(java.util.regex.Pattern.quote(keyword));
    }

    public static void removeAllChildren(android.view.ViewGroup group) {
        group.removeAllViews();
    }

    /** The value of {@code key} in {@code map}; null without a map. */
    public static Object safeGet(java.util.Map<?, ?> map, Object key) {
        return map == null ? null : map.get(key);
    }

    /** Sets layout params that are there; null ones are left out. */
    public static void setLayoutParamsSafely(android.view.View view, android.view.ViewGroup.LayoutParams params) {
        if (params != null) {
            view.setLayoutParams(params);
        }
    }

    /** Sets the click listener of a tap target (a digg or bury button). */
    public static void setSafeClickListener(android.view.View view, android.view.View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}

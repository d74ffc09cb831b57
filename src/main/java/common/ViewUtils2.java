package common;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

import org.json.JSONObject;

/**
 * Small helpers that the app's loggers and views share.
 */
public final class ViewUtils2 {
    /** Sets the view's layout params. */
    public static void setLayoutParams(View view, ViewGroup.LayoutParams params) {
        view.setLayoutParams(params);
    }

    /** Shows the dialog. */
    /** Stores the value under the key in the map. */
    public static <K, V> void put(java.util.Map<K, V> map, K key, V value) {
        map.put(key, value);
    }

    public static void showDialog(android.app.Dialog dialog) {
        dialog.show();
    }

    /**
     * Shows the dialog unless its activity is finishing or destroyed; a window that is gone by then
     * (BadTokenException) leaves it unshown.
     */
    public static void showSafely(android.app.Dialog dialog) {
        android.app.Activity activity = dialog.getOwnerActivity();
        if (activity == null && dialog.getContext() instanceof android.app.Activity) {
            activity = (android.app.Activity) dialog.getContext();
        }
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            return;
        }
        try {
            dialog.show();
        } catch (android.view.WindowManager.BadTokenException e) {
            // the window went away before the dialog could show
        }
    }

    /**
     * The JSON object as the text that a log event carries.
     */
    public static String formatJson(JSONObject json) {
        return json.toString();
    }

    /** The view with that id in the given view's tree, or null. */
    public static View findViewById(int id, View view) {
        return view.findViewById(id);
    }

    /** Adds the window flags to the window. */
    public static void addFlags(Window window, int flags) {
        window.addFlags(flags);
    }

    public static void removeAllViews(ViewGroup group) {
        group.removeAllViews();
    }

    public static void setOnClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    /** Hands the view's window insets to the listener (through androidx, on every API level). */
    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }

    /** The JSON object as text. */
    public static String toJsonString(org.json.JSONObject json) {
        return json.toString();
    }

    /** The main thread's looper. */
    public static android.os.Looper getMainLooper() {
        return android.os.Looper.getMainLooper();
    }

    /** A click listener that lets through one click per 500 ms. */
    public static void setSafeOnClickListener(View view, View.OnClickListener listener) {
        final long[] last = {0L};
        view.setOnClickListener(v -> {
            long now = android.os.SystemClock.uptimeMillis();
            if (last[0] == 0L || now - last[0] >= 500L) {
                last[0] = now;
                listener.onClick(v);
            }
        });
    }

    public static View findView(int id, View view) {
        return view.findViewById(id);
    }

    public static void setLongClickListener(View view, View.OnLongClickListener listener) {
        view.setOnLongClickListener(listener);
    }

    public static void applyLayoutParams(View view, ViewGroup.LayoutParams params) {
        view.setLayoutParams(params);
    }

    /** Takes the view out of the group that holds it, if any, before it is added to the container. */
    public static void detachFromParent(View view, ViewGroup container) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static View inflateView(int layoutId, android.view.LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflater.inflate(layoutId, parent, attach);
    }

    public static View inflate(int layoutId, android.view.LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflater.inflate(layoutId, parent, attach);
    }

    public static void setClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    /** Runs [action] with the clicked view on each click of [view]. */
    public static void setOnClick(View view, kotlin.jvm.functions.Function1<? super View, kotlin.Unit> action) {
        view.setOnClickListener(action::invoke);
    }

    /** The application's resources. */
    public static android.content.res.Resources getAppResources() {
        return shared.ViewUtils2.getAppResources();
    }

    /** The colour [id] in [context]'s theme. */
    public static int getColor(int id, android.content.Context context) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }

    /** Puts value under key (a null value is put as it is) and answers the value that was there. */
    public static String putParam(java.util.Map<String, String> map, String key, String value) {
        return map.put(key, value);
    }

    /** The value under key, or null when the map lacks it. */
    public static String getParam(java.util.Map<String, String> map, String key) {
        return map.get(key);
    }

    /** An iterator over the collection's items, in its order. */
    public static <T> java.util.Iterator<T> iteratorOf(Iterable<T> items) {
        return items.iterator();
    }
}

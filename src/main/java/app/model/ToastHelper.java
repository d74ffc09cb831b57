package app.model;

import android.content.Context;
import android.widget.Toast;

/** Shows a short toast of a string resource. */
public final class ToastHelper {
    private ToastHelper() {
    }

    public static void show(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}

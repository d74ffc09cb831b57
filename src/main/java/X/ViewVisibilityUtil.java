package X;

import android.view.View;

/** Collapses (hides) or expands (shows) a notice row's body. */
public final class ViewVisibilityUtil {
    private ViewVisibilityUtil() {
    }

    public static void collapse(View view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public static void expand(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }
}

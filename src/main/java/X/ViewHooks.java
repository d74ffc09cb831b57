package X;

import android.view.View;
import android.view.ViewGroup;

/** The view calls that the app routes through one place: looking a child up, setting layout params. */
public final class ViewHooks {
    private ViewHooks() {
    }

    /** The view with the id under root (root itself included), or null. */
    public static View findViewById(int id, View root) {
        return root.findViewById(id);
    }

    /** Gives the view new layout params, so it lays out again. */
    public static void setLayoutParams(View view, ViewGroup.LayoutParams params) {
        view.setLayoutParams(params);
    }
}

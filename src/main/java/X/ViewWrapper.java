package X;

import android.view.View;

/** A page's root view, wrapped for main-tab entry tracking. */
public class ViewWrapper {
    public final View view;

    public ViewWrapper(View view) {
        this.view = view;
    }
}

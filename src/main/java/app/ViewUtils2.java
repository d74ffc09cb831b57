/*
 * Static helpers that find a child view by id under a given view, and read a color resource.
 */
package app;

import android.content.res.Resources;
import android.view.View;

/** View look-ups by id. */
public final class ViewUtils2 {
    private ViewUtils2() {
    }

    public static View findViewById(int id, View view) {
        return view.findViewById(id);
    }

    public static int getColor(Resources resources, int id) {
        // Passing a null theme resolves the color without applying any theme attributes.
        return resources.getColor(id, null);
    }
}

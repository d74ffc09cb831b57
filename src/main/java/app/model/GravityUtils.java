package app.model;

import android.view.Gravity;
import android.view.View;

/** Gravity helpers: relative gravities (START/END) become the absolute ones of a left-to-right layout. */
public final class GravityUtils {
    private GravityUtils() {
    }

    public static int normalize(int gravity) {
        return Gravity.getAbsoluteGravity(gravity, View.LAYOUT_DIRECTION_LTR) & ~Gravity.RELATIVE_LAYOUT_DIRECTION;
    }
}

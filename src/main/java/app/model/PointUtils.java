/*
 * Point helpers: copy sets a point to another's coordinates (a null source leaves it unchanged).
 */
package app.model;

import android.graphics.PointF;

public final class PointUtils {
    private PointUtils() {
    }

    public static void copy(PointF target, PointF source) {
        if (target != null && source != null) {
            target.set(source.x, source.y);
        }
    }
}

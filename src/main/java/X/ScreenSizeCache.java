package X;

import android.graphics.Point;

/** The screen facts probed once and kept: its type, and its real size per orientation (0 portrait, 1 other). */
public final class ScreenSizeCache {
    public static ScreenType screenType = ScreenType.UNKNOWN;
    public static final Point[] realSizes = new Point[2];

    private ScreenSizeCache() {
    }
}

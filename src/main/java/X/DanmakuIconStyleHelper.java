package X;

/**
 * The style of the danmaku entry icon, which the simple-mode introduction panel shows (its picture
 * and text follow the style number). Styles 1 and 2 are the two alternative icons; 0, the value
 * before any style is chosen, is the default icon.
 */
public final class DanmakuIconStyleHelper {
    public static int iconStyle;

    private DanmakuIconStyleHelper() {
    }

    public static int getIconStyle() {
        return iconStyle;
    }

    /** The id of the portrait danmaku style now chosen: the icon style number. */
    public static long portraitStyleId() {
        return iconStyle;
    }

    /** The index of the landscape danmaku style now chosen: the first (default) one, as none is chosen apart. */
    public static int landscapeStyleIndex() {
        return 0;
    }
}

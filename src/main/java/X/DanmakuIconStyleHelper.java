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
}

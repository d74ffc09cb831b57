package X;

/** A screen's shape: not yet probed, a normal aspect ratio, or a tall full screen. */
public enum ScreenType {
    UNKNOWN,
    NORMAL_SCREEN,
    FULL_SCREEN
}

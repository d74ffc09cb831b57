package X;

/**
 * Where a danmaku guide stands on the current item: none yet, on screen, or already shown.
 */
public enum GuideState {
    NO_GUIDE,
    GUIDE_SHOWING,
    GUIDE_SHOWN
}

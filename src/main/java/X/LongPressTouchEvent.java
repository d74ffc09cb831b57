package X;

/**
 * A touch on the feed's long-press layout, posted through LongPressLayoutTouchViewModel.
 */
public class LongPressTouchEvent {
}

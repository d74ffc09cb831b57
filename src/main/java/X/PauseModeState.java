package X;

/**
 * The state of the feed's pause mode, held by FeedPauseModeViewModel.
 */
public class PauseModeState {
}

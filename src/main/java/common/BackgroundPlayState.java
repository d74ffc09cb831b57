package common;

/**
 * The background-play state that BackgroundPlayViewModel posts to its observers.
 */
public class BackgroundPlayState {
}

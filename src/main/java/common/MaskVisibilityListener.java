package common;

/**
 * Told when a city card's video mask shows or hides.
 */
public interface MaskVisibilityListener {
    void onVisibilityChanged(boolean visible);
}

package common;

/** A pinch-scale gesture event on a photo. */
public final class ScaleEvent {
}

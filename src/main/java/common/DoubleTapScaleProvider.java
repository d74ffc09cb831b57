package common;

/**
 * Gives the scale a double tap zooms to, from the scale the image has now, so the provider decides
 * whether a double tap zooms in or out.
 */
public interface DoubleTapScaleProvider {
    float getTargetScale(float currentScale);
}

/*
 * Maps a progress value to an eased one; LengthLerpFunction calls it before interpolating.
 */
package app.model;

public interface Easing {
    float ease(float f);
}

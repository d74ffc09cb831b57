/*
 * Holds lerp, where progress 0 yields from and 1 yields to; with from 2, to 6 and progress 0.5 it
 * yields 4.
 */
package app.model;

public abstract class MathUtil {
    public static final float lerp(float from, float to, float progress) {
        return ((1 - progress) * from) + (to * progress);
    }

}

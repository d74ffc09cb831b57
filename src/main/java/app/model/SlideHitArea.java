/*
 * The screen area in which a press on a splash ad counts, in raw screen coordinates.
 */
package app.model;

public interface SlideHitArea {
    boolean contains(float x, float y);
}

/*
 * Contract for measuring a CachePath: its length, distances, segment indices and sub-segments.
 */
package app.model;

public interface PathMeasure {
    void setPath(CachePath cachePath);

    long distanceAt(float f);

    float getLength();

    long segmentAt(float f);

    boolean getSegment(float f, float f2, CachePath cachePath);
}

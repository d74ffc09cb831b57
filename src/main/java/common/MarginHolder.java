package common;

/**
 * Four edge values in px (left, top, right, bottom) that a block fills in; a drawable's corners
 * block (CornerRadiusTarget.setCorners, kotlin.jvm.internal.PoiHeaderPaddingLambda) sets left and
 * top for a header card and right and bottom for the "more" footer. Unset edges stay 0.
 */
public class MarginHolder {
    public float left;
    public float top;
    public float right;
    public float bottom;
}

// Stand-in for the maker's image-loading SDK (outside code, not served by a registry): the
// rounding a request applies to its image (corner radii in pixels, border width and colour).
package com.bytedance.lighten.core;

public class CircleOptions {
    /** Top-left, top-right, bottom-right, bottom-left radii in pixels. */
    public final float[] radii;
    public final float borderWidth;
    public final int borderColor;

    CircleOptions(Builder builder) {
        this.radii = builder.radii;
        this.borderWidth = builder.borderWidth;
        this.borderColor = builder.borderColor;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class CornersRadiiOptions {
        final float[] radii;

        public CornersRadiiOptions(float topLeft, float topRight, float bottomRight, float bottomLeft) {
            this.radii = new float[] {topLeft, topRight, bottomRight, bottomLeft};
        }
    }

    public static class Builder {
        float[] radii = new float[4];
        float borderWidth;
        int borderColor;

        public Builder cornersRadius(float radius) {
            this.radii = new float[] {radius, radius, radius, radius};
            return this;
        }

        public Builder cornersRadiiOptions(CornersRadiiOptions options) {
            this.radii = options.radii.clone();
            return this;
        }

        public Builder borderWidth(float width) {
            this.borderWidth = width;
            return this;
        }

        public Builder borderColor(int color) {
            this.borderColor = color;
            return this;
        }

        public CircleOptions build() {
            return new CircleOptions(this);
        }
    }
}

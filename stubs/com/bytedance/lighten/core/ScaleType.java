// Stand-in for the maker's image-loading SDK (outside code, not served by a registry): scale types,
// each mapped to the ImageView scale type that draws the same way.
package com.bytedance.lighten.core;

import android.widget.ImageView;

public enum ScaleType {
    CENTER_CROP(ImageView.ScaleType.CENTER_CROP),
    FOCUS_CROP(ImageView.ScaleType.CENTER_CROP),
    FIT_CENTER(ImageView.ScaleType.FIT_CENTER),
    FIT_XY(ImageView.ScaleType.FIT_XY),
    CENTER_INSIDE(ImageView.ScaleType.CENTER_INSIDE),
    CENTER(ImageView.ScaleType.CENTER);

    public final ImageView.ScaleType imageViewScaleType;

    ScaleType(ImageView.ScaleType imageViewScaleType) {
        this.imageViewScaleType = imageViewScaleType;
    }
}

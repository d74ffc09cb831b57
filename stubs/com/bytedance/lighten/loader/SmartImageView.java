// Stand-in for the maker's image-loading SDK (outside code, not served by a registry): the image
// view that requests display into; a plain AppCompatImageView.
package com.bytedance.lighten.loader;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bytedance.lighten.core.ISmartImageView;

public class SmartImageView extends AppCompatImageView implements ISmartImageView {
    public SmartImageView(Context context) {
        super(context);
    }

    public SmartImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public ImageView asImageView() {
        return this;
    }

    public void setActualImageScaleType(com.bytedance.lighten.core.ScaleType scaleType) {
        setScaleType(scaleType.imageViewScaleType);
    }

    /** Shows the drawable until a request displays its picture. */
    public void setPlaceholderImage(android.graphics.drawable.Drawable drawable) {
        setImageDrawable(drawable);
    }
}

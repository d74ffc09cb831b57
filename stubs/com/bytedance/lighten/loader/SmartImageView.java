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

    /** Shows the drawable resource until a request displays its picture (0: none). */
    public void setPlaceholderImage(int resId) {
        setImageResource(resId);
    }

    /** Tells the view whether it is in a window; this stand-in plays no animated images, so it only keeps the flag. */
    public void setAttached(boolean attached) {
        this.attached = attached;
    }

    /** Tells the view whether the user can see it; kept only as a flag here (nothing is played). */
    public void setUserVisibleHint(boolean visible) {
        this.userVisible = visible;
    }

    /** Starts an animated image; this stand-in decodes first frames only, so there is nothing to start. */
    public void startAnimation() {
    }

    /** The Fresco controller that feeds the view, null while none does. */
    public com.facebook.drawee.interfaces.DraweeController getController() {
        return controller;
    }

    public void setController(com.facebook.drawee.interfaces.DraweeController controller) {
        this.controller = controller;
    }

    private com.facebook.drawee.interfaces.DraweeController controller;
    private boolean attached;
    private boolean userVisible;

    private com.facebook.drawee.generic.GenericDraweeHierarchy hierarchy;

    /** The drawee hierarchy holding the view's rounding params; made on first use, unrounded. */
    public com.facebook.drawee.generic.GenericDraweeHierarchy getHierarchy() {
        if (hierarchy == null) {
            hierarchy = new com.facebook.drawee.generic.GenericDraweeHierarchyBuilder(getResources()).build();
        }
        return hierarchy;
    }
}

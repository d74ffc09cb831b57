package com.ss.android.ugc.aweme.base.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The image view that remote images are bound into. */
public class RemoteImageView extends AppCompatImageView {
    public RemoteImageView(Context context) {
        super(context);
    }

    public RemoteImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RemoteImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the bundled drawable [resId] as the image (as Fresco's drawee view does). */
    public void setActualImageResource(int resId) {
        setImageResource(resId);
    }

    /** The drawee hierarchy's rounding: its border. */
    public static class RoundingParams {
        public int borderColor;
        public float borderWidth;

        public RoundingParams setBorder(int color, float width) {
            borderColor = color;
            borderWidth = width;
            return this;
        }
    }

    /** The image's drawee hierarchy (as Fresco's drawee view has): its rounding params. */
    public static class Hierarchy {
        public RoundingParams roundingParams = new RoundingParams();

        public RoundingParams getRoundingParams() {
            return roundingParams;
        }
    }

    private final Hierarchy hierarchy = new Hierarchy();

    public Hierarchy getHierarchy() {
        return hierarchy;
    }
}

package com.bytedance.dux.image;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** Stand-in for the design kit's image view: a plain AppCompatImageView. */
public class DuxImageView extends AppCompatImageView {
    public DuxImageView(Context context) {
        super(context);
    }

    public DuxImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DuxImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

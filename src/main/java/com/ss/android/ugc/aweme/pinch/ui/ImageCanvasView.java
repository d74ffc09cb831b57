package com.ss.android.ugc.aweme.pinch.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The image that the pinch view draws a photo post's picture on while it is scaled. */
public class ImageCanvasView extends AppCompatImageView {
    public ImageCanvasView(Context context) {
        super(context);
    }

    public ImageCanvasView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

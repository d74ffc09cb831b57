package com.ss.android.ugc.aweme.base.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.bytedance.lighten.loader.SmartImageView;

/** A user's avatar image, loaded like any smart image. */
public class SmartAvatarImageView extends SmartImageView {
    public SmartAvatarImageView(Context context) {
        super(context);
    }

    public SmartAvatarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

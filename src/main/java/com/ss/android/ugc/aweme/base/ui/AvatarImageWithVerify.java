package com.ss.android.ugc.aweme.base.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A user's avatar with its verified badge; initVerify sets up the badge (nothing to set up here). */
public class AvatarImageWithVerify extends FrameLayout {
    public AvatarImageWithVerify(Context context) {
        super(context);
    }

    public AvatarImageWithVerify(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initVerify() {
    }
}

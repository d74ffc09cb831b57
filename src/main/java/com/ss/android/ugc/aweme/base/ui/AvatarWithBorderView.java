/*
 * Adds no drawing or state of its own: both constructors pass straight to AppCompatImageView,
 * whose image handling stays unchanged.
 */
package com.ss.android.ugc.aweme.base.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** A user's avatar image, drawn inside a border. */
public class AvatarWithBorderView extends AppCompatImageView {
    public AvatarWithBorderView(Context context) {
        super(context);
    }

    public AvatarWithBorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

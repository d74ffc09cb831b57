/*
 * Adds no behavior of its own: both constructors pass straight to RemoteImageView, so it shows
 * images just as that class does.
 */
package com.ss.android.ugc.aweme.base.ui;

import android.content.Context;
import android.util.AttributeSet;

/** A user's avatar image. */
public class AvatarImageView extends RemoteImageView {
    public AvatarImageView(Context context) {
        super(context);
    }

    public AvatarImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

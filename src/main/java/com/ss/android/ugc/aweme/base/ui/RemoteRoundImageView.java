/*
 * Both constructors pass straight to RemoteImageView; the class adds no drawing or rounding code
 * of its own.
 */
package com.ss.android.ugc.aweme.base.ui;

import android.content.Context;
import android.util.AttributeSet;

/** A remote image shown with round corners. */
public class RemoteRoundImageView extends RemoteImageView {
    public RemoteRoundImageView(Context context) {
        super(context);
    }

    public RemoteRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

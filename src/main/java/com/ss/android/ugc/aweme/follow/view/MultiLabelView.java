/*
 * A plain LinearLayout for user labels, built in code or inflated from XML with its attributes; it
 * adds nothing else.
 */
package com.ss.android.ugc.aweme.follow.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A row of user labels. */
public class MultiLabelView extends LinearLayout {
    public MultiLabelView(Context context) {
        super(context);
    }

    public MultiLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

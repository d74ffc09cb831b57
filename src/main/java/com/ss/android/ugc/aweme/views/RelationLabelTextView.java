package com.ss.android.ugc.aweme.views;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/** The label telling how a user relates to the current user. */
public class RelationLabelTextView extends AppCompatTextView {
    public RelationLabelTextView(Context context) {
        super(context);
    }

    public RelationLabelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

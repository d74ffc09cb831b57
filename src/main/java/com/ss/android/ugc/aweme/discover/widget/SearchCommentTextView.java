package com.ss.android.ugc.aweme.discover.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The comment text of a search result. Its movement method (links in the text) records whether it
 * took the last touch; a tap that a link took does not also click the view.
 */
public class SearchCommentTextView extends AppCompatTextView {
    /** Whether the movement method handled the last touch. */
    public boolean movementMethodHandled;

    public SearchCommentTextView(Context context) {
        super(context);
    }

    public SearchCommentTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean performClick() {
        if (movementMethodHandled) {
            movementMethodHandled = false;
            return true;
        }
        return super.performClick();
    }
}

/*
 * Forwards clicks to a delegate on behalf of a comment view, with a one-shot flag that swallows a
 * single click.
 */
package app.model;

import android.view.View;

import com.ss.android.ugc.aweme.discover.widget.SearchCommentTextView;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.android.ugc.route_monitor.impl.ViewEventTracker;

/**
 * OnClickListener wrapper that can skip one click and otherwise forwards it for the comment view.
 */
public final class SkipFirstClickListener implements View.OnClickListener {

    /**
     * False by default, so clicks are forwarded until something sets it; after it swallows one
     * click, it resets itself.
     */
    public boolean skipNextClick;
    public final SearchCommentTextView commentView;
    public final View.OnClickListener delegate;

    public SkipFirstClickListener(SearchCommentTextView view, View.OnClickListener listener) {
        CheckNpeV2.throwNpe1(listener, 0);

        this.commentView = view;
        this.delegate = listener;
    }

    @Override
    public final void onClick(View view) {
        ViewEventTracker.onViewClick(view);

        if (this.skipNextClick) {
            this.skipNextClick = false;
        } else {
            // The delegate always receives the comment view, not the view that was clicked.
            this.delegate.onClick(this.commentView);
        }
    }

}

package listeners;

import android.view.View;

import com.ss.android.ugc.aweme.newdetail.component.feed.ugc.CommentTabUgcFlowFeedView;

import X.PoiUgcItem;

/**
 * Click listeners on a view of a rate card, with the card and its rating, chosen by kind. Kind 19
 * is the author's avatar: the card's author click.
 */
public final class ViewItemClickListener implements View.OnClickListener {
    public final View view;
    public final CommentTabUgcFlowFeedView owner;
    public final PoiUgcItem item;
    public final int kind;

    public ViewItemClickListener(View view, CommentTabUgcFlowFeedView owner, PoiUgcItem item, int kind) {
        this.view = view;
        this.owner = owner;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 19) {
            owner.onAuthorClick(view.getContext(), item);
        }
    }
}

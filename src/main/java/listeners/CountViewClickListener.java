package listeners;

import android.view.View;

import com.ss.android.ugc.aweme.newdetail.component.feed.ugc.CommentTabUgcFlowFeedView;
import com.ss.android.ugc.aweme.newdetail.component.feed.ugc.PoiDiggBuryCountView;

import X.PoiUgcItem;

/**
 * Click listeners on a rate card's count view, chosen by kind: 9 is the digg (like) view, 8 the
 * bury (dislike) view; each asks the card to digg or bury the rating. No first-commit file shows the
 * picture status the click reports, so it is empty.
 */
public final class CountViewClickListener implements View.OnClickListener {
    public final PoiDiggBuryCountView countView;
    public final CommentTabUgcFlowFeedView owner;
    public final PoiUgcItem item;
    public final int kind;

    public CountViewClickListener(PoiDiggBuryCountView countView, CommentTabUgcFlowFeedView owner, PoiUgcItem item, int kind) {
        this.countView = countView;
        this.owner = owner;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 9) {
            owner.onFavoriteClick(item, "", true);
        } else if (kind == 8) {
            owner.onFavoriteClick(item, "", false);
        }
    }
}

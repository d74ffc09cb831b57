package Y;

import android.view.View;

import com.ss.android.ugc.aweme.newdetail.component.feed.ugc.PoiDiggBuryCountView;
import com.ss.android.ugc.aweme.newdetail.component.feed.ugc.PoiUgcFlowFeedView;

import X.PoiUgcItem;

/** A tap on a rating card's digg (kind 0) or bury (kind 1) button: the card diggs or buries the rating. */
public final class DiggBuryClickListener implements View.OnClickListener {
    private final PoiDiggBuryCountView button;
    private final PoiUgcFlowFeedView card;
    private final PoiUgcItem item;
    private final int position;
    private final int kind;

    public DiggBuryClickListener(PoiDiggBuryCountView button, PoiUgcFlowFeedView card, PoiUgcItem item, int position, int kind) {
        this.button = button;
        this.card = card;
        this.item = item;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        card.onDiggClick(kind == 0, item, position, "");
    }
}

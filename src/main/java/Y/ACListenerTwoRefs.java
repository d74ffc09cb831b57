package Y;

import android.view.View;

import com.ss.android.ugc.aweme.newdetail.component.feed.coi.PoiCoiGridFlowFeedView;

/**
 * Click on a view, chosen by kind, holding two objects (l0, l1). The first commit makes it with
 * kind 8 on a two-column COI picture card (the card, twice), which opens the card's video full
 * screen (no click area is known for it).
 */
public final class ACListenerTwoRefs implements View.OnClickListener {
    public final Object l0;
    public final Object l1;
    public final int kind;

    public ACListenerTwoRefs(Object l0, Object l1, int kind) {
        this.l0 = l0;
        this.l1 = l1;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 8) {
            PoiCoiGridFlowFeedView card = (PoiCoiGridFlowFeedView) l0;
            card.openFullScreen(card.aweme, null);
        }
    }
}

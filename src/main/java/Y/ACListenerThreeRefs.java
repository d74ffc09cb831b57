package Y;

import X.CoiCardModel;

import android.view.View;

import com.ss.android.ugc.aweme.newdetail.component.feed.coi.PoiCoiGridFlowFeedView;

/**
 * Click on a view, chosen by kind, holding three objects (l0, l1, l2). The first commit makes it
 * with kind 7 on a two-column COI video card (the card, twice, and its card model), which opens
 * the model's video full screen (no click area is known for it).
 */
public final class ACListenerThreeRefs implements View.OnClickListener {
    public final Object l0;
    public final Object l1;
    public final Object l2;
    public final int kind;

    public ACListenerThreeRefs(Object l0, Object l1, Object l2, int kind) {
        this.l0 = l0;
        this.l1 = l1;
        this.l2 = l2;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 7) {
            ((PoiCoiGridFlowFeedView) l0).openFullScreen(((CoiCardModel) l2).getAweme(), null);
        }
    }
}

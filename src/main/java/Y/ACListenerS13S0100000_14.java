package Y;

import X.PoiUgcTagContainer;

import android.view.View;

import com.ss.android.ugc.aweme.newdetail.component.PoiUgcCommentHeaderView;

/**
 * Click on a view, chosen by kind, holding one object (l0). The first commit makes it with kind 85
 * on the POI comment header's title (the header), which opens the POI's comment page, and kind 188
 * on the header tag rows' "more" button (the tag rows), which tells the header.
 */
public final class ACListenerS13S0100000_14 implements View.OnClickListener {
    public final Object l0;
    public final int kind;

    public ACListenerS13S0100000_14(Object l0, int kind) {
        this.l0 = l0;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 85) {
            PoiUgcCommentHeaderView.openCommentPage((PoiUgcCommentHeaderView) l0, null, null, null, null, null);
        } else if (kind == 188) {
            ((PoiUgcTagContainer) l0).onMoreClick();
        }
    }
}

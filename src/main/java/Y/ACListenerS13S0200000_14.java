package Y;

import android.view.View;

import com.ss.android.ugc.aweme.lvtheater.banner.AbsLVTLiveBannerViewHolder;

/**
 * Click on a view, chosen by kind, holding two objects (l0, l1). The first commit makes it with:
 * kind 5 on a theater banner holder's cover (the cover view and the holder), which opens the
 * banner's item (the holder's onBannerHidden); kinds 23, 52 and 91 on the POI UGC feed card
 * (PoiUgcFlowFeedView); no first-commit code shows what those clicks do, so they do nothing.
 */
public final class ACListenerS13S0200000_14 implements View.OnClickListener {
    public final Object l0;
    public final Object l1;
    public final int kind;

    public ACListenerS13S0200000_14(Object l0, Object l1, int kind) {
        this.l0 = l0;
        this.l1 = l1;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 5) {
            ((AbsLVTLiveBannerViewHolder) l1).onBannerHidden();
        }
    }
}

package Y;

import android.view.View;

import com.ss.android.ugc.aweme.lvtheater.banner.AbsLVTLiveBannerViewHolder;

/**
 * Click on a view, chosen by kind, holding three objects (l0, l1, l2). The first commit makes it
 * with kind 6 on a theater banner holder's container (the view, the holder and the bound banner),
 * which opens the banner's item like a cover click (the holder's onBannerHidden).
 */
public final class BannerContainerClickListener implements View.OnClickListener {
    public final Object l0;
    public final Object l1;
    public final Object l2;
    public final int kind;

    public BannerContainerClickListener(Object l0, Object l1, Object l2, int kind) {
        this.l0 = l0;
        this.l1 = l1;
        this.l2 = l2;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 6) {
            ((AbsLVTLiveBannerViewHolder) l1).onBannerHidden();
        }
    }
}

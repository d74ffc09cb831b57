package Y;

import X.PoiUgcImpression;
import X.PoiUgcTagContainer;

import android.view.View;

import com.ss.android.ugc.aweme.poi.ugc.ui.PoiUgcImpressionItemView;

/**
 * Click on a view, chosen by kind, holding three objects and an int. The first commit makes it
 * with kind 6 on an impression tag of the POI comment header (the tag rows, the impression, its
 * view and its index), which tells the tag rows.
 */
public final class ImpressionTagClickListener implements View.OnClickListener {
    public final Object l0;
    public final Object l1;
    public final Object l2;
    public final int i0;
    public final int kind;

    public ImpressionTagClickListener(Object l0, Object l1, Object l2, int i0, int kind) {
        this.l0 = l0;
        this.l1 = l1;
        this.l2 = l2;
        this.i0 = i0;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 6) {
            ((PoiUgcTagContainer) l0).onImpressionClick((PoiUgcImpression) l1, (PoiUgcImpressionItemView) l2, i0);
        }
    }
}

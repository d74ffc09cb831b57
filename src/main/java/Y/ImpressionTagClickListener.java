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
    public final Object tagContainer;
    public final Object impression;
    public final Object itemView;
    public final int index;
    public final int kind;

    public ImpressionTagClickListener(Object tagContainer, Object impression, Object itemView, int index, int kind) {
        this.tagContainer = tagContainer;
        this.impression = impression;
        this.itemView = itemView;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 6) {
            ((PoiUgcTagContainer) tagContainer).onImpressionClick((PoiUgcImpression) impression, (PoiUgcImpressionItemView) itemView, index);
        }
    }
}

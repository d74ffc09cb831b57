package X;

import android.view.View;

import com.ss.android.ugc.aweme.poi.model.PoiStruct;

/** The POI card of one item of the POI collection video feed: shows the item's POI at the bottom. */
public interface PoiCollectionWidget {
    View getView();

    /** Shows the POI; null clears the card. */
    void bindPoi(PoiStruct poiStruct);

    /** Space kept below the card when the page leaves no bottom space of its own. */
    void setBottomMargin(int bottomMargin);

    void setClickListener(View.OnClickListener listener);
}

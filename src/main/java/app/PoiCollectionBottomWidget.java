package app;

import android.view.View;

/** The bottom widget of the POI collection video page: a view that expands and collapses on click. */
public interface PoiCollectionBottomWidget {
    View getView();

    boolean isExpand();

    void expand();

    void collapse();

    void setClickListener(View.OnClickListener listener);
}

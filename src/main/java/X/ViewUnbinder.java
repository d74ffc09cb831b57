package X;

import android.view.View;

import com.ss.android.ugc.aweme.notmaintenance.staggered.feed.ui.MainPageNearByFragment;
import com.ss.android.ugc.lifeservices.R;

/**
 * Binds the nearby tab page's views from its root view (top bar, city label, location icon and the
 * content area that holds the staggered feed); unbind clears them.
 */
public class ViewUnbinder {
    public MainPageNearByFragment target;

    public ViewUnbinder(MainPageNearByFragment target, View view) {
        this.target = target;
        target.topBar = view.findViewById(R.id.nearby_top_bar);
        target.cityLabel = view.findViewById(R.id.nearby_city_label);
        target.locationIcon = view.findViewById(R.id.nearby_location_icon);
        target.contentContainer = view.findViewById(R.id.dbt);
    }

    public void unbind() {
        MainPageNearByFragment target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;
        target.topBar = null;
        target.cityLabel = null;
        target.locationIcon = null;
        target.contentContainer = null;
    }
}

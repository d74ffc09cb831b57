package Y;

import com.ss.android.ugc.aweme.notmaintenance.staggered.feed.ui.MainPageNearByFragment;

/**
 * Posted on the nearby tab page's city label once its view is made (kind given by the page). What it
 * does to the laid-out view shows in no file, so it does nothing.
 */
public class CityLabelRunnable implements Runnable {
    public final MainPageNearByFragment fragment;
    public final int kind;

    public CityLabelRunnable(MainPageNearByFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}

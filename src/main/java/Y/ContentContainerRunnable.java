package Y;

import com.ss.android.ugc.aweme.notmaintenance.staggered.feed.ui.MainPageNearByFragment;

/**
 * Posted on the nearby tab page's content area once its view is made (kind given by the page). What it
 * does to the laid-out view shows in no file, so it does nothing.
 */
public class ContentContainerRunnable implements Runnable {
    public final MainPageNearByFragment fragment;
    public final int kind;

    public ContentContainerRunnable(MainPageNearByFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}

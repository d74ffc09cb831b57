package X;

import androidx.viewpager.widget.ViewPager;

import com.ss.android.ugc.aweme.detail.panel.PoiRankFeedPanel;

/**
 * The rank page's page-change listener. The panel itself binds each video the user pages to
 * (DetailFragmentPanel.onAwemeSelected rebinds its bottom bar), so this adds nothing to that.
 */
public class PoiRankPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public PoiRankPageChangeListener(PoiRankFeedPanel panel) {
    }
}

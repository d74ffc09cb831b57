package X;

import androidx.viewpager.widget.ViewPager;

import com.ss.android.ugc.aweme.detail.panel.PoiRankFeedPanel;
import com.ss.android.ugc.aweme.feed.model.Aweme;

import java.util.List;

/** Rebinds the rank page's bottom bar (collect and service button) to each video the user pages to. */
public class PoiRankPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private final PoiRankFeedPanel panel;

    public PoiRankPageChangeListener(PoiRankFeedPanel panel) {
        this.panel = panel;
    }

    @Override
    public void onPageSelected(int position) {
        List<Aweme> list = panel.getAwemeList();
        if (list != null && position >= 0 && position < list.size()) {
            panel.onBindItem(position, list.get(position));
        }
    }
}

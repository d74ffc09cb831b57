package lambdas;

import com.ss.android.ugc.aweme.common.MobClickHelper;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.quick.presenter.FeedBottomVSBarPresenter;

import java.util.HashMap;
import java.util.Map;

import java.util.concurrent.Callable;

/**
 * A bottom bar's page-selected work, run off the main thread (on the analytics executor), chosen by
 * kind. Kind 3 (the live VS bar): reports the bar's show ("bottom_bar_show", the show event of the
 * "bottom_bar_*" family) with the keys that family's events share (bar name, page, item, author),
 * when the item has a bar on show; a missing item is group "-1", as in the bar's own event map.
 */
public final class BarPageSelectedCallable implements Callable<Object> {
    public final Object presenter;
    public final int kind;

    public BarPageSelectedCallable(Object presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind != 3) {
            throw new IllegalStateException("no page-selected work of kind " + kind);
        }
        FeedBottomVSBarPresenter bar = (FeedBottomVSBarPresenter) presenter;
        if (bar.getLiveVSBar() == null) {
            return null;
        }
        Aweme aweme = bar.getMAweme();
        Map<String, String> params = new HashMap<>();
        params.put("bar_name", bar.getBarName());
        params.put("enter_from", bar.getMEventType() == null ? "" : bar.getMEventType());
        params.put("group_id", aweme == null || aweme.aid == null ? "-1" : aweme.aid);
        params.put("author_id", aweme == null || aweme.getAuthorUid() == null ? "" : aweme.getAuthorUid());
        MobClickHelper.onEventV3("bottom_bar_show", params);
        return null;
    }
}

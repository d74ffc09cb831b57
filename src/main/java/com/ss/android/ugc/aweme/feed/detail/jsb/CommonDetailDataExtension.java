/*
 * Supplies a list taken straight from the injected data and reports neither earlier nor later
 * pages.
 */
package com.ss.android.ugc.aweme.feed.detail.jsb;

import com.ss.android.ugc.aweme.detail.extensions.data.CommonDataExtension;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.param.FeedParam;

import java.util.List;

public final class CommonDetailDataExtension extends CommonDataExtension<FeedParam, List<? extends Aweme>> {
    @Override
    public final List<Aweme> initData() {
        // Unchecked cast: the injected data must really be a list of Aweme, or a later read fails.
        return (List) getInjectData();
    }

    @Override
    public final boolean hasLatest() {
        return false;
    }

    @Override
    public final boolean hasMore() {
        return false;
    }
}

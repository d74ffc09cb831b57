/*
 * A paged list ViewModel with Long keys and DanmakuItem2 entries. It builds its paging config from
 * the aweme and enterFrom fields, and it reports listed items to two reporters. Separate
 * observable holders carry the page, refresh, load and empty states and a Unit event signal.
 */
package com.ss.android.ugc.aweme.feed.danmaku.viewmodel;

import shared.DanmakuItem2;
import shared.DanmakuListFetcher;
import shared.ListPagingConfig;
import shared.DanmakuReporter;
import shared.DanmakuSettingReporter;
import shared.FeedSource;

import com.bytedance.ies.ezviewmodel.list.EzListViewModel;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.kiwi.viewmodel.QLiveData;

import kotlin.Unit;

public final class DanmakuListStateVM extends EzListViewModel<Long, DanmakuItem2> {
    public String pageId;
    public final QLiveData<DanmakuItem2> pageState = new QLiveData<>();
    public final QLiveData<DanmakuItem2> refreshState = new QLiveData<>();
    public final QLiveData<DanmakuItem2> loadState = new QLiveData<>();
    public final QLiveData<DanmakuItem2> emptyState = new QLiveData<>();
    public final QLiveData<Unit> eventSignal = new QLiveData<>();
    public String enterFrom;
    public String requestId;
    public Aweme aweme;

    /**
     * Always sends the setting event with the item's id, content, source and selected flag. It
     * then calls DanmakuReporter only for reportable items. A null item throws before anything is
     * reported.
     */
    public final void postListResult(DanmakuItem2 danmakuItem2, boolean selected) {
        DanmakuSettingReporter.reportDanmakuEvent(this.enterFrom, "list", this.aweme, danmakuItem2.id, danmakuItem2.content, selected, danmakuItem2.source, null, null, null, false, 1792);
        if (danmakuItem2.reportable) {
            DanmakuReporter.reportDanmaku(this.aweme, danmakuItem2.id, FeedSource.LIST);
        }
    }

    @Override // com.bytedance.ies.ezviewmodel.list.EzListViewModel
    public final ListPagingConfig createPagingConfig() {
        // The fetcher receives aweme and enterFrom as they are now, so set them first; reassigning
        // the fields later does not reach an existing config.
        DanmakuListFetcher fetcher = new DanmakuListFetcher(this.aweme, this.enterFrom);
        return new ListPagingConfig<>(100, 50, fetcher);
    }
}

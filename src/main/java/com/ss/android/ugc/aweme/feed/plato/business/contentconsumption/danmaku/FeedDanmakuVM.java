/*
 * Groups three danmaku signals as QLiveData: an Integer count, a Boolean visibility flag, and a
 * Unit-typed holder whose value carries no data.
 */
package com.ss.android.ugc.aweme.feed.plato.business.contentconsumption.danmaku;

import androidx.lifecycle.ViewModel;

import com.ss.android.ugc.aweme.kiwi.viewmodel.QLiveData;

import kotlin.Unit;

public final class FeedDanmakuVM extends ViewModel {
    public final QLiveData<Integer> danmakuCountLiveData = new QLiveData<>();
    public final QLiveData<Unit> danmakuClearLiveData = new QLiveData<>();
    public final QLiveData<Boolean> danmakuVisibleLiveData = new QLiveData<>();
}

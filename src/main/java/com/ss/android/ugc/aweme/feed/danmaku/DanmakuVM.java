/*
 * Holds four LiveData channels for danmaku: a unit signal, refresh events and two separate streams
 * of DanmakuDataBean, all created empty when the view model is built.
 */
package com.ss.android.ugc.aweme.feed.danmaku;

import X.DanmakuRefreshEvent;
import X.DanmakuDataBean;

import com.ss.android.ugc.aweme.kiwi.viewmodel.QLiveData;
import com.ss.android.ugc.aweme.kiwi.viewmodel.QViewModel;

import kotlin.Unit;

public final class DanmakuVM extends QViewModel {
    public final QLiveData<Unit> unitLiveData;
    public final QLiveData<DanmakuRefreshEvent> eventLiveData;
    public final QLiveData<DanmakuDataBean> dataLiveData;
    /**
     * Same type as dataLiveData but a separate instance, so observers of one never receive values
     * posted to the other.
     */
    public final QLiveData<DanmakuDataBean> extraLiveData;

    public DanmakuVM() {
        unitLiveData = new QLiveData<>();
        eventLiveData = new QLiveData<>();
        dataLiveData = new QLiveData<>();
        extraLiveData = new QLiveData<>();
    }
}

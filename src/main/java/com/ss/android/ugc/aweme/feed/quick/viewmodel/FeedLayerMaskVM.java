/*
 * View model holding the observable state of a feed layer mask: video parameters and identity,
 * mask title and flags, source details, playback position and duration, and the current detail
 * panel flow. Alongside the observable panelFlow sits a plain string-keyed map of panel flows.
 */
package com.ss.android.ugc.aweme.feed.quick.viewmodel;

import com.ss.android.ugc.aweme.feed.detail_page_panel.model.DetailPagePanelFlow;
import com.ss.android.ugc.aweme.feed.model.VideoItemParams;
import com.ss.android.ugc.aweme.kiwi.viewmodel.QLiveData;
import com.ss.android.ugc.aweme.kiwi.viewmodel.QViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

public class FeedLayerMaskVM extends QViewModel {
    public final QLiveData<VideoItemParams> videoParams = new QLiveData<>();
    public final QLiveData<String> videoId = new QLiveData<>();
    public final QLiveData<CharSequence> maskTitle = new QLiveData<>();
    public final QLiveData<Boolean> maskEnabled = new QLiveData<>();
    public final QLiveData<Boolean> maskLocked = new QLiveData<>();
    public final QLiveData<Map<String, Object>> extraParams = new QLiveData<>();
    public final QLiveData<String> sourceId = new QLiveData<>();
    public final QLiveData<String> sourceType = new QLiveData<>();
    public final QLiveData<Integer> currentPosition;
    /**
     * Held as a Long, while currentPosition is an Integer.
     */
    public final QLiveData<Long> durationMillis;
    public final QLiveData<DetailPagePanelFlow> panelFlow;
    /**
     * Neither final nor observable: writes to this map notify no one. It starts as a
     * LinkedHashMap, so iteration follows insertion order.
     */
    public Map<String, DetailPagePanelFlow> panelFlowMap;

    /**
     * Only currentPosition, durationMillis, panelFlow and panelFlowMap are assigned here; the
     * other fields get their values at declaration.
     */
    public FeedLayerMaskVM() {
        new QLiveData<>();
        currentPosition = new QLiveData<>();
        new QLiveData<>();
        new QLiveData<>();
        new QLiveData<>();
        durationMillis = new QLiveData<>();
        new QLiveData<>().setValue(null);
        panelFlow = new QLiveData<>();
        panelFlowMap = new LinkedHashMap<>();
        new QLiveData<>();
    }
}

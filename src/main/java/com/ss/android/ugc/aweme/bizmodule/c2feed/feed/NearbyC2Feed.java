/*
 * Receives feed events from greenrobot EventBus and routes each event type to its own handler.
 * Every handler except onVideoEvent is declared with ThreadMode.MAIN, so EventBus delivers those
 * on the Android main thread. onVideoEvent uses the default mode and runs on whichever thread
 * posted the event. Insert handling looks up the current app target and then checks the CallScope
 * before it reads the call result.
 */
package com.ss.android.ugc.aweme.bizmodule.c2feed.feed;

import common.InsertCardEvent;
import common.LiveEndEvent;
import common.RemoveCardByAwemeEvent;
import common.RemoveCardByAwemeInnerEvent;
import common.RemoveCardEvent;

import com.bytedance.locallife.aweme.groupon.bizmodule.feed.model.NearbyC2CardData;
import com.ss.android.ugc.aweme.feed.event.VideoEvent;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.aweme.paas.AwemePaasTargetUtilsKt;
import com.ss.aweme.paas.CallScope;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class NearbyC2Feed extends BaseNearbyC2Feed<NearbyC2CardData, Object> {
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onInsertCard(InsertCardEvent event) {
        CheckNpeV2.throwNpe1(event, 0);
        CallScope callScope = new CallScope();
        AwemePaasTargetUtilsKt.getCurrentAppTarget();
        // When the scope reports no match, the handler stops in this branch; only a matched scope
        // reaches the result read below.
        if (!callScope.getHasMatched()) {
            callScope.getCallResult();
            throw null;
        }
        callScope.getCallResult();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRemoveCard(RemoveCardEvent event) {
        CheckNpeV2.throwNpe1(event, 0);
        throw null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onLiveEndEvent(LiveEndEvent event) {
        CheckNpeV2.throwNpe1(event, 0);
        throw null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRemoveCardByAwemeInner(RemoveCardByAwemeInnerEvent event) {
        CheckNpeV2.throwNpe1(event, 0);
        throw null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onRemoveCardByAweme(RemoveCardByAwemeEvent event) {
        CheckNpeV2.throwNpe1(event, 0);
        throw null;
    }

    @Subscribe
    public final void onVideoEvent(VideoEvent event) {
        CheckNpeV2.throwNpe1(event, 0);
        Object obj = event.param;
        // Only a String param is acted on; any other param, including null, leaves the method with
        // no effect. Among String params, only type 13 takes the inner branch, so for example type
        // 12 returns at once.
        if (obj instanceof String && obj != null) {
            if (event.type == 13) {
                throw null;
            }
            return;
        }
    }
}

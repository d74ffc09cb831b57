/*
 * Holds up to three captured objects and a string, and on invoke runs one of two bodies chosen by
 * kind. Kind 0 marks a feed item as recalled and reports a safety_check_recall event. Kind 1 logs
 * that a preview component's show duration has ended, sends a close event and hands a hide event
 * to the list item's widget handler. What first, second and third must be changes with kind, and
 * each body casts them without checks, so the creator must pass them in the order that body reads
 * them. Both bodies return Unit; any other kind returns null.
 */
package kotlin.jvm.internal;

import common.ListItemState;
import common.LogPbProvider;
import common.WidgetEventHandler;
import common.WidgetHideEvent;

import com.bytedance.android.livesdkapi.depend.model.live.IRoom;
import com.bytedance.android.livesdkapi.depend.model.live.RoomPreviewConfig;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.app.event.EventMapBuilder;
import com.ss.android.ugc.aweme.common.MobClickHelper;
import com.ss.android.ugc.aweme.feed.LogPbManager;
import com.ss.android.ugc.aweme.feed.adapter.FeedRecallHelper;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.LogPbBean;
import com.ss.android.ugc.aweme.feed.utils.AwemeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ALambdaS33S1300000_16 extends Lambda implements Function0 {
    /**
     * Final and set once in the constructor, so an instance always runs the same body.
     */
    public final int kind;
    /**
     * For kind 0, first is the recalled Aweme, second an Aweme read for risk level, request id and
     * cache type, and third a LogPbProvider; for kind 1 they are a RoomPreviewConfig, a
     * ListItemState and an IRoom.
     */
    public Object first;
    public Object second;
    public Object third;
    /**
     * Reported as enter_from in kind 0 and passed into the WidgetHideEvent in kind 1.
     */
    public String text;

    public static final Object hideWidget(ALambdaS33S1300000_16 recallOrHideLambda) {
        RoomPreviewConfig previewConfig = (RoomPreviewConfig) recallOrHideLambda.first;
        Long duration;
        long pollDuration;
        // Falls back to 0 when the config or its poll duration is null, so the log line and the
        // hide event always carry a number.
        if (previewConfig != null && (duration = previewConfig.getPollDuration()) != null) {
            pollDuration = duration;
        } else {
            pollDuration = 0L;
        }
        ((ListItemState) recallOrHideLambda.second).logMessage(StringBuilderCache.release(StringBuilderCache.get().append("room_id = ").append(((IRoom) recallOrHideLambda.third) != null ? ((IRoom) recallOrHideLambda.third).getIdStr() : null).append(", show_duration end, start to hide widget, pollDuration = ").append(pollDuration)));
        ((ListItemState) recallOrHideLambda.second).sendEvent("livesdk_preview_bottom_component_close", false);
        // second must be non-null here, because the log call above already dereferences it.
        ListItemState listItemState = (ListItemState) recallOrHideLambda.second;
        WidgetHideEvent widgetHideEvent = new WidgetHideEvent(pollDuration, recallOrHideLambda.text, listItemState, (RoomPreviewConfig) recallOrHideLambda.first, (IRoom) recallOrHideLambda.third);
        WidgetEventHandler widgetEventHandler = listItemState.widgetHandler;
        // With no handler attached, the hide event is built but dropped; the log line and the
        // close event above have still been sent.
        if (widgetEventHandler != null) {
            widgetEventHandler.handleEvent(widgetHideEvent);
        }
        return Unit.INSTANCE;
    }

    public static final Object recallAweme(ALambdaS33S1300000_16 recallOrHideLambda) {
        // first may be null; a null id is then marked recalled and reported as group_id.
        FeedRecallHelper.INSTANCE.markRecalled(recallOrHideLambda.first != null ? ((Aweme) recallOrHideLambda.first).aid : null);
        EventMapBuilder eventMapBuilder = EventMapBuilder.newBuilder().appendParam("group_id", recallOrHideLambda.first != null ? ((Aweme) recallOrHideLambda.first).aid : null).appendParam("type", "recall");
        Object relatedAweme = recallOrHideLambda.second;
        // third is dereferenced without a check, so kind 0 needs a non-null provider; only its log
        // pb's imprId is used, reported as logid.
        LogPbBean logPbBean = ((LogPbProvider) recallOrHideLambda.third).getLogPb();
        // Each field falls back when its Aweme is null: risk_level -1 (also when the safety
        // control is null), aweme_type 0, is_ad and is_live false, familiar_cache_type 0;
        // delete_result is always -1. For example, with both Awemes null the event carries
        // group_id null, risk_level -1 and aweme_type 0.
        MobClickHelper.onEventV3("safety_check_recall", eventMapBuilder.appendParam("delete_result", -1).appendParam("enter_from", recallOrHideLambda.text).appendParam("risk_level", (recallOrHideLambda.second != null && ((Aweme) recallOrHideLambda.second).videoSafetyCheckControl != null) ? ((Aweme) relatedAweme).videoSafetyCheckControl.potentialRiskLevel : -1).appendParam("log_pb", LogPbManager.Companion.getInstance().getAwemeLogPb(recallOrHideLambda.second != null ? ((Aweme) recallOrHideLambda.second).getRequestIdP() : null)).appendParam("aweme_type", recallOrHideLambda.first != null ? ((Aweme) recallOrHideLambda.first).getAwemeType() : 0).appendParam("is_ad", Boolean.valueOf(recallOrHideLambda.first != null && ((Aweme) recallOrHideLambda.first).getAd())).appendParam("is_live", Boolean.valueOf(recallOrHideLambda.first != null && ((Aweme) recallOrHideLambda.first).isLive())).appendParam("is_story", Boolean.valueOf(AwemeUtils.isStoryWrappedAweme((Aweme) recallOrHideLambda.first))).appendParam("familiar_cache_type", recallOrHideLambda.second != null ? ((Aweme) recallOrHideLambda.second).isFromFamiliarCache : 0).appendParam("logid", logPbBean != null ? logPbBean.imprId : null).builder());
        return Unit.INSTANCE;
    }

    public ALambdaS33S1300000_16(Object first, Object second, Object third, String text, int kind) {
        // Passes arity 0 to Lambda, matching Function0.
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.text = text;
    }

    // Runs the body selected by kind.
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Returns null rather than Unit for a kind other than 0 or 1.
        switch (this.kind) {
            case 0:
                return recallAweme(this);
            case 1:
                return hideWidget(this);
            default:
                return null;
        }
    }
}

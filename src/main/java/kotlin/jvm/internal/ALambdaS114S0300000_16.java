/*
 * A Kotlin zero-argument function whose invoke() runs one of six unrelated bodies, chosen by
 * caseIndex; each body reads the three untyped captures and casts them to the types it needs. The
 * constructor fixes caseIndex and stores the captures, and invoke() then hands the instance to the
 * matching static invoke$N. Any index outside 0 to 5 makes invoke() return null without touching
 * the captures. Callers must pass captures in the order their case casts them, because a wrong
 * type fails with ClassCastException only when invoke() runs, not at construction.
 */
package kotlin.jvm.internal;

import X.FeedCardDispatcher;
import X.ViewUtils2;
import X.LiveRoomState2;
import X.CapsuleStateInfo;
import X.LiveUpdateType;
import X.LiveVrEffectHelper;
import X.LiveHistoryText;
import X.HistoryTracker;
import X.AudioFocusFlags;

import Y.ACListenerS15S0200000_16;

import android.media.AudioManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.android.live.core.log.ALogger;
import com.bytedance.android.live.core.tetris.widgets.cache.ComponentCacheManager;
import com.bytedance.android.live.core.tetris.widgets.cache.SingleWidgetSizedWhitelistCacheStrategy;
import com.bytedance.android.live.platformplayer.effect.IPlayerEffectHelper;
import com.bytedance.android.live.platformplayer.service.ILivePlatformPlayerService;
import com.bytedance.android.live.utility.ServiceManager;
import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.android.livesdkapi.roomplayer.ILivePlayerClient;
import com.bytedance.android.livesdkapi.vr.LiveVrEffectInfo;
import com.bytedance.common.utility.UIUtils;
import com.bytedance.livesdk.preview.base.VHWidget;
import com.bytedance.livesdk.preview.base.VHWidgetManager;
import com.ss.android.ugc.aweme.feed.event.OnInternalEventListener;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.mute.mutecommon.AudioFocusUtils;
import com.ss.android.ugc.aweme.xtab.newtab.component.LiveSkyLightComponent;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The captures are public and not final, so their values can change between construction and
 * invoke(); each body reads them only when it runs.
 */
public class ALambdaS114S0300000_16 extends Lambda implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int caseIndex;
    /**
     * Holds the widget, cache strategy, feed dispatcher, focus listener, room state or VR effect
     * info, depending on caseIndex; it may be null only in case 3.
     */
    public Object capture0;

    public Object capture1;

    public Object capture2;

    public ALambdaS114S0300000_16(Object obj,
            Object obj2,
            Object obj3,
            int i) {
        // The 0 passed to Lambda is the arity, matching Function0.
        super(0);
        this.caseIndex = i;
        this.capture0 = obj;
        this.capture1 = obj2;
        this.capture2 = obj3;
    }

    public static final Object invoke$0(ALambdaS114S0300000_16 lambda) {
        VHWidget widget = (VHWidget) lambda.capture0;
        VHWidgetManager mWidgetManager = (VHWidgetManager) lambda.capture1;
        Room room = (Room) lambda.capture2;
        // The block takes room, widget and manager in a different order from the captures, which
        // are widget, manager and room.
        ALambdaS136S0300000_16 safeCallBlock = new ALambdaS136S0300000_16(room, widget, mWidgetManager, 0);
        // getClass() throws NullPointerException when widget is null, so a missing widget fails
        // here rather than inside runSafely.
        widget.getClass();
        CheckNpeV2.throwNpe1(safeCallBlock, 0);
        widget.runSafely(new ALambdaS205S0200000_13(widget, safeCallBlock, 0));
        return Unit.INSTANCE;
    }

    public static final Object invoke$1(ALambdaS114S0300000_16 lambda) {
        ComponentCacheManager manager = (ComponentCacheManager) lambda.capture1;
        Class cl = (Class) lambda.capture2;
        SingleWidgetSizedWhitelistCacheStrategy strategy = (SingleWidgetSizedWhitelistCacheStrategy) lambda.capture0;
        // The strategy comes from capture0 even though it is the receiver, and whatever getCached
        // returns is the result of invoke() instead of Unit.
        return strategy.getCached(manager, cl);
    }

    public static final Object invoke$2(ALambdaS114S0300000_16 lambda) {
        FeedCardDispatcher feedCardDispatcher = (FeedCardDispatcher) lambda.capture0;
        Aweme aweme = (Aweme) lambda.capture1;
        // The third capture is cast to the listener type only here, so a wrong type surfaces at
        // bind time.
        feedCardDispatcher.handler.bind(
                aweme,
                (OnInternalEventListener) lambda.capture2
        );
        return Unit.INSTANCE;
    }

    public static final Object invoke$3(ALambdaS114S0300000_16 lambda) {
        // When the lazily held AudioManager is null, no focus request is made and invoke() returns
        // null.
        AudioManager audioManager = (AudioManager) AudioFocusUtils.audioManagerLazy.getValue();

        Object result = null;
        AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener = null;

        if (audioManager != null) {
            Object obj = lambda.capture0;
            if (obj == null) {
                // A null capture0 is replaced by a shared element fetched by index, so callers may
                // omit the listener.
                obj = AFLambdaS141S0000000_9.get$arr$(539);
            }
            // An object that is not a focus listener leaves the listener null rather than
            // throwing.
            if (obj instanceof AudioManager.OnAudioFocusChangeListener) {
                onAudioFocusChangeListener = (AudioManager.OnAudioFocusChangeListener) obj;
            }
            // Used when capture1 is null; otherwise the boxed capture is unboxed.
            int i = 3;

            Integer num = (Integer) lambda.capture1;
            if (num != null) {
                i = num.intValue();
            }

            Integer num2 = (Integer) lambda.capture2;

            // The last argument is capture2 if set; otherwise it is 2 when
            // AudioFocusFlags.useTransientFocus is true and 1 when false. For example, capture2
            // null with the flag on passes 2.
            result = ViewUtils2.requestAudioFocus(audioManager,
                    onAudioFocusChangeListener,
                    i,
                    num2 != null ? num2.intValue() : (AudioFocusFlags.useTransientFocus ? 2 : 1));
        }
        return result;
    }

    public static final Object invoke$4(ALambdaS114S0300000_16 lambda) {
        LiveRoomState2 liveRoomState = (LiveRoomState2) lambda.capture0;
        // Room updates of type LOCAL_UPDATE skip every view change and the report, and only return
        // Unit.
        if (liveRoomState.updateInfo.updateType != LiveUpdateType.LOCAL_UPDATE) {

            LiveSkyLightComponent component = (LiveSkyLightComponent) lambda.capture1;
            CapsuleStateInfo capsuleStateInfo = (CapsuleStateInfo) lambda.capture2;

            FrameLayout frameLayout = component.containerLayout;
            // entryView stays null when the container layout is not set, and then no click
            // listener is attached.
            View entryView = frameLayout != null ? ViewUtils2.findView(com.ss.android.ugc.lifeservices.R.id.jrk, frameLayout) : null;

            UIUtils.setViewVisibility(entryView, 0);

            TextView textView = component.titleView;
            if (textView != null) {
                LiveHistoryText historyText = capsuleStateInfo.historyText;
                String title = historyText != null ? historyText.getTitle() : null;
                // Applies when the capsule has no history text or its title is null.
                if (title == null) {
                    title = "观看记录";
                }
                textView.setText(title);
            }
            if (entryView != null) {
                ViewUtils2.setClickListener(entryView, new ACListenerS15S0200000_16(component, capsuleStateInfo, 17));
            }
            // Reported for every non-local update, even when the container or title view is
            // missing.
            HistoryTracker.INSTANCE.report("my_history_live_top");
        }
        return Unit.INSTANCE;
    }

    public static final Object invoke$5(ALambdaS114S0300000_16 lambda) {
        ALogger.d("LiveVrEffect", "plugin load success");
        // A missing service or effect helper only skips prepare(); the effect load below still
        // depends only on the material id.
        ILivePlatformPlayerService service = ServiceManager.getService(ILivePlatformPlayerService.class);
        IPlayerEffectHelper helper = service != null ? service.effectHelper() : null;
        if (helper != null) {
            helper.prepare();
        }

        // Only a positive material id is loaded, passed as its decimal string; for example, 42
        // becomes "42", while 0 or a negative id skips loading.
        if (((LiveVrEffectInfo) lambda.capture0).getMaterialId() > 0) {
            ((LiveVrEffectHelper) lambda.capture1).loadEffect(
                    (ILivePlayerClient) lambda.capture2,
                    String.valueOf(((LiveVrEffectInfo) lambda.capture0).getMaterialId())
            );
        }
        return Unit.INSTANCE;
    }



    @Override
    public final Object invoke() {
        // Each case calls the body with the same index, passing this instance as its only
        // argument.
        switch (this.caseIndex) {
            case 0:
                return invoke$0(this);
            case 1:
                return invoke$1(this);
            case 2:
                return invoke$2(this);
            case 3:
                return invoke$3(this);
            case 4:
                return invoke$4(this);
            case 5:
                return invoke$5(this);
            default:
                return null;
        }
    }
}

/*
 * Bundles fifty-three single-argument functions behind one Function1 class. Each instance holds a
 * captured target object and a dispatch index, and invoke routes the argument to the static
 * routine whose number matches that index. The routines fall into four groups: two-way field
 * copies between the cast-screen beans (LiveCast*, CoverInfoHolder, CameraPosHolder) and the play
 * entity classes; state-machine graph setup and transition handling for component batch loading,
 * tasks and battle stickers; forwarding of lifecycle, event, request, video-task and slider
 * callbacks; and one-line hookups onto LoadStateMachine and LoadStateMachineBuilder. Copy routines
 * reach nested copies by creating new instances with the index of the matching routine, so
 * converting a PlayInfo runs 29, which reaches 26, 20, 31, 30 and 22. In the same way, the graph
 * builders at indices 5 and 7 register instances with indices 4 and 6 as their transition
 * handlers.
 */
package kotlin.jvm.internal;

import common.LoadStateFilter;
import common.LoadState2;
import common.VideoTask2;
import common.VideoTaskListener;
import common.LoadStateAction;
import common.LoadStateObserver;
import common.LoadStateCallback;
import common.LoadStateListener;
import common.LoadStateChecker;
import common.LoadStateMachineBuilder;
import common.LoadStateTransition;
import common.TaskRequest3;
import common.DanmakuSettingConverter;
import common.ModelConverterV2;
import common.BattleHost;
import common.BattleConfig;
import common.BattleCallback;
import common.LifecycleListener;
import common.SliderController;
import common.EventListener;
import common.EventSource;
import common.Event3;
import common.LoadStateMachine;
import common.LoadingViewHolder;
import common.CoverInfoHolder;
import common.PlayInfoHolder;
import common.CameraPosHolder;
import common.TaskIdGenerator;
import common.ComponentResult;
import common.ComponentTask;

import android.app.Activity;

import com.bytedance.android.live.core.tetris.componentx.schedule.ComponentBatchBaseLoadState;
import com.bytedance.android.live.core.tetris.componentx.schedule.ComponentBatchInOrderLoadState;
import com.bytedance.android.live.core.tetris.componentx.schedule.ComponentBatchTogetherLoadState;
import com.bytedance.android.live.core.tetris.task.TaskState;
import com.bytedance.android.live.core.tetris.task.api.ITask;
import com.bytedance.android.live.core.tetris.task.api.ITaskStateListener;
import com.bytedance.android.live.core.tetris.widgets.LiveInteractionOptUtils;
import com.bytedance.android.live.core.utils.StateMachine;
import com.bytedance.android.livehostapi.business.castscreen.bean.LiveCastLiveInfo;
import com.bytedance.android.livehostapi.business.castscreen.bean.LiveCastLiveQualityDetail;
import com.bytedance.android.livehostapi.business.castscreen.bean.LiveCastLiveQualityInfo;
import com.bytedance.android.livehostapi.business.castscreen.bean.LiveCastPlayConfig;
import com.bytedance.android.livehostapi.business.castscreen.bean.LiveCastPlayInfo;
import com.bytedance.android.livehostapi.business.castscreen.bean.LiveCastResolutionInfo;
import com.bytedance.android.livehostapi.business.castscreen.interfaces.ILiveCastLoadingView;
import com.bytedance.android.livesdk.chatroom.model.BattleInfo;
import com.bytedance.android.livesdk.chatroom.model.EquipState;
import com.bytedance.android.livesdk.chatroom.model.MoneyCount;
import com.bytedance.android.livesdk.chatroom.model.RoleInfo;
import com.bytedance.android.livesdk.gamesticker.hok.HokGameStickerView;
import com.bytedance.android.livesdk.gamesticker.hok.anim.OnlyShowRoleTask;
import com.bytedance.android.livesdk.gamesticker.hok.anim.ShowEquipTask;
import com.bytedance.android.livesdk.gamesticker.hok.anim.ShowMoneyTask;
import com.bytedance.android.livesdk.gamesticker.hok.anim.ShowWinTask;
import com.bytedance.android.livesdk.gamesticker.hok.anim.UpdateBattleTask;
import com.bytedance.android.livesdk.gamesticker.hok.machine.BattleMachine;
import com.bytedance.android.livesdk.gamesticker.hok.machine.SideEffect;
import com.bytedance.android.livesdk.gamesticker.hok.machine.State;
import com.bytedance.memoryx.StringBuilderCache;
import com.bytedance.ott.cast.entity.play.CoverInfo;
import com.bytedance.ott.cast.entity.play.PlayConfig;
import com.bytedance.ott.cast.entity.play.PlayInfo;
import com.bytedance.ott.cast.entity.play.ResolutionInfo;
import com.bytedance.ott.cast.entity.play.live.CameraPosInfo;
import com.bytedance.ott.cast.entity.play.live.LiveInfo;
import com.bytedance.ott.cast.entity.play.live.LiveQualityDetail;
import com.bytedance.ott.cast.entity.play.live.LiveQualityInfo;
import com.bytedance.ott.sourceui.api.common.interfaces.IGetPlayInfoCallback;
import com.ss.android.ugc.aweme.task.commontask.videotask.impl.VideoTaskExecutor;
import com.ss.android.ugc.aweme.teen.base.utils.request.TeenRequestHandler;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

import org.json.JSONObject;

/**
 * An instance runs one routine for its whole life, fixed by dispatchIndex at construction. The
 * same class therefore acts as a copy callback, a state-graph builder, a transition handler or a
 * plain forwarder, depending only on that number and on the type of object stored in target.
 */
public class ALambdaS257S0100000_22 extends Lambda implements Function1 {
    /**
     * Selects the routine that invoke runs. Values 0 to 52 are handled. Any other value makes
     * invoke return null without reading the target or the argument.
     */
    public final int dispatchIndex;
    /**
     * The captured object, cast on each call to the type the selected routine expects:
     * SliderController for 0 and 1, TaskState for 4 and 5, BattleMachine for 6 and 7, and so on.
     * If the stored object does not match the index, the first cast throws ClassCastException. In
     * the copy routines the target is the source of the values and the argument is the object
     * being filled; 23 and 24 instead store the target itself into the argument.
     */
    public Object target;

    /**
     * Callers pair the object with the index of the routine that knows its type. For example, 25
     * creates new ALambdaS257S0100000_22(cameraPosHolder, 19) so that routine 19 fills a
     * CameraPosInfo from that holder.
     */
    public ALambdaS257S0100000_22(Object obj, int i) {
        // Declares arity one to the Lambda base class, matching the single argument every routine
        // takes.
        super(1);
        this.dispatchIndex = i;
        this.target = obj;
    }

    /**
     * Clamps the incoming number into the slider's [minValue, maxValue] range and then passes it
     * through outputMapper, so the mapper never sees an out-of-range value. With minValue 0,
     * maxValue 10 and input 12.5, the clamp gives 10.0 and the result is outputMapper.map(10.0).
     * The argument must be a Number or the cast fails. coerceIn throws IllegalArgumentException if
     * minValue is greater than maxValue.
     */
    public static final Object invoke$0(ALambdaS257S0100000_22 lambda, Object obj) {
        double coerceIn;
        coerceIn = RangesKt.coerceIn(((Number) obj).doubleValue(), ((SliderController) lambda.target).minValue, ((SliderController) lambda.target).maxValue);
        return ((SliderController) lambda.target).outputMapper.map(coerceIn);
    }

    /**
     * Runs the reverse direction of routine 0: the raw value goes through inputMapper first, and
     * only the mapped value is clamped. The result is returned as a boxed Double. Because 0 clamps
     * before outputMapper and this routine clamps after inputMapper, minValue and maxValue are
     * expressed in the mapped units on both sides. For example, with range 0 to 1, a value that
     * maps to 1.3 comes back as 1.0.
     */
    public static final Object invoke$1(ALambdaS257S0100000_22 lambda, Object obj) {
        double coerceIn;
        double mapped = ((SliderController) lambda.target).inputMapper.map(((Number) obj).doubleValue());
        SliderController sliderController = (SliderController) lambda.target;
        coerceIn = RangesKt.coerceIn(mapped, sliderController.minValue, sliderController.maxValue);
        return Double.valueOf(coerceIn);
    }

    /**
     * Forwards an Event3 to the listener currently set on the EventSource target. The field is
     * read at call time, so when no listener is set the event is dropped rather than kept for
     * later.
     */
    public static final Object invoke$10(ALambdaS257S0100000_22 lambda, Object obj) {
        Event3 event3 = (Event3) obj;
        CheckNpeV2.throwNpe1(event3, 0);
        EventListener eventListener = ((EventSource) lambda.target).listener;
        if (eventListener != null) {
            eventListener.onEvent(event3);
        }
        return Unit.INSTANCE;
    }

    /**
     * Turns a single Boolean flag into one of two LifecycleListener calls.
     */
    public static final Object invoke$11(ALambdaS257S0100000_22 lambda, Object obj) {
        Boolean bool = (Boolean) obj;
        // Intrinsics.checkNotNullExpressionValue throws NullPointerException for a null flag
        // before any callback runs.
        Intrinsics.checkNotNullExpressionValue(bool, "");
        // true means the app went to the background and calls onBackground; false calls
        // onForeground.
        if (bool.booleanValue()) {
            ((LifecycleListener) lambda.target).onBackground();
        } else {
            ((LifecycleListener) lambda.target).onForeground();
        }
        return Unit.INSTANCE;
    }

    /**
     * Routines 12 to 16 each forward the same Activity argument to a single LifecycleListener
     * callback, letting one listener object be registered as five separate one-argument functions.
     * This one, index 12, calls onStart.
     */
    public static final Object invoke$12(ALambdaS257S0100000_22 lambda, Object obj) {
        Activity activity = (Activity) obj;
        ((LifecycleListener) lambda.target).onStart(activity);
        return Unit.INSTANCE;
    }

    /**
     * Index 13, forwarding to onResume.
     */
    public static final Object invoke$13(ALambdaS257S0100000_22 lambda, Object obj) {
        Activity activity = (Activity) obj;
        ((LifecycleListener) lambda.target).onResume(activity);
        return Unit.INSTANCE;
    }

    /**
     * Index 14, forwarding to onPause.
     */
    public static final Object invoke$14(ALambdaS257S0100000_22 lambda, Object obj) {
        Activity activity = (Activity) obj;
        ((LifecycleListener) lambda.target).onPause(activity);
        return Unit.INSTANCE;
    }

    /**
     * Index 15, forwarding to onStop.
     */
    public static final Object invoke$15(ALambdaS257S0100000_22 lambda, Object obj) {
        Activity activity = (Activity) obj;
        ((LifecycleListener) lambda.target).onStop(activity);
        return Unit.INSTANCE;
    }

    /**
     * Index 16, forwarding to onDestroy. As in the other lifecycle routines, the Activity is
     * passed through unchecked.
     */
    public static final Object invoke$16(ALambdaS257S0100000_22 lambda, Object obj) {
        Activity activity = (Activity) obj;
        ((LifecycleListener) lambda.target).onDestroy(activity);
        return Unit.INSTANCE;
    }

    /**
     * Fills a ResolutionInfo argument from the LiveCastResolutionInfo target. Nine fields are
     * copied: url, urlExpire, resolution, showResolution, resolutionText, pixelCount, videoWidth,
     * videoHeight and ratio. Routine 32 uses it through DanmakuSettingConverter.convert for each
     * non-null resolution entry. Some source values are read by getter and others straight from
     * public fields, so a change to either bean's field layout must be mirrored here.
     */
    public static final Object invoke$17(ALambdaS257S0100000_22 lambda, Object obj) {
        ResolutionInfo resolutionInfo = (ResolutionInfo) obj;
        // The destination is passed to CheckNpeV2.throwNpe1 before any setter is called. The same
        // step opens each copy routine.
        CheckNpeV2.throwNpe1(resolutionInfo, 0);
        resolutionInfo.setUrl(((LiveCastResolutionInfo) lambda.target).getUrl());
        resolutionInfo.setUrlExpire(((LiveCastResolutionInfo) lambda.target).urlExpire);
        resolutionInfo.setResolution(((LiveCastResolutionInfo) lambda.target).getResolution());
        resolutionInfo.setShowResolution(((LiveCastResolutionInfo) lambda.target).getShowResolution());
        resolutionInfo.setResolutionText(((LiveCastResolutionInfo) lambda.target).getResolutionText());
        resolutionInfo.setPixelCount(((LiveCastResolutionInfo) lambda.target).pixelCount);
        resolutionInfo.setVideoWidth(((LiveCastResolutionInfo) lambda.target).getVideoWidth());
        resolutionInfo.setVideoHeight(((LiveCastResolutionInfo) lambda.target).videoHeight);
        resolutionInfo.setRatio(((LiveCastResolutionInfo) lambda.target).ratio);
        return Unit.INSTANCE;
    }

    /**
     * The reverse of routine 17: fills a LiveCastResolutionInfo from a ResolutionInfo target with
     * the same nine fields. urlExpire and ratio are written directly to public fields instead of
     * through setters.
     */
    public static final Object invoke$18(ALambdaS257S0100000_22 lambda, Object obj) {
        LiveCastResolutionInfo liveCastResolutionInfo = (LiveCastResolutionInfo) obj;
        CheckNpeV2.throwNpe1(liveCastResolutionInfo, 0);
        liveCastResolutionInfo.setUrl(((ResolutionInfo) lambda.target).getUrl());
        liveCastResolutionInfo.urlExpire = ((ResolutionInfo) lambda.target).getUrlExpire();
        liveCastResolutionInfo.setResolution(((ResolutionInfo) lambda.target).getResolution());
        liveCastResolutionInfo.setShowResolution(((ResolutionInfo) lambda.target).getShowResolution());
        liveCastResolutionInfo.setResolutionText(((ResolutionInfo) lambda.target).getResolutionText());
        liveCastResolutionInfo.setPixelCount(((ResolutionInfo) lambda.target).getPixelCount());
        liveCastResolutionInfo.setVideoWidth(((ResolutionInfo) lambda.target).getVideoWidth());
        liveCastResolutionInfo.setVideoHeight(((ResolutionInfo) lambda.target).getVideoHeight());
        liveCastResolutionInfo.ratio = ((ResolutionInfo) lambda.target).getRatio();
        return Unit.INSTANCE;
    }

    /**
     * Fills a CameraPosInfo with the holder's name, stream data and url. Routine 25 creates it
     * once per non-null camera entry.
     */
    public static final Object invoke$19(ALambdaS257S0100000_22 lambda, Object obj) {
        CameraPosInfo cameraPosInfo = (CameraPosInfo) obj;
        CheckNpeV2.throwNpe1(cameraPosInfo, 0);
        cameraPosInfo.setName(((CameraPosHolder) lambda.target).name);
        cameraPosInfo.setStream_data(((CameraPosHolder) lambda.target).streamData);
        cameraPosInfo.setUrl(((CameraPosHolder) lambda.target).url);
        return Unit.INSTANCE;
    }

    /**
     * Builds the state graph for a ComponentBatchInOrderLoadState. It starts in Init and registers
     * the four states Init, ComponenBatchtLoad, AllBatchEnd and Destory, each matched by class
     * through Matcher.any and paired with entries 0 to 3 of AFLambdaS187S0000000_22.get$arr$.
     */
    public static final Object invoke$2(ALambdaS257S0100000_22 lambda, Object obj) {
        StateMachine.GraphBuilder graphBuilder = (StateMachine.GraphBuilder) obj;
        CheckNpeV2.throwNpe1(graphBuilder, 0);
        // The graph's initial state is the Init singleton, so a freshly built machine begins there
        // before any transition handler runs.
        graphBuilder.initialState(ComponentBatchBaseLoadState.State.Init.INSTANCE);
        graphBuilder.state(StateMachine.Matcher.Companion.any(ComponentBatchBaseLoadState.State.Init.class), (AFLambdaS187S0000000_22) AFLambdaS187S0000000_22.get$arr$(0));
        graphBuilder.state(StateMachine.Matcher.Companion.any(ComponentBatchBaseLoadState.State.ComponenBatchtLoad.class), (AFLambdaS187S0000000_22) AFLambdaS187S0000000_22.get$arr$(1));
        graphBuilder.state(StateMachine.Matcher.Companion.any(ComponentBatchBaseLoadState.State.AllBatchEnd.class), (AFLambdaS187S0000000_22) AFLambdaS187S0000000_22.get$arr$(2));
        graphBuilder.state(StateMachine.Matcher.Companion.any(ComponentBatchBaseLoadState.State.Destory.class), (AFLambdaS187S0000000_22) AFLambdaS187S0000000_22.get$arr$(3));
        // Registers ALambdaS251S0100000_16 with index 11 and the same load-state target as the
        // transition handler. The target must therefore be a ComponentBatchInOrderLoadState, or
        // this cast fails while the graph is still being built.
        graphBuilder.onTransition(new ALambdaS251S0100000_16((ComponentBatchInOrderLoadState) lambda.target, 11));
        return Unit.INSTANCE;
    }

    /**
     * The reverse of routine 19: copies name, stream data and url from a CameraPosInfo target into
     * a CameraPosHolder. Each string is read by getter and passed to CheckNpeV2.throwNpe1 before
     * it is stored into the holder's public field. Routine 26 uses it for each non-null camera
     * entry.
     */
    public static final Object invoke$20(ALambdaS257S0100000_22 lambda, Object obj) {
        CameraPosHolder cameraPosHolder = (CameraPosHolder) obj;
        CheckNpeV2.throwNpe1(cameraPosHolder, 0);
        String name = ((CameraPosInfo) lambda.target).getName();
        cameraPosHolder.getClass();
        CheckNpeV2.throwNpe1(name, 0);
        cameraPosHolder.name = name;
        String stream_data = ((CameraPosInfo) lambda.target).getStream_data();
        CheckNpeV2.throwNpe1(stream_data, 0);
        cameraPosHolder.streamData = stream_data;
        String url = ((CameraPosInfo) lambda.target).getUrl();
        CheckNpeV2.throwNpe1(url, 0);
        cameraPosHolder.url = url;
        return Unit.INSTANCE;
    }

    /**
     * Fills a CoverInfo with cover url, width, height, blur url and blur default color from a
     * CoverInfoHolder target. Routine 32 calls it only when the source play info has a cover
     * holder.
     */
    public static final Object invoke$21(ALambdaS257S0100000_22 lambda, Object obj) {
        CoverInfo coverInfo = (CoverInfo) obj;
        CheckNpeV2.throwNpe1(coverInfo, 0);
        coverInfo.setCoverUrl(((CoverInfoHolder) lambda.target).coverUrl);
        coverInfo.setWidth(((CoverInfoHolder) lambda.target).width);
        coverInfo.setHeight(((CoverInfoHolder) lambda.target).height);
        coverInfo.setBlurUrl(((CoverInfoHolder) lambda.target).blurUrl);
        coverInfo.setBlurDefaultColor(((CoverInfoHolder) lambda.target).blurDefaultColor);
        return Unit.INSTANCE;
    }

    /**
     * The reverse of routine 21. The three string values (coverUrl, blurUrl and blurDefaultColor)
     * each pass through CheckNpeV2.throwNpe1 before assignment, while width and height are copied
     * as read.
     */
    public static final Object invoke$22(ALambdaS257S0100000_22 lambda, Object obj) {
        CoverInfoHolder coverInfoHolder = (CoverInfoHolder) obj;
        CheckNpeV2.throwNpe1(coverInfoHolder, 0);
        String coverUrl = ((CoverInfo) lambda.target).getCoverUrl();
        coverInfoHolder.getClass();
        CheckNpeV2.throwNpe1(coverUrl, 0);
        coverInfoHolder.coverUrl = coverUrl;
        coverInfoHolder.width = ((CoverInfo) lambda.target).getWidth();
        coverInfoHolder.height = ((CoverInfo) lambda.target).getHeight();
        String blurUrl = ((CoverInfo) lambda.target).getBlurUrl();
        CheckNpeV2.throwNpe1(blurUrl, 0);
        coverInfoHolder.blurUrl = blurUrl;
        String blurDefaultColor = ((CoverInfo) lambda.target).getBlurDefaultColor();
        CheckNpeV2.throwNpe1(blurDefaultColor, 0);
        coverInfoHolder.blurDefaultColor = blurDefaultColor;
        return Unit.INSTANCE;
    }

    /**
     * Unlike the copy routines, here the target itself is the value being stored: the captured
     * IGetPlayInfoCallback is placed into the PlayInfoHolder argument's callback field after both
     * are passed to CheckNpeV2.throwNpe1.
     */
    public static final Object invoke$23(ALambdaS257S0100000_22 lambda, Object obj) {
        PlayInfoHolder playInfoHolder = (PlayInfoHolder) obj;
        CheckNpeV2.throwNpe1(playInfoHolder, 0);
        IGetPlayInfoCallback iGetPlayInfoCallback = (IGetPlayInfoCallback) lambda.target;
        playInfoHolder.getClass();
        CheckNpeV2.throwNpe1(iGetPlayInfoCallback, 0);
        playInfoHolder.callback = iGetPlayInfoCallback;
        return Unit.INSTANCE;
    }

    /**
     * Same pattern as routine 23 for the loading view: the captured ILiveCastLoadingView target
     * becomes the LoadingViewHolder argument's loadingView.
     */
    public static final Object invoke$24(ALambdaS257S0100000_22 lambda, Object obj) {
        LoadingViewHolder loadingViewHolder = (LoadingViewHolder) obj;
        CheckNpeV2.throwNpe1(loadingViewHolder, 0);
        ILiveCastLoadingView iLiveCastLoadingView = (ILiveCastLoadingView) lambda.target;
        loadingViewHolder.getClass();
        CheckNpeV2.throwNpe1(iLiveCastLoadingView, 0);
        loadingViewHolder.loadingView = iLiveCastLoadingView;
        return Unit.INSTANCE;
    }

    /**
     * Fills a LiveInfo from a LiveCastLiveInfo target. Scalar fields are copied first, then the
     * camera list is rebuilt, then the quality info is converted, and dirUrl is copied last.
     * Routine 32 reaches this through DanmakuSettingConverter.convert with index 25.
     */
    public static final Object invoke$25(ALambdaS257S0100000_22 lambda, Object obj) {
        LiveQualityInfo liveQualityInfo;
        LiveInfo liveInfo = (LiveInfo) obj;
        CheckNpeV2.throwNpe1(liveInfo, 0);
        liveInfo.setRoomId(((LiveCastLiveInfo) lambda.target).getRoomId());
        liveInfo.setCameraId(((LiveCastLiveInfo) lambda.target).getCameraId());
        liveInfo.setStreamData(((LiveCastLiveInfo) lambda.target).streamData);
        liveInfo.setOrientation(((LiveCastLiveInfo) lambda.target).orientation);
        liveInfo.setSource(((LiveCastLiveInfo) lambda.target).source);
        liveInfo.setH265StreamData(((LiveCastLiveInfo) lambda.target).h265StreamData);
        // The camera list is always rebuilt into a fresh ArrayList. A null source list yields an
        // empty list rather than null, and null entries are skipped. For example, source [a, null,
        // b] with both a and b converting gives a two-element list.
        Iterable iterable = ((LiveCastLiveInfo) lambda.target).cameraPosInfoList;
        ArrayList arrayList = new ArrayList();
        if (iterable != null) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                CameraPosHolder cameraPosHolder = (CameraPosHolder) it.next();
                if (cameraPosHolder != null) {
                    // Each camera holder is converted by the shared converter with a new instance
                    // at index 19 capturing that holder, so routine 19 fills the resulting
                    // CameraPosInfo. A null conversion result is left out of the list.
                    Object cameraPosInfo = DanmakuSettingConverter.INSTANCE.convert(cameraPosHolder, (AFLambdaS158S0000000_22) AFLambdaS158S0000000_22.get$arr$(558), new ALambdaS257S0100000_22(cameraPosHolder, 19));
                    if (cameraPosInfo != null) {
                        arrayList.add(cameraPosInfo);
                    }
                }
            }
        }
        liveInfo.setCameraPosInfoList(arrayList);
        liveInfo.setTargetCameraPos(((LiveCastLiveInfo) lambda.target).targetCameraPos);
        liveInfo.setFromChangeCameraPos(((LiveCastLiveInfo) lambda.target).fromChangeCameraPos);
        liveInfo.setEnableSeek(((LiveCastLiveInfo) lambda.target).enableSeek);
        liveInfo.setRoomStartTime(((LiveCastLiveInfo) lambda.target).roomStartTime);
        LiveCastLiveQualityInfo liveCastLiveQualityInfo = ((LiveCastLiveInfo) lambda.target).qualityInfo;
        // The quality info falls back to a new default LiveQualityInfo when the source has none or
        // the conversion (filled by routine 28) yields null. This routine therefore never sets a
        // null quality info.
        if (liveCastLiveQualityInfo == null || (liveQualityInfo = (LiveQualityInfo) DanmakuSettingConverter.INSTANCE.convert(liveCastLiveQualityInfo, (AFLambdaS158S0000000_22) AFLambdaS158S0000000_22.get$arr$(565), new ALambdaS257S0100000_22(liveCastLiveQualityInfo, 28))) == null) {
            liveQualityInfo = new LiveQualityInfo();
        }
        liveInfo.setQualityInfo(liveQualityInfo);
        liveInfo.setDirUrl(((LiveCastLiveInfo) lambda.target).dirUrl);
        return Unit.INSTANCE;
    }

    /**
     * The reverse of routine 25: fills a LiveCastLiveInfo from a LiveInfo target through
     * ModelConverterV2.convert. Camera entries are converted by routine 20 and quality info by
     * routine 31. Routine 29 reaches this with index 26.
     */
    public static final Object invoke$26(ALambdaS257S0100000_22 lambda, Object obj) {
        LiveCastLiveQualityInfo liveCastLiveQualityInfo;
        LiveCastLiveInfo liveCastLiveInfo = (LiveCastLiveInfo) obj;
        CheckNpeV2.throwNpe1(liveCastLiveInfo, 0);
        liveCastLiveInfo.setRoomId(((LiveInfo) lambda.target).getRoomId());
        liveCastLiveInfo.setCameraId(((LiveInfo) lambda.target).getCameraId());
        liveCastLiveInfo.setStreamData(((LiveInfo) lambda.target).getStreamData());
        liveCastLiveInfo.setOrientation(((LiveInfo) lambda.target).getOrientation());
        liveCastLiveInfo.setSource(((LiveInfo) lambda.target).getSource());
        liveCastLiveInfo.setH265StreamData(((LiveInfo) lambda.target).getH265StreamData());
        Iterable cameraPosInfoList = ((LiveInfo) lambda.target).getCameraPosInfoList();
        ArrayList arrayList = new ArrayList();
        // A null camera list on the source gives an empty list. Null entries and null conversion
        // results are dropped, exactly as in routine 25.
        if (cameraPosInfoList != null) {
            Iterator it = cameraPosInfoList.iterator();
            while (it.hasNext()) {
                CameraPosInfo cameraPosInfo = (CameraPosInfo) it.next();
                if (cameraPosInfo != null) {
                    Object cameraPosHolder = ModelConverterV2.INSTANCE.convert(cameraPosInfo, (AFLambdaS158S0000000_22) AFLambdaS158S0000000_22.get$arr$(559), new ALambdaS257S0100000_22(cameraPosInfo, 20));
                    if (cameraPosHolder != null) {
                        arrayList.add(cameraPosHolder);
                    }
                }
            }
        }
        // The rebuilt list is stored directly into the public cameraPosInfoList field; no setter
        // is called.
        CheckNpeV2.throwNpe1(arrayList, 0);
        liveCastLiveInfo.cameraPosInfoList = arrayList;
        liveCastLiveInfo.setTargetCameraPos(((LiveInfo) lambda.target).getTargetCameraPos());
        liveCastLiveInfo.setFromChangeCameraPos(((LiveInfo) lambda.target).getFromChangeCameraPos());
        liveCastLiveInfo.enableSeek = ((LiveInfo) lambda.target).getEnableSeek();
        liveCastLiveInfo.setRoomStartTime(((LiveInfo) lambda.target).getRoomStartTime());
        LiveQualityInfo qualityInfo2 = ((LiveInfo) lambda.target).getQualityInfo();
        // Falls back to a fresh LiveCastLiveQualityInfo when the source has no quality info or its
        // conversion gives null.
        if (qualityInfo2 == null || (liveCastLiveQualityInfo = (LiveCastLiveQualityInfo) ModelConverterV2.INSTANCE.convert(qualityInfo2, (AFLambdaS158S0000000_22) AFLambdaS158S0000000_22.get$arr$(567), new ALambdaS257S0100000_22(qualityInfo2, 31))) == null) {
            liveCastLiveQualityInfo = new LiveCastLiveQualityInfo();
        }
        liveCastLiveInfo.setQualityInfo(liveCastLiveQualityInfo);
        // dirUrl is read by getter and passed to CheckNpeV2.throwNpe1 before being written to the
        // public field.
        String dirUrl = ((LiveInfo) lambda.target).getDirUrl();
        CheckNpeV2.throwNpe1(dirUrl, 0);
        liveCastLiveInfo.dirUrl = dirUrl;
        return Unit.INSTANCE;
    }

    /**
     * Fills a LiveQualityDetail with name, sdk key, level, resolution and codec from a
     * LiveCastLiveQualityDetail target. Routine 28 calls it for each non-null entry.
     */
    public static final Object invoke$27(ALambdaS257S0100000_22 lambda, Object obj) {
        LiveQualityDetail liveQualityDetail = (LiveQualityDetail) obj;
        CheckNpeV2.throwNpe1(liveQualityDetail, 0);
        liveQualityDetail.setName(((LiveCastLiveQualityDetail) lambda.target).name);
        liveQualityDetail.setSdkKey(((LiveCastLiveQualityDetail) lambda.target).sdkKey);
        liveQualityDetail.setLevel(((LiveCastLiveQualityDetail) lambda.target).level);
        liveQualityDetail.setResolution(((LiveCastLiveQualityDetail) lambda.target).resolution);
        liveQualityDetail.setCodec(((LiveCastLiveQualityDetail) lambda.target).codec);
        return Unit.INSTANCE;
    }

    /**
     * Fills a LiveQualityInfo from a LiveCastLiveQualityInfo target by rebuilding its detail list
     * through routine 27 and copying the target quality key. A null source list becomes an empty
     * list, and null entries or null conversions are skipped.
     */
    public static final Object invoke$28(ALambdaS257S0100000_22 lambda, Object obj) {
        LiveQualityInfo liveQualityInfo = (LiveQualityInfo) obj;
        CheckNpeV2.throwNpe1(liveQualityInfo, 0);
        Iterable qualityInfoList = ((LiveCastLiveQualityInfo) lambda.target).getQualityInfoList();
        ArrayList arrayList = new ArrayList();
        if (qualityInfoList != null) {
            Iterator it = qualityInfoList.iterator();
            while (it.hasNext()) {
                LiveCastLiveQualityDetail liveCastLiveQualityDetail = (LiveCastLiveQualityDetail) it.next();
                if (liveCastLiveQualityDetail != null) {
                    Object liveQualityDetail = DanmakuSettingConverter.INSTANCE.convert(liveCastLiveQualityDetail, (AFLambdaS158S0000000_22) AFLambdaS158S0000000_22.get$arr$(564), new ALambdaS257S0100000_22(liveCastLiveQualityDetail, 27));
                    if (liveQualityDetail != null) {
                        arrayList.add(liveQualityDetail);
                    }
                }
            }
        }
        liveQualityInfo.setQualityInfoList(arrayList);
        liveQualityInfo.setTargetQualityKey(((LiveCastLiveQualityInfo) lambda.target).targetQualityKey);
        return Unit.INSTANCE;
    }

    /**
     * Fills a LiveCastPlayInfo from a PlayInfo target. The whole copy sits inside one try block
     * that catches Exception and discards it. If any step throws, the remaining fields are left
     * untouched, fields already written stay written, and the routine still returns Unit, so the
     * caller sees no sign of a partial copy.
     */
    public static final Object invoke$29(ALambdaS257S0100000_22 lambda, Object obj) {
        LiveCastPlayInfo liveCastPlayInfo = (LiveCastPlayInfo) obj;
        CheckNpeV2.throwNpe1(liveCastPlayInfo, 0);
        try {
            liveCastPlayInfo.setTitle(((PlayInfo) lambda.target).getTitle());
            liveCastPlayInfo.setVideoId(((PlayInfo) lambda.target).getVideoId());
            liveCastPlayInfo.from = ((PlayInfo) lambda.target).getFrom();
            liveCastPlayInfo.setStartPosition(((PlayInfo) lambda.target).getStartPosition());
            PlayConfig playConfig = ((PlayInfo) lambda.target).getPlayConfig();
            CoverInfoHolder noCoverInfo = null;
            LiveCastPlayConfig liveCastPlayConfig;
            // The play config is converted through ModelConverterV2 with ALambdaS256S0100000_21 at
            // index 39. If the source has none or the conversion gives null, a new default
            // LiveCastPlayConfig is used.
            if (playConfig == null || (liveCastPlayConfig = (LiveCastPlayConfig) ModelConverterV2.INSTANCE.convert(playConfig, (AFLambdaS156S0000000_21) AFLambdaS156S0000000_21.get$arr$(147), new ALambdaS256S0100000_21(playConfig, 39))) == null) {
                liveCastPlayConfig = new LiveCastPlayConfig();
            }
            CheckNpeV2.throwNpe1(liveCastPlayConfig, 0);
            liveCastPlayInfo.playConfig = liveCastPlayConfig;
            // Resolution entries go through ModelConverterV2.toLiveCastResolutionInfo, and entries
            // that come back null are not added. A null source list leaves the collected list
            // empty.
            Iterable resolutionInfoList = ((PlayInfo) lambda.target).getResolutionInfoList();
            ArrayList arrayList = new ArrayList();
            if (resolutionInfoList != null) {
                Iterator it = resolutionInfoList.iterator();
                while (it.hasNext()) {
                    ResolutionInfo resolutionInfo = (ResolutionInfo) it.next();
                    LiveCastResolutionInfo liveCastResolutionInfo = ModelConverterV2.toLiveCastResolutionInfo(resolutionInfo);
                    if (liveCastResolutionInfo != null) {
                        arrayList.add(liveCastResolutionInfo);
                    }
                }
            }
            // The destination's current resolution list is cleared only when it is an ArrayList.
            // Otherwise the converted entries are added by addResolutionInfo after whatever it
            // already holds.
            List<LiveCastResolutionInfo> resolutionInfoList2 = liveCastPlayInfo.getResolutionInfoList();
            if (resolutionInfoList2 instanceof ArrayList) {
                ArrayList<LiveCastResolutionInfo> arrayList2 = (ArrayList) resolutionInfoList2;
                if (arrayList2 != null) {
                    arrayList2.clear();
                }
            }
            Iterator it2 = arrayList.iterator();
            while (it2.hasNext()) {
                liveCastPlayInfo.addResolutionInfo((LiveCastResolutionInfo) it2.next());
            }
            liveCastPlayInfo.setTargetResolution(((PlayInfo) lambda.target).getTargetResolution());
            liveCastPlayInfo.urlExpire = ((PlayInfo) lambda.target).getUrlExpire();
            liveCastPlayInfo.setTargetResolutionText(((PlayInfo) lambda.target).getTargetResolutionText());
            liveCastPlayInfo.setVideoType(((PlayInfo) lambda.target).getVideoType());
            LiveInfo liveInfo = ((PlayInfo) lambda.target).getLiveInfo();
            LiveCastLiveInfo liveCastLiveInfo;
            // Live info is converted by routine 26. When the source has none or the conversion
            // gives null, a default LiveCastLiveInfo is used instead.
            if (liveInfo == null || (liveCastLiveInfo = (LiveCastLiveInfo) ModelConverterV2.INSTANCE.convert(liveInfo, (AFLambdaS158S0000000_22) AFLambdaS158S0000000_22.get$arr$(563), new ALambdaS257S0100000_22(liveInfo, 26))) == null) {
                liveCastLiveInfo = new LiveCastLiveInfo();
            }
            liveCastPlayInfo.setLiveInfo(liveCastLiveInfo);
            CoverInfo coverInfo2 = ((PlayInfo) lambda.target).getCoverInfo();
            // Unlike live info and play config, a missing cover stays null here. When a cover is
            // present, routine 22 fills the converted holder.
            liveCastPlayInfo.coverInfo = coverInfo2 != null ? (CoverInfoHolder) ModelConverterV2.INSTANCE.convert(coverInfo2, (AFLambdaS158S0000000_22) AFLambdaS158S0000000_22.get$arr$(561), new ALambdaS257S0100000_22(coverInfo2, 22)) : noCoverInfo;
            liveCastPlayInfo.albumId = ((PlayInfo) lambda.target).getAlbumId();
            liveCastPlayInfo.sceneId = ((PlayInfo) lambda.target).getSceneId();
            liveCastPlayInfo.onlySupportXsg = ((PlayInfo) lambda.target).getOnlySupportXsg();
            liveCastPlayInfo.setDuration(((PlayInfo) lambda.target).getDuration());
            // The xsg-only resolution names are copied into a temporary list, then the
            // destination's list is cleared and refilled in the same order. The destination field
            // is cast to ArrayList, so any other list type or a null field throws, and the
            // surrounding catch swallows that exception.
            Iterable xsgOnlyResolutionInfoList = ((PlayInfo) lambda.target).getXsgOnlyResolutionInfoList();
            ArrayList arrayList3 = new ArrayList();
            if (xsgOnlyResolutionInfoList != null) {
                Iterator it4 = xsgOnlyResolutionInfoList.iterator();
                while (it4.hasNext()) {
                    arrayList3.add((String) it4.next());
                }
            }
            ((ArrayList) liveCastPlayInfo.xsgOnlyResolutionInfoList).clear();
            Iterator it5 = arrayList3.iterator();
            while (it5.hasNext()) {
                ((ArrayList) liveCastPlayInfo.xsgOnlyResolutionInfoList).add((String) it5.next());
            }
            // logExtra and extras are read by getter, passed to CheckNpeV2.throwNpe1, and stored
            // in public fields. The same map and JSON object are placed into the destination.
            JSONObject logExtra = ((PlayInfo) lambda.target).getLogExtra();
            CheckNpeV2.throwNpe1(logExtra, 0);
            liveCastPlayInfo.logExtra = logExtra;
            liveCastPlayInfo.setAutoPlay(((PlayInfo) lambda.target).getAutoPlay());
            HashMap<String, Object> extras = ((PlayInfo) lambda.target).getExtras();
            CheckNpeV2.throwNpe1(extras, 0);
            liveCastPlayInfo.extras = extras;
        } catch (Exception unused) {
        }
        return Unit.INSTANCE;
    }

    /**
     * Same construction as routine 2, for a ComponentBatchTogetherLoadState target: the same four
     * state matchers are paired with entries 4 to 7, and ALambdaS251S0100000_16 with index 12 is
     * the transition handler.
     */
    public static final Object invoke$3(ALambdaS257S0100000_22 lambda, Object obj) {
        StateMachine.GraphBuilder graphBuilder = (StateMachine.GraphBuilder) obj;
        CheckNpeV2.throwNpe1(graphBuilder, 0);
        graphBuilder.initialState(ComponentBatchBaseLoadState.State.Init.INSTANCE);
        graphBuilder.state(StateMachine.Matcher.Companion.any(ComponentBatchBaseLoadState.State.Init.class), (AFLambdaS187S0000000_22) AFLambdaS187S0000000_22.get$arr$(4));
        graphBuilder.state(StateMachine.Matcher.Companion.any(ComponentBatchBaseLoadState.State.ComponenBatchtLoad.class), (AFLambdaS187S0000000_22) AFLambdaS187S0000000_22.get$arr$(5));
        graphBuilder.state(StateMachine.Matcher.Companion.any(ComponentBatchBaseLoadState.State.AllBatchEnd.class), (AFLambdaS187S0000000_22) AFLambdaS187S0000000_22.get$arr$(6));
        graphBuilder.state(StateMachine.Matcher.Companion.any(ComponentBatchBaseLoadState.State.Destory.class), (AFLambdaS187S0000000_22) AFLambdaS187S0000000_22.get$arr$(7));
        graphBuilder.onTransition(new ALambdaS251S0100000_16((ComponentBatchTogetherLoadState) lambda.target, 12));
        return Unit.INSTANCE;
    }

    /**
     * The reverse of routine 27: fills a LiveCastLiveQualityDetail from a LiveQualityDetail target
     * with the same five fields. Routine 31 calls it per entry.
     */
    public static final Object invoke$30(ALambdaS257S0100000_22 lambda, Object obj) {
        LiveCastLiveQualityDetail liveCastLiveQualityDetail = (LiveCastLiveQualityDetail) obj;
        CheckNpeV2.throwNpe1(liveCastLiveQualityDetail, 0);
        liveCastLiveQualityDetail.setName(((LiveQualityDetail) lambda.target).getName());
        liveCastLiveQualityDetail.setSdkKey(((LiveQualityDetail) lambda.target).getSdkKey());
        liveCastLiveQualityDetail.setLevel(((LiveQualityDetail) lambda.target).getLevel());
        liveCastLiveQualityDetail.setResolution(((LiveQualityDetail) lambda.target).getResolution());
        liveCastLiveQualityDetail.setCodec(((LiveQualityDetail) lambda.target).getCodec());
        return Unit.INSTANCE;
    }

    /**
     * The reverse of routine 28: rebuilds the detail list through routine 30, dropping null
     * entries and null results. The list and the target quality key are then written to public
     * fields after passing through CheckNpeV2.throwNpe1.
     */
    public static final Object invoke$31(ALambdaS257S0100000_22 lambda, Object obj) {
        LiveCastLiveQualityInfo liveCastLiveQualityInfo = (LiveCastLiveQualityInfo) obj;
        CheckNpeV2.throwNpe1(liveCastLiveQualityInfo, 0);
        Iterable qualityInfoList = ((LiveQualityInfo) lambda.target).getQualityInfoList();
        ArrayList arrayList = new ArrayList();
        if (qualityInfoList != null) {
            Iterator it = qualityInfoList.iterator();
            while (it.hasNext()) {
                LiveQualityDetail liveQualityDetail = (LiveQualityDetail) it.next();
                if (liveQualityDetail != null) {
                    Object liveCastLiveQualityDetail = ModelConverterV2.INSTANCE.convert(liveQualityDetail, (AFLambdaS158S0000000_22) AFLambdaS158S0000000_22.get$arr$(566), new ALambdaS257S0100000_22(liveQualityDetail, 30));
                    if (liveCastLiveQualityDetail != null) {
                        arrayList.add(liveCastLiveQualityDetail);
                    }
                }
            }
        }
        liveCastLiveQualityInfo.getClass();
        CheckNpeV2.throwNpe1(arrayList, 0);
        liveCastLiveQualityInfo.qualityInfoList = arrayList;
        String targetQualityKey = ((LiveQualityInfo) lambda.target).getTargetQualityKey();
        CheckNpeV2.throwNpe1(targetQualityKey, 0);
        liveCastLiveQualityInfo.targetQualityKey = targetQualityKey;
        return Unit.INSTANCE;
    }

    /**
     * Fills a PlayInfo from a LiveCastPlayInfo target, mirroring routine 29 but with no try block,
     * so any exception reaches the caller. Nested objects go through DanmakuSettingConverter: the
     * play config through ALambdaS256S0100000_21 index 41, resolutions through 17, live info
     * through 25 and cover through 21.
     */
    public static final Object invoke$32(ALambdaS257S0100000_22 lambda, Object obj) {
        PlayInfo playInfo = (PlayInfo) obj;
        CheckNpeV2.throwNpe1(playInfo, 0);
        playInfo.setTitle(((LiveCastPlayInfo) lambda.target).getTitle());
        playInfo.setVideoId(((LiveCastPlayInfo) lambda.target).getVideoId());
        playInfo.setFrom(((LiveCastPlayInfo) lambda.target).from);
        playInfo.setStartPosition(((LiveCastPlayInfo) lambda.target).startPosition);
        LiveCastPlayConfig playConfig = ((LiveCastPlayInfo) lambda.target).getPlayConfig();
        CoverInfo noCoverInfo = null;
        PlayConfig config;
        // The play config falls back to a new PlayConfig when the source has none or the
        // conversion yields null.
        if (playConfig == null || (config = (PlayConfig) DanmakuSettingConverter.INSTANCE.convert(playConfig, (AFLambdaS156S0000000_21) AFLambdaS156S0000000_21.get$arr$(149), new ALambdaS256S0100000_21(playConfig, 41))) == null) {
            config = new PlayConfig();
        }
        playInfo.setPlayConfig(config);
        Iterable resolutionInfoList = ((LiveCastPlayInfo) lambda.target).getResolutionInfoList();
        ArrayList arrayList = new ArrayList();
        // Null resolution entries and null conversions are skipped, and a null source list leaves
        // the list empty.
        if (resolutionInfoList != null) {
            Iterator it = resolutionInfoList.iterator();
            while (it.hasNext()) {
                LiveCastResolutionInfo liveCastResolutionInfo = (LiveCastResolutionInfo) it.next();
                if (liveCastResolutionInfo != null) {
                    Object resolutionInfo = DanmakuSettingConverter.INSTANCE.convert(liveCastResolutionInfo, (AFLambdaS158S0000000_22) AFLambdaS158S0000000_22.get$arr$(569), new ALambdaS257S0100000_22(liveCastResolutionInfo, 17));
                    if (resolutionInfo != null) {
                        arrayList.add(resolutionInfo);
                    }
                }
            }
        }
        // As in routine 29, the old resolution list is cleared only if it is an ArrayList before
        // the converted entries are added one by one.
        List<ResolutionInfo> resolutionInfoList2 = playInfo.getResolutionInfoList();
        if (resolutionInfoList2 instanceof ArrayList) {
            ArrayList<ResolutionInfo> arrayList2 = (ArrayList) resolutionInfoList2;
            if (arrayList2 != null) {
                arrayList2.clear();
            }
        }
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            ResolutionInfo resolutionInfo2 = (ResolutionInfo) it2.next();
            playInfo.addResolutionInfo(resolutionInfo2);
        }
        playInfo.setTargetResolution(((LiveCastPlayInfo) lambda.target).getTargetResolution());
        playInfo.setUrlExpire(((LiveCastPlayInfo) lambda.target).urlExpire);
        playInfo.setTargetResolutionText(((LiveCastPlayInfo) lambda.target).targetResolutionText);
        playInfo.setVideoType(((LiveCastPlayInfo) lambda.target).videoType);
        LiveCastLiveInfo liveInfo = ((LiveCastPlayInfo) lambda.target).getLiveInfo();
        LiveInfo convertedLiveInfo;
        // A missing or unconvertible live info becomes a new default LiveInfo, while the cover is
        // set to null when the source holder is absent.
        if (liveInfo == null || (convertedLiveInfo = (LiveInfo) DanmakuSettingConverter.INSTANCE.convert(liveInfo, (AFLambdaS158S0000000_22) AFLambdaS158S0000000_22.get$arr$(562), new ALambdaS257S0100000_22(liveInfo, 25))) == null) {
            convertedLiveInfo = new LiveInfo();
        }
        playInfo.setLiveInfo(convertedLiveInfo);
        CoverInfoHolder coverInfoHolder = ((LiveCastPlayInfo) lambda.target).coverInfo;
        playInfo.setCoverInfo(coverInfoHolder != null ? (CoverInfo) DanmakuSettingConverter.INSTANCE.convert(coverInfoHolder, (AFLambdaS158S0000000_22) AFLambdaS158S0000000_22.get$arr$(560), new ALambdaS257S0100000_22(coverInfoHolder, 21)) : noCoverInfo);
        playInfo.setAlbumId(((LiveCastPlayInfo) lambda.target).albumId);
        playInfo.setSceneId(((LiveCastPlayInfo) lambda.target).getSceneId());
        playInfo.setOnlySupportXsg(((LiveCastPlayInfo) lambda.target).onlySupportXsg);
        playInfo.setDuration(((LiveCastPlayInfo) lambda.target).duration);
        // The source list is iterated after a cast to ArrayList, so another List type would throw
        // here. The destination list returned by getXsgOnlyResolutionInfoList is cleared and
        // refilled in source order.
        List<String> list = ((LiveCastPlayInfo) lambda.target).xsgOnlyResolutionInfoList;
        ArrayList arrayList3 = new ArrayList();
        if (list != null) {
            Iterator it3 = ((ArrayList) list).iterator();
            while (it3.hasNext()) {
                arrayList3.add(it3.next());
            }
        }
        playInfo.getXsgOnlyResolutionInfoList().clear();
        Iterator it4 = arrayList3.iterator();
        while (it4.hasNext()) {
            ((List) playInfo.getXsgOnlyResolutionInfoList()).add(it4.next());
        }
        // logExtra, autoPlay, fakePlay and extras are passed straight to setters with no checks,
        // so a null from the source is carried over as null.
        playInfo.setLogExtra(((LiveCastPlayInfo) lambda.target).logExtra);
        playInfo.setAutoPlay(((LiveCastPlayInfo) lambda.target).autoPlay);
        playInfo.setFakePlay(((LiveCastPlayInfo) lambda.target).fakePlay);
        playInfo.setExtras(((LiveCastPlayInfo) lambda.target).getExtras());
        return Unit.INSTANCE;
    }

    /**
     * Wraps a TaskRequest3 and the captured Function1 into a ComponentTask with a fresh id. The id
     * is taken with a post-increment under TaskIdGenerator.lock, so concurrent callers get
     * distinct ids: if nextId is 7, this task gets 7 and the next caller gets 8.
     */
    public static final Object invoke$33(ALambdaS257S0100000_22 lambda, Object obj) {
        int id;
        TaskRequest3 taskRequest3 = (TaskRequest3) obj;
        synchronized (TaskIdGenerator.lock) {
            id = TaskIdGenerator.nextId++;
        }
        return new ComponentTask(id, taskRequest3, (Function1) lambda.target);
    }

    /**
     * Runs the captured function first, outside the lock, then merges the ids of the returned
     * ComponentResult into registeredIds. The merge happens under the same lock routine 33 uses,
     * so id allocation and registration never interleave. A null result fails at getIds before
     * anything is registered. The result is returned unchanged.
     */
    public static final Object invoke$34(ALambdaS257S0100000_22 lambda, Object obj) {
        ComponentResult componentResult = (ComponentResult) ((Function1) lambda.target).invoke(obj);
        synchronized (TaskIdGenerator.lock) {
            TaskIdGenerator.registeredIds = TaskIdGenerator.registeredIds.plus(componentResult.getIds());
        }
        return componentResult;
    }

    /**
     * Attaches the captured LoadStateListener to the machine. Index 43 does the same.
     */
    public static final Object invoke$35(ALambdaS257S0100000_22 lambda, Object obj) {
        LoadStateMachine loadStateMachine = (LoadStateMachine) obj;
        CheckNpeV2.throwNpe1(loadStateMachine, 0);
        loadStateMachine.applyListener((LoadStateListener) lambda.target);
        return Unit.INSTANCE;
    }

    /**
     * Pushes the captured LoadState2 into the machine's onLoadStateChanged. Index 44 is identical.
     * Here the machine argument is used without a preceding check.
     */
    public static final Object invoke$36(ALambdaS257S0100000_22 lambda, Object obj) {
        ((LoadStateMachine) obj).onLoadStateChanged((LoadState2) lambda.target);
        return Unit.INSTANCE;
    }

    /**
     * Attaches the captured LoadStateCallback; the same as index 46.
     */
    public static final Object invoke$37(ALambdaS257S0100000_22 lambda, Object obj) {
        ((LoadStateMachine) obj).applyCallback((LoadStateCallback) lambda.target);
        return Unit.INSTANCE;
    }

    /**
     * Attaches the captured LoadStateObserver; the same as index 47.
     */
    public static final Object invoke$38(ALambdaS257S0100000_22 lambda, Object obj) {
        ((LoadStateMachine) obj).applyObserver((LoadStateObserver) lambda.target);
        return Unit.INSTANCE;
    }

    /**
     * Attaches the captured LoadStateFilter; the same as index 49.
     */
    public static final Object invoke$39(ALambdaS257S0100000_22 lambda, Object obj) {
        ((LoadStateMachine) obj).applyFilter((LoadStateFilter) lambda.target);
        return Unit.INSTANCE;
    }

    /**
     * Transition handler for a TaskState, registered by routine 5. Only Valid transitions are
     * acted on. The side effect is compared by equality with the OnStart, OnSuccess and OnFailed
     * singletons, and any other side effect does nothing.
     */
    public static final Object invoke$4(ALambdaS257S0100000_22 lambda, Object obj) {
        StateMachine.Transition transition = (StateMachine.Transition) obj;
        CheckNpeV2.throwNpe1(transition, 0);
        if (transition instanceof StateMachine.Transition.Valid) {
            StateMachine.Transition.Valid valid = (StateMachine.Transition.Valid) transition;
            if (valid != null) {
                Object sideEffect = valid.getSideEffect();
                // On start, startTime is recorded before anything else, so the durations logged on
                // success or failure measure from this point. The start is then logged, the
                // listener gets onTaskStart, and finally the task's run is called synchronously
                // inside this handler, so the listener always hears about the start before the
                // task body runs.
                if (Intrinsics.areEqual(sideEffect, TaskState.SideEffect.OnStart.INSTANCE)) {
                    ((TaskState) lambda.target).startTime = System.currentTimeMillis();
                    StringBuilder sb = StringBuilderCache.get();
                    sb.append("Task: ");
                    ITask it = ((TaskState) lambda.target).task;
                    // task and listener are late-set properties.
                    // Intrinsics.throwUninitializedPropertyAccessException throws when one is
                    // still unset, so the null assignment after it is never reached and the
                    // routine stops there.
                    if (it == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        it = null;
                    }
                    LiveInteractionOptUtils.log(StringBuilderCache.release(sb.append(it.getId()).append(" start run")));
                    ITaskStateListener iTaskStateListener = ((TaskState) lambda.target).listener;
                    if (iTaskStateListener == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        iTaskStateListener = null;
                    }
                    // The listener is cast to TaskState.MainThreadTaskStateListener before
                    // onTaskStart, so any other ITaskStateListener implementation makes this throw
                    // ClassCastException.
                    ITask it2 = ((TaskState) lambda.target).task;
                    if (it2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        it2 = null;
                    }
                    ((TaskState.MainThreadTaskStateListener) iTaskStateListener).onTaskStart(it2);
                    ITask it3 = ((TaskState) lambda.target).task;
                    if (it3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        it3 = null;
                    }
                    it3.run();
                } else if (Intrinsics.areEqual(sideEffect, TaskState.SideEffect.OnSuccess.INSTANCE)) {
                    // The elapsed time is the difference from the recorded start. With startTime
                    // 1000 and a current time of 1350, the log reads "Task: <id> success, use time
                    // 350" before onTaskSuccess is called.
                    long currentTimeMillis = System.currentTimeMillis() - ((TaskState) lambda.target).startTime;
                    StringBuilder sb2 = StringBuilderCache.get();
                    sb2.append("Task: ");
                    ITask it4 = ((TaskState) lambda.target).task;
                    if (it4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        it4 = null;
                    }
                    LiveInteractionOptUtils.log(StringBuilderCache.release(sb2.append(it4.getId()).append(" success, use time ").append(currentTimeMillis)));
                    ITaskStateListener iTaskStateListener2 = ((TaskState) lambda.target).listener;
                    if (iTaskStateListener2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        iTaskStateListener2 = null;
                    }
                    ITask it5 = ((TaskState) lambda.target).task;
                    if (it5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        it5 = null;
                    }
                    ((TaskState.MainThreadTaskStateListener) iTaskStateListener2).onTaskSuccess(it5);
                } else if (Intrinsics.areEqual(sideEffect, TaskState.SideEffect.OnFailed.INSTANCE)) {
                    // Same timing and logging as the success branch, but with the word failed and
                    // a call to onTaskFailed. The task is not run again.
                    long currentTimeMillis2 = System.currentTimeMillis() - ((TaskState) lambda.target).startTime;
                    StringBuilder sb3 = StringBuilderCache.get();
                    sb3.append("Task: ");
                    ITask it6 = ((TaskState) lambda.target).task;
                    if (it6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        it6 = null;
                    }
                    LiveInteractionOptUtils.log(StringBuilderCache.release(sb3.append(it6.getId()).append(" failed, use time ").append(currentTimeMillis2)));
                    ITaskStateListener iTaskStateListener3 = ((TaskState) lambda.target).listener;
                    if (iTaskStateListener3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        iTaskStateListener3 = null;
                    }
                    ITask it7 = ((TaskState) lambda.target).task;
                    if (it7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        it7 = null;
                    }
                    ((TaskState.MainThreadTaskStateListener) iTaskStateListener3).onTaskFailed(it7);
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Reports the Boolean outcome of the captured VideoTask2 to the static
     * VideoTaskExecutor.taskListener, passing null and true as the last two arguments. A null
     * argument fails on unboxing. When no listener is set, the result is dropped.
     */
    public static final Object invoke$40(ALambdaS257S0100000_22 lambda, Object obj) {
        VideoTaskListener videoTaskListener;
        boolean booleanValue = ((Boolean) obj).booleanValue();
        videoTaskListener = VideoTaskExecutor.taskListener;
        if (videoTaskListener != null) {
            videoTaskListener.onTaskResult((VideoTask2) lambda.target, booleanValue, null, true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Marks BattleConfig as triggered before looking at the callback, so the mark is set even when
     * the host's state holds no callback. The callback is read from the target's current state at
     * call time.
     */
    public static final Object invoke$41(ALambdaS257S0100000_22 lambda, Object obj) {
        BattleConfig.Companion.getClass();
        BattleConfig.markTriggered();
        BattleCallback battleCallback = ((BattleHost) lambda.target).getState().callback;
        if (battleCallback != null) {
            battleCallback.run();
        }
        return Unit.INSTANCE;
    }

    /**
     * Adds the captured LoadStateAction to the builder; the same as index 50.
     */
    public static final Object invoke$42(ALambdaS257S0100000_22 lambda, Object obj) {
        LoadStateMachineBuilder loadStateMachineBuilder = (LoadStateMachineBuilder) obj;
        CheckNpeV2.throwNpe1(loadStateMachineBuilder, 0);
        loadStateMachineBuilder.applyAction((LoadStateAction) lambda.target);
        return Unit.INSTANCE;
    }

    /**
     * Same as index 35: attaches a LoadStateListener after the check on the machine.
     */
    public static final Object invoke$43(ALambdaS257S0100000_22 lambda, Object obj) {
        LoadStateMachine loadStateMachine = (LoadStateMachine) obj;
        CheckNpeV2.throwNpe1(loadStateMachine, 0);
        loadStateMachine.applyListener((LoadStateListener) lambda.target);
        return Unit.INSTANCE;
    }

    /**
     * Same as index 36: forwards the captured LoadState2 to onLoadStateChanged.
     */
    public static final Object invoke$44(ALambdaS257S0100000_22 lambda, Object obj) {
        ((LoadStateMachine) obj).onLoadStateChanged((LoadState2) lambda.target);
        return Unit.INSTANCE;
    }

    /**
     * Adds the captured LoadStateTransition to the builder; the same as index 51.
     */
    public static final Object invoke$45(ALambdaS257S0100000_22 lambda, Object obj) {
        LoadStateMachineBuilder loadStateMachineBuilder = (LoadStateMachineBuilder) obj;
        CheckNpeV2.throwNpe1(loadStateMachineBuilder, 0);
        loadStateMachineBuilder.applyTransition((LoadStateTransition) lambda.target);
        return Unit.INSTANCE;
    }

    /**
     * Same as index 37 for a LoadStateCallback.
     */
    public static final Object invoke$46(ALambdaS257S0100000_22 lambda, Object obj) {
        ((LoadStateMachine) obj).applyCallback((LoadStateCallback) lambda.target);
        return Unit.INSTANCE;
    }

    /**
     * Same as index 38 for a LoadStateObserver.
     */
    public static final Object invoke$47(ALambdaS257S0100000_22 lambda, Object obj) {
        ((LoadStateMachine) obj).applyObserver((LoadStateObserver) lambda.target);
        return Unit.INSTANCE;
    }

    /**
     * Adds the captured LoadStateChecker to the builder; the same as index 52.
     */
    public static final Object invoke$48(ALambdaS257S0100000_22 lambda, Object obj) {
        LoadStateMachineBuilder loadStateMachineBuilder = (LoadStateMachineBuilder) obj;
        CheckNpeV2.throwNpe1(loadStateMachineBuilder, 0);
        loadStateMachineBuilder.applyChecker((LoadStateChecker) lambda.target);
        return Unit.INSTANCE;
    }

    /**
     * Same as index 39 for a LoadStateFilter.
     */
    public static final Object invoke$49(ALambdaS257S0100000_22 lambda, Object obj) {
        ((LoadStateMachine) obj).applyFilter((LoadStateFilter) lambda.target);
        return Unit.INSTANCE;
    }

    /**
     * Builds the task state graph. It starts in Idle and registers Idle, Running, Success and
     * Failed with entries 8 to 11 of AFLambdaS187S0000000_22.get$arr$. The transition handler is a
     * new instance at index 4 capturing the same TaskState, so routine 4's timing, logging and
     * task run all act on this task.
     */
    public static final Object invoke$5(ALambdaS257S0100000_22 lambda, Object obj) {
        StateMachine.GraphBuilder graphBuilder = (StateMachine.GraphBuilder) obj;
        CheckNpeV2.throwNpe1(graphBuilder, 0);
        graphBuilder.initialState(TaskState.State.Idle.INSTANCE);
        StateMachine.Matcher.Companion companion = StateMachine.Matcher.Companion;
        graphBuilder.state(companion.any(TaskState.State.Idle.class), (AFLambdaS187S0000000_22) AFLambdaS187S0000000_22.get$arr$(8));
        graphBuilder.state(companion.any(TaskState.State.Running.class), (AFLambdaS187S0000000_22) AFLambdaS187S0000000_22.get$arr$(9));
        graphBuilder.state(companion.any(TaskState.State.Success.class), (AFLambdaS187S0000000_22) AFLambdaS187S0000000_22.get$arr$(10));
        graphBuilder.state(companion.any(TaskState.State.Failed.class), (AFLambdaS187S0000000_22) AFLambdaS187S0000000_22.get$arr$(11));
        graphBuilder.onTransition(new ALambdaS257S0100000_22((TaskState) lambda.target, 4));
        return Unit.INSTANCE;
    }

    /**
     * Identical to index 42.
     */
    public static final Object invoke$50(ALambdaS257S0100000_22 lambda, Object obj) {
        LoadStateMachineBuilder loadStateMachineBuilder = (LoadStateMachineBuilder) obj;
        CheckNpeV2.throwNpe1(loadStateMachineBuilder, 0);
        loadStateMachineBuilder.applyAction((LoadStateAction) lambda.target);
        return Unit.INSTANCE;
    }

    /**
     * Identical to index 45.
     */
    public static final Object invoke$51(ALambdaS257S0100000_22 lambda, Object obj) {
        LoadStateMachineBuilder loadStateMachineBuilder = (LoadStateMachineBuilder) obj;
        CheckNpeV2.throwNpe1(loadStateMachineBuilder, 0);
        loadStateMachineBuilder.applyTransition((LoadStateTransition) lambda.target);
        return Unit.INSTANCE;
    }

    /**
     * Identical to index 48.
     */
    public static final Object invoke$52(ALambdaS257S0100000_22 lambda, Object obj) {
        LoadStateMachineBuilder loadStateMachineBuilder = (LoadStateMachineBuilder) obj;
        CheckNpeV2.throwNpe1(loadStateMachineBuilder, 0);
        loadStateMachineBuilder.applyChecker((LoadStateChecker) lambda.target);
        return Unit.INSTANCE;
    }

    /**
     * Transition handler for a BattleMachine, registered by routine 7. For each recognised side
     * effect on a Valid transition, it binds the role to the machine's sticker view, enqueues one
     * animation task, and then calls playNext. The task is therefore already queued when playback
     * is advanced. Other side effects and invalid transitions leave the view alone.
     */
    public static final Object invoke$6(ALambdaS257S0100000_22 lambda, Object obj) {
        StateMachine.Transition transition = (StateMachine.Transition) obj;
        CheckNpeV2.throwNpe1(transition, 0);
        BattleMachine battleMachine = (BattleMachine) lambda.target;
        battleMachine.getClass();
        if (transition instanceof StateMachine.Transition.Valid) {
            StateMachine.Transition.Valid valid = (StateMachine.Transition.Valid) transition;
            if (valid != null) {
                Object sideEffect = valid.getSideEffect();
                // The role-only case enqueues an OnlyShowRoleTask that carries just the role.
                if (sideEffect instanceof SideEffect.ShowRoleView) {
                    HokGameStickerView hokGameStickerView = battleMachine.stickerView;
                    Object sideEffect2 = valid.getSideEffect();
                    Intrinsics.checkNotNull(sideEffect2, "");
                    RoleInfo roleInfo = ((SideEffect.ShowRoleView) sideEffect2).roleInfo;
                    hokGameStickerView.getClass();
                    CheckNpeV2.throwNpe1(roleInfo, 0);
                    hokGameStickerView.bindRole(roleInfo);
                    hokGameStickerView.animationQueue.enqueue(new OnlyShowRoleTask(roleInfo));
                    hokGameStickerView.playNext();
                } else if (sideEffect instanceof SideEffect.ShowRoleAndWinView) {
                    HokGameStickerView hokGameStickerView2 = battleMachine.stickerView;
                    Object sideEffect3 = valid.getSideEffect();
                    Intrinsics.checkNotNull(sideEffect3, "");
                    RoleInfo roleInfo = ((SideEffect.ShowRoleAndWinView) sideEffect3).roleInfo;
                    Object sideEffect4 = valid.getSideEffect();
                    Intrinsics.checkNotNull(sideEffect4, "");
                    com.bytedance.android.livesdk.chatroom.model.LiveInfo liveInfo = ((SideEffect.ShowRoleAndWinView) sideEffect4).liveInfo;
                    hokGameStickerView2.getClass();
                    CheckNpeV2.throwNpe2(roleInfo, liveInfo, 0, 0);
                    hokGameStickerView2.bindRole(roleInfo);
                    hokGameStickerView2.animationQueue.enqueue(new ShowWinTask(roleInfo, liveInfo));
                    hokGameStickerView2.playNext();
                } else if (sideEffect instanceof SideEffect.ShowRoleAndEquipView) {
                    HokGameStickerView hokGameStickerView3 = battleMachine.stickerView;
                    Object sideEffect5 = valid.getSideEffect();
                    Intrinsics.checkNotNull(sideEffect5, "");
                    RoleInfo roleInfo2 = ((SideEffect.ShowRoleAndEquipView) sideEffect5).roleInfo;
                    Object sideEffect6 = valid.getSideEffect();
                    Intrinsics.checkNotNull(sideEffect6, "");
                    EquipState equipState = ((SideEffect.ShowRoleAndEquipView) sideEffect6).equipState;
                    hokGameStickerView3.getClass();
                    CheckNpeV2.throwNpe2(roleInfo2, equipState, 0, 0);
                    hokGameStickerView3.bindRole(roleInfo2);
                    hokGameStickerView3.animationQueue.enqueue(new ShowEquipTask(roleInfo2, equipState));
                    hokGameStickerView3.playNext();
                } else if (sideEffect instanceof SideEffect.ShowRoleAndMoneyView) {
                    HokGameStickerView hokGameStickerView4 = battleMachine.stickerView;
                    Object sideEffect7 = valid.getSideEffect();
                    Intrinsics.checkNotNull(sideEffect7, "");
                    RoleInfo roleInfo3 = ((SideEffect.ShowRoleAndMoneyView) sideEffect7).roleInfo;
                    Object sideEffect8 = valid.getSideEffect();
                    Intrinsics.checkNotNull(sideEffect8, "");
                    MoneyCount moneyCount = ((SideEffect.ShowRoleAndMoneyView) sideEffect8).moneyCount;
                    hokGameStickerView4.getClass();
                    CheckNpeV2.throwNpe2(roleInfo3, moneyCount, 0, 0);
                    hokGameStickerView4.bindRole(roleInfo3);
                    hokGameStickerView4.animationQueue.enqueue(new ShowMoneyTask(roleInfo3, moneyCount));
                    hokGameStickerView4.playNext();
                } else if (sideEffect instanceof SideEffect.UpdateBattleInfoView) {
                    HokGameStickerView hokGameStickerView5 = battleMachine.stickerView;
                    Object sideEffect9 = valid.getSideEffect();
                    Intrinsics.checkNotNull(sideEffect9, "");
                    RoleInfo roleInfo4 = ((SideEffect.UpdateBattleInfoView) sideEffect9).roleInfo;
                    Object sideEffect10 = valid.getSideEffect();
                    Intrinsics.checkNotNull(sideEffect10, "");
                    BattleInfo battleInfo = ((SideEffect.UpdateBattleInfoView) sideEffect10).battleInfo;
                    hokGameStickerView5.getClass();
                    CheckNpeV2.throwNpe2(roleInfo4, battleInfo, 0, 0);
                    hokGameStickerView5.bindRole(roleInfo4);
                    hokGameStickerView5.animationQueue.enqueue(new UpdateBattleTask(battleInfo));
                    hokGameStickerView5.playNext();
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the battle state graph. It starts in UNKNOWN and registers UNKNOWN, BEFORE_BATTLE,
     * IN_FIRST_BATTLE, OUT_OF_BATTLE and CONTINUE_BATTLE with entries 12 to 16. A new instance at
     * index 6 capturing the same BattleMachine handles transitions and drives the sticker
     * animations.
     */
    public static final Object invoke$7(ALambdaS257S0100000_22 lambda, Object obj) {
        StateMachine.GraphBuilder graphBuilder = (StateMachine.GraphBuilder) obj;
        CheckNpeV2.throwNpe1(graphBuilder, 0);
        graphBuilder.initialState(State.UNKNOWN.INSTANCE);
        StateMachine.Matcher.Companion companion = StateMachine.Matcher.Companion;
        graphBuilder.state(companion.any(State.UNKNOWN.class), (AFLambdaS187S0000000_22) AFLambdaS187S0000000_22.get$arr$(12));
        graphBuilder.state(companion.any(State.BEFORE_BATTLE.class), (AFLambdaS187S0000000_22) AFLambdaS187S0000000_22.get$arr$(13));
        graphBuilder.state(companion.any(State.IN_FIRST_BATTLE.class), (AFLambdaS187S0000000_22) AFLambdaS187S0000000_22.get$arr$(14));
        graphBuilder.state(companion.any(State.OUT_OF_BATTLE.class), (AFLambdaS187S0000000_22) AFLambdaS187S0000000_22.get$arr$(15));
        graphBuilder.state(companion.any(State.CONTINUE_BATTLE.class), (AFLambdaS187S0000000_22) AFLambdaS187S0000000_22.get$arr$(16));
        graphBuilder.onTransition(new ALambdaS257S0100000_22((BattleMachine) lambda.target, 6));
        return Unit.INSTANCE;
    }

    /**
     * Error path of a TeenRequestHandler request: the throwable is handled first, then mobRequest
     * is called.
     */
    public static final Object invoke$8(ALambdaS257S0100000_22 lambda, Object obj) {
        Throwable th = (Throwable) obj;
        CheckNpeV2.throwNpe1(th, 0);
        ((TeenRequestHandler) lambda.target).handleError(th);
        ((TeenRequestHandler) lambda.target).mobRequest();
        return Unit.INSTANCE;
    }

    /**
     * Success path: the result is handled, its type is checked, and mobRequest is called last,
     * matching the error path.
     */
    public static final Object invoke$9(ALambdaS257S0100000_22 lambda, Object obj) {
        ((TeenRequestHandler) lambda.target).handleSuccess(obj);
        ((TeenRequestHandler) lambda.target).checkResultType(obj);
        ((TeenRequestHandler) lambda.target).mobRequest();
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on dispatchIndex to the routine with the same number. Every routine returns
     * either Unit.INSTANCE or a computed value (a Double, a ComponentTask or a ComponentResult).
     */
    @Override
    public final Object invoke(Object obj) {
        // Cases 0 to 52 map one-to-one onto invoke$0 to invoke$52. An index outside that range
        // falls to the default branch and returns null, with no error raised.
        switch (this.dispatchIndex) {
            case 0:
                return invoke$0(this, obj);
            case 1:
                return invoke$1(this, obj);
            case 2:
                return invoke$2(this, obj);
            case 3:
                return invoke$3(this, obj);
            case 4:
                return invoke$4(this, obj);
            case 5:
                return invoke$5(this, obj);
            case 6:
                return invoke$6(this, obj);
            case 7:
                return invoke$7(this, obj);
            case 8:
                return invoke$8(this, obj);
            case 9:
                return invoke$9(this, obj);
            case 10:
                return invoke$10(this, obj);
            case 11:
                return invoke$11(this, obj);
            case 12:
                return invoke$12(this, obj);
            case 13:
                return invoke$13(this, obj);
            case 14:
                return invoke$14(this, obj);
            case 15:
                return invoke$15(this, obj);
            case 16:
                return invoke$16(this, obj);
            case 17:
                return invoke$17(this, obj);
            case 18:
                return invoke$18(this, obj);
            case 19:
                return invoke$19(this, obj);
            case 20:
                return invoke$20(this, obj);
            case 21:
                return invoke$21(this, obj);
            case 22:
                return invoke$22(this, obj);
            case 23:
                return invoke$23(this, obj);
            case 24:
                return invoke$24(this, obj);
            case 25:
                return invoke$25(this, obj);
            case 26:
                return invoke$26(this, obj);
            case 27:
                return invoke$27(this, obj);
            case 28:
                return invoke$28(this, obj);
            case 29:
                return invoke$29(this, obj);
            case 30:
                return invoke$30(this, obj);
            case 31:
                return invoke$31(this, obj);
            case 32:
                return invoke$32(this, obj);
            case 33:
                return invoke$33(this, obj);
            case 34:
                return invoke$34(this, obj);
            case 35:
                return invoke$35(this, obj);
            case 36:
                return invoke$36(this, obj);
            case 37:
                return invoke$37(this, obj);
            case 38:
                return invoke$38(this, obj);
            case 39:
                return invoke$39(this, obj);
            case 40:
                return invoke$40(this, obj);
            case 41:
                return invoke$41(this, obj);
            case 42:
                return invoke$42(this, obj);
            case 43:
                return invoke$43(this, obj);
            case 44:
                return invoke$44(this, obj);
            case 45:
                return invoke$45(this, obj);
            case 46:
                return invoke$46(this, obj);
            case 47:
                return invoke$47(this, obj);
            case 48:
                return invoke$48(this, obj);
            case 49:
                return invoke$49(this, obj);
            case 50:
                return invoke$50(this, obj);
            case 51:
                return invoke$51(this, obj);
            case 52:
                return invoke$52(this, obj);
            default:
                return null;
        }
    }
}

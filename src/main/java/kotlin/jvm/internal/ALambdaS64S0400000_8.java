/*
 * Bundles six one-argument lambda bodies into one class: the kind fixed at construction picks
 * which body invoke runs, and the four untyped fields hold that body's captured values, which each
 * static method casts to the types it needs. The bodies route an async result to receiver
 * callbacks, apply a push-range choice, fill a detail-page route builder with extras and
 * transition options, set up a player transition config, and read four properties into a tuple.
 * Most bodies return Unit; readProperties returns the tuple.
 */
package kotlin.jvm.internal;

import X.LiteSnapshotCallback;
import X.TransitionMode;
import X.CombinedTransitionMode;
import X.AlignmentMode;
import X.OppoAnimConfig;
import X.TransitionInfo;
import X.ContextValues;
import X.OppoAnimHelper;
import X.ForbidRebuildSettings;
import X.OppoAnimSettings;
import X.DetailRouteBuilder;
import X.PlayerTransitionConfig;
import X.AsyncLoading;
import X.ComposeMonitor;
import X.SnapshotCache;
import X.SnapshotCallback;
import X.Snapshot;
import X.SceneTracker;
import X.DefaultSnapshotCallback;
import X.SurfaceTransitionHelper;
import X.VideoEnterRecord;
import X.VideoEnterRecords;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.LruCache;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.ies.ugc.aweme.photos.ab.C2DetailAnimationOpt;
import com.bytedance.jedi.arch.Async;
import com.bytedance.jedi.arch.Fail;
import com.bytedance.jedi.arch.IReceiver;
import com.bytedance.jedi.arch.ReceiverHolder;
import com.bytedance.jedi.arch.Success;
import com.bytedance.jedi.arch.Tuple4;
import com.bytedance.lighten.core.Lighten;
import com.bytedance.lighten.core.LightenImageRequestBuilder;
import com.ss.android.ugc.aweme.base.ImageUrlModel;
import com.ss.android.ugc.aweme.base.UrlModelConverter;
import com.ss.android.ugc.aweme.base.model.UrlModel;
import com.ss.android.ugc.aweme.common.BasePresenter;
import com.ss.android.ugc.aweme.detail.extensions.anim.DetailCoverScaleUpConfig;
import com.ss.android.ugc.aweme.detail.ultra.DetailFeedComposerServiceImpl;
import com.ss.android.ugc.aweme.detail.ultra.DetailFeedScene;
import com.ss.android.ugc.aweme.detail.ultra.component.arch.context.UltraDetailFeedContextImpl;
import com.ss.android.ugc.aweme.detail.ultra.config.NavigationParams;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.setting.serverpush.presenter.PushSettingChangePresenter;
import com.ss.android.ugc.aweme.setting.serverpush.subpage.PushSettingHelper;
import com.ss.android.ugc.aweme.utils.ActivityStack;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.ugc.aweme.ChanFeedVideoStruct;

import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty1;

public class ALambdaS64S0400000_8 extends Lambda implements Function1 {
    /**
     * Fixed per instance; values 0 to 5 map to a body, and any other value makes invoke return
     * null.
     */
    public final int kind;
    /**
     * Their types depend on kind, so passing values in the wrong slots surfaces only as a
     * ClassCastException when invoke runs.
     */
    public Object field0;
    public Object field1;
    public Object field2;
    public Object field3;

    public ALambdaS64S0400000_8(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        // Arity 1, matching Function1.
        super(1);
        this.kind = i;
        this.field0 = obj;
        this.field1 = obj2;
        this.field2 = obj3;
        this.field3 = obj4;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // kind selects which lambda body this instance runs
        switch (this.kind) {
            case 0:
                return handleAsync(this, obj);
            case 1:
                return onPushRangeChanged(this, obj);
            case 2:
                return onPushRangeChangedCopy(this, obj);
            case 3:
                return setUpAnimState(this, obj);
            case 4:
                return readProperties(this, obj);
            case 5:
                return prepareDetailParams(this, obj);
            default:
                return null;
        }
    }

    /**
     * For kind 0 the fields are the loading callback, the failure callback, the success callback
     * and the ReceiverHolder. Only the branch matching the Async subtype runs; a missing callback
     * or a null receiver skips it, and any other Async subtype does nothing.
     */
    public static final Object handleAsync(ALambdaS64S0400000_8 self, Object obj) {
        Async async = (Async) obj;
        CheckNpeV2.throwNpe1(async, 0);
        if (async instanceof AsyncLoading) {
            Function1 onLoading = (Function1) self.field0;
            if (onLoading != null) {
                // The receiver is read from the holder at call time, not at construction, so it
                // reflects whatever the holder holds when the state arrives.
                IReceiver receiver = ((ReceiverHolder) self.field3).getReceiver();
                if (receiver != null) {
                    onLoading.invoke(receiver);
                }
            }
        } else if (async instanceof Fail) {
            Function2 onFail = (Function2) self.field1;
            if (onFail != null) {
                IReceiver receiver = ((ReceiverHolder) self.field3).getReceiver();
                if (receiver != null) {
                    onFail.invoke(receiver, ((Fail) async).error);
                }
            }
        } else if (async instanceof Success) {
            Function2 onSuccess = (Function2) self.field2;
            if (onSuccess != null) {
                IReceiver receiver = ((ReceiverHolder) self.field3).getReceiver();
                if (receiver != null) {
                    // For Success, async.invoke() yields the carried value that is passed to the
                    // callback.
                    onSuccess.invoke(receiver, async.invoke());
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Acts only when the chosen value is 1; any other number returns Unit with no change. Fields
     * are the item map, the option layout, an optional presenter and the receive type whose value
     * is sent.
     */
    public static final Object onPushRangeChanged(ALambdaS64S0400000_8 self, Object obj) {
        if (((Number) obj).intValue() == 1) {
            // The map's values are copied into a list before the helper gets them.
            PushSettingHelper.updateSettingItems(CollectionsKt.toList(((Map) self.field0).values()));
            PushSettingHelper pushSettingHelper = PushSettingHelper.INSTANCE;
            LinearLayout linearLayout = (LinearLayout) self.field1;
            pushSettingHelper.getClass();
            // The selection index 1 is the same value the guard above accepted.
            PushSettingHelper.updateSelection(1, linearLayout);
            BasePresenter basePresenter = (PushSettingChangePresenter) self.field2;
            if (basePresenter != null) {
                // With no presenter the local items and selection are still updated, but no
                // request is sent.
                basePresenter.sendRequest("receive_push_range", ((PushSettingHelper.ReceiveType) self.field3).getValue());
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs the same steps as onPushRangeChanged, for kind 2.
     */
    public static final Object onPushRangeChangedCopy(ALambdaS64S0400000_8 self, Object obj) {
        if (((Number) obj).intValue() == 1) {
            PushSettingHelper.updateSettingItems(CollectionsKt.toList(((Map) self.field0).values()));
            PushSettingHelper pushSettingHelper = PushSettingHelper.INSTANCE;
            LinearLayout linearLayout = (LinearLayout) self.field1;
            pushSettingHelper.getClass();
            PushSettingHelper.updateSelection(1, linearLayout);
            BasePresenter basePresenter = (PushSettingChangePresenter) self.field2;
            if (basePresenter != null) {
                basePresenter.sendRequest("receive_push_range", ((PushSettingHelper.ReceiveType) self.field3).getValue());
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * For kind 5 the fields are the feed context, the navigation params, the composer service and
     * the source view, which may be null. Each step adds extras or options to the builder, so the
     * route carries everything the detail page reads at launch.
     */
    public static final Object prepareDetailParams(ALambdaS64S0400000_8 self, Object obj) {
        String str;
        DetailRouteBuilder builder = (DetailRouteBuilder) obj;
        boolean lightNavigation = false;
        CheckNpeV2.throwNpe1(builder, 0);
        SceneTracker.onEnter(((UltraDetailFeedContextImpl) self.field0).sceneInfo.getName());
        NavigationParams navigationParams = (NavigationParams) self.field1;
        int i = navigationParams.position;
        // A negative position is clamped to 0; getOrNull then returns null past the end (position
        // 5 in a 3-item list), which skips the enter-record steps.
        if (i < 0) {
            i = 0;
        }
        Aweme aweme = (Aweme) CollectionsKt.getOrNull(navigationParams.awemeList, i);
        if (aweme != null) {
            String aid = aweme.aid;
            CheckNpeV2.throwNpe1(aweme, 0);
            ChanFeedVideoStruct chanFeedVideoStruct = aweme.chanFeedVideo;
            boolean isTidy = chanFeedVideoStruct != null && chanFeedVideoStruct.isTidy;
            VideoEnterRecord enterRecord = VideoEnterRecords.find(aid);
            // enterTime is written only while it is not yet positive, so the first entry time is
            // kept across repeated navigations.
            if (enterRecord != null && enterRecord.enterTime <= 0) {
                enterRecord.enterTime = SystemClock.elapsedRealtime();
            }
            VideoEnterRecord tidyRecord = VideoEnterRecords.find(aid);
            if (tidyRecord != null) {
                tidyRecord.tidy = isTidy;
            }
        }
        DetailFeedComposerServiceImpl detailFeedComposerServiceImpl = (DetailFeedComposerServiceImpl) self.field2;
        String sceneName = ((UltraDetailFeedContextImpl) self.field0).sceneInfo.getName();
        UltraDetailFeedContextImpl ultraDetailFeedContextImpl = (UltraDetailFeedContextImpl) self.field0;
        detailFeedComposerServiceImpl.getClass();
        ComposeMonitor.record(true, sceneName, ultraDetailFeedContextImpl);
        builder.putExtra(((UltraDetailFeedContextImpl) self.field0).pageKey, "ezparam-page-kay");
        builder.putExtra(((UltraDetailFeedContextImpl) self.field0).sceneInfo.getName(), "ultra_scene");
        List<String> defaultScenes = ForbidRebuildSettings.DEFAULT;
        String currentScene = ((UltraDetailFeedContextImpl) self.field0).sceneInfo.getName();
        CheckNpeV2.throwNpe1(currentScene, 0);
        Lazy lazy = ForbidRebuildSettings.SCENES;
        List scenes = (List) lazy.getValue();
        // If the scene list contains "all", forbid_rebuild is set for every scene. Otherwise it is
        // set when the list names this scene (list ["a","b"] with scene "b") or the feed config
        // forbids rebuild; a null list leaves only the config check.
        if (scenes == null || !scenes.contains("all")) {
            List configuredScenes = (List) lazy.getValue();
            if (configuredScenes != null && configuredScenes.contains(currentScene)
                    || ((UltraDetailFeedContextImpl) self.field0).getConfig().feedConfig.forbidRebuild) {
                builder.putExtra(Boolean.TRUE, "forbid_rebuild");
            }
        } else {
            builder.putExtra(Boolean.TRUE, "forbid_rebuild");
        }
        TransitionInfo transitionInfo = ((NavigationParams) self.field1).transitionInfo;
        if (transitionInfo != null) {
            Aweme transitionAweme = transitionInfo.aweme;
            // The id extra is added only when both the transition aweme and its aid are non-null.
            if (!(transitionAweme == null || (str = transitionAweme.aid) == null)) {
                builder.putExtra(str, "id");
            }
        }
        TransitionMode transitionMode = ((UltraDetailFeedContextImpl) self.field0).getConfig().enterConfig.transitionMode;
        View view = (View) self.field3;
        // Without a source view no animation options and no snapshot are produced.
        if (view != null) {
            boolean isAlignment = transitionMode instanceof AlignmentMode;
            // A plain AlignmentMode, or a combined mode whose first part is alignment, gets launch
            // animation options.
            if (isAlignment || (transitionMode instanceof CombinedTransitionMode && ((CombinedTransitionMode) transitionMode).a instanceof AlignmentMode)) {
                DetailFeedScene detailFeedScene = ((NavigationParams) self.field1).scene;
                CheckNpeV2.throwNpe3(builder, view, detailFeedScene, 0, 0, 0);
                String detailSceneName = detailFeedScene.getName();
                CheckNpeV2.throwNpe2(builder, view, 0, 0);
                Bundle bundle = new Bundle();
                // The OPPO path is taken only when enabled for this scene and buildOptions returns
                // true after filling the bundle; otherwise the bundle is replaced by a scale-up
                // from the view's top-left corner, using the view's width and a height computed
                // for the scene.
                if (((OppoAnimConfig) OppoAnimSettings.CONFIG.getValue()).isEnabled(detailSceneName) && OppoAnimHelper.buildOptions(view, view.getContext(), bundle)) {
                    builder.putExtra(Boolean.TRUE, "oppo_16_anim_opt");
                } else {
                    int width = view.getWidth();
                    C2DetailAnimationOpt.Config animConfig = C2DetailAnimationOpt.DEFAULT;
                    bundle = ActivityOptionsCompat.makeScaleUpAnimation(view, 0, 0, width,
                            C2DetailAnimationOpt.getScaleUpHeight(view, detailFeedScene.getName())).toBundle();
                }
                builder.setAnimOptions(bundle);
            }
            // A snapshot is captured for plain alignment, for a combined mode whose second part is
            // alignment, or whenever snapshot capture is enabled in the enter config.
            if (isAlignment || (transitionMode instanceof CombinedTransitionMode && ((CombinedTransitionMode) transitionMode).b instanceof AlignmentMode) || ((UltraDetailFeedContextImpl) self.field0).getConfig().enterConfig.snapshotConfig.enabled) {
                TransitionInfo callbackInfo = ((NavigationParams) self.field1).transitionInfo;
                SnapshotCallback snapshotCallback = callbackInfo != null ? callbackInfo.snapshotCallback : null;
                // A callback carried by the transition info wins; otherwise liteCapture chooses
                // the lite or the default callback over the source view.
                if (snapshotCallback == null) {
                    snapshotCallback = ((UltraDetailFeedContextImpl) self.field0).getConfig().enterConfig.snapshotConfig.liteCapture ? new LiteSnapshotCallback((View) self.field3) : new DefaultSnapshotCallback((View) self.field3);
                }
                LruCache<String, Snapshot> cache = SnapshotCache.CACHE;
                TransitionInfo snapshotInfo = ((NavigationParams) self.field1).transitionInfo;
                Aweme snapshotAweme = snapshotInfo != null ? snapshotInfo.aweme : null;
                // The cache key can be null when there is no transition info or aweme.
                String snapshotAid = snapshotAweme != null ? snapshotAweme.aid : null;
                // 8 is the default-argument mask of the Kotlin call
                SnapshotCache.capture(snapshotAid, (View) self.field3,
                        !((UltraDetailFeedContextImpl) self.field0).getConfig().enterConfig.snapshotConfig.liteCapture, snapshotCallback, 8);
            }
        }
        // photos_position is reset to 0 whenever the navigation came with transition info.
        if (((NavigationParams) self.field1).transitionInfo != null) {
            builder.putExtra(Integer.valueOf(0), "photos_position");
        }
        // Cover extras are added only when the built config has a cover; the aweme is also stored
        // in the context under fake_cover_aweme when present.
        if (((UltraDetailFeedContextImpl) self.field0).getConfig().enterConfig.coverScaleUp) {
            UltraDetailFeedContextImpl feedContext = (UltraDetailFeedContextImpl) self.field0;
            TransitionInfo coverInfo = ((NavigationParams) self.field1).transitionInfo;
            DetailCoverScaleUpConfig coverConfig = new DetailCoverScaleUpConfig((View) self.field3, coverInfo != null ? coverInfo.aweme : null);
            CheckNpeV2.throwNpe3(builder, feedContext, coverConfig, 0, 0, 0);
            if (coverConfig.cover != null) {
                Aweme coverAweme = coverConfig.aweme;
                if (coverAweme != null) {
                    ContextValues.put(feedContext, "fake_cover_aweme", coverAweme);
                }
                builder.putExtra(coverConfig.coverUrl, "cover_model_url");
                builder.putExtra(coverConfig.coverWidth, "cover_model_url_width");
                builder.putExtra(coverConfig.coverHeight, "cover_model_url_height");
                builder.putExtra(coverConfig.coverAid, "cover_aid");
                builder.putExtra(Boolean.TRUE, "scale_transition");
                builder.putExtra(Boolean.TRUE, "fake_cover_transition");
                builder.putExtra(coverConfig.preHandleSpace, "pre_handle_space");
                builder.putExtra(coverConfig.placeHolder, "fake_cover_place_holder");
                // With preloading on, a bitmap load of the cover URL is started before the detail
                // page opens; a null URL or a failed conversion skips it.
                if (coverConfig.preloadCover) {
                    UrlModel urlModel = coverConfig.coverUrl;
                    CheckNpeV2.throwNpe1("enter_detail_feed_scale_up_anim", 0);
                    if (urlModel != null) {
                        ImageUrlModel imageUrlModel = UrlModelConverter.convert(urlModel);
                        if (imageUrlModel != null) {
                            LightenImageRequestBuilder requestBuilder = Lighten.load(imageUrlModel);
                            requestBuilder.callerId("enter_detail_feed_scale_up_anim");
                            requestBuilder.loadBitmap();
                        }
                    }
                }
            }
        }
        UltraDetailFeedContextImpl navigationContext = (UltraDetailFeedContextImpl) self.field0;
        // light_navigation_color is true only when the top activity's navigation bar color is -1,
        // which as an ARGB int is opaque white; with no top activity or window it stays false.
        Activity topActivity = ActivityStack.getTopActivity();
        if (topActivity != null) {
            Window window = topActivity.getWindow();
            if (window != null && window.getNavigationBarColor() == -1) {
                lightNavigation = true;
            }
        }
        navigationContext.putValue(lightNavigation, "light_navigation_color");
        builder.setLaunchOption(((NavigationParams) self.field1).launchOption);
        // The flag only reports that an ultra_net_preload extra exists in the config; its value is
        // not forwarded.
        if (((UltraDetailFeedContextImpl) self.field0).getConfig().extra("ultra_net_preload") != null) {
            builder.putExtra(Boolean.TRUE, "ultra_has_net_preload");
        }
        // The pending value is cleared last, after every step above has read from the same
        // transition info.
        TransitionInfo pendingInfo = ((NavigationParams) self.field1).transitionInfo;
        if (pendingInfo != null) {
            pendingInfo.pending = null;
        }
        return Unit.INSTANCE;
    }

    /**
     * For kind 3 the fields are the source view, the aweme, the host activity and the SurfaceView;
     * the config is filled in place and Unit is returned.
     */
    public static final Object setUpAnimState(ALambdaS64S0400000_8 self, Object obj) {
        PlayerTransitionConfig transitionConfig = (PlayerTransitionConfig) obj;
        CheckNpeV2.throwNpe1(transitionConfig, 0);
        transitionConfig.view = (View) self.field0;
        transitionConfig.aweme = (Aweme) self.field1;
        transitionConfig.surfaceHelper = new SurfaceTransitionHelper((FragmentActivity) self.field2, (View) self.field0, (SurfaceView) self.field3, false, 116);
        return Unit.INSTANCE;
    }

    /**
     * For kind 4 each field is a property read from the same receiver, in field order, and the
     * four values are returned as a Tuple4.
     */
    public static final Object readProperties(ALambdaS64S0400000_8 self, Object obj) {
        CheckNpeV2.throwNpe1(obj, 0);
        return new Tuple4(((KProperty1) self.field0).get(obj), ((KProperty1) self.field1).get(obj), ((KProperty1) self.field2).get(obj), ((KProperty1) self.field3).get(obj));
    }
}

/*
 * Bundles eight two-argument callbacks, and the index given at construction picks which one runs
 * over up to three captured objects. Three bodies add an item's view to a captured container. A
 * captured BooleanRef shared across calls lets a one-time action run on the first addition only:
 * starting a progress animation, or notifying a listener. Other bodies clear downloaded items with
 * status 0 or 1 and then show an empty state. Others act on a danmaku switch choice with reporting
 * and a toast. The rest apply a feed tag candidate to a tag manager, or dismiss a dialog and run a
 * follow-up.
 */
package kotlin.jvm.internal;

import X.TagCandidate;
import X.TagTrackModelProvider;
import X.ExistingTag;
import X.DanmakuReporter;
import X.FeedFlagChecker;
import X.ViewHolderItem;
import X.AnimationCallback;
import X.ViewListener;
import X.BackgroundTask;
import X.DownloadItem;
import X.DanmakuPresenter;
import X.DanmakuTarget;
import X.DanmakuSwitchType;
import X.TagProvider;
import X.TagCandidateHandler;
import X.TagSelection;
import X.ActionContext;
import X.ViewUtils2;
import X.AppLogger4;
import X.ProgressBarView;
import X.ViewTransitionCallback;
import X.AnimatorHelper;

import Y.ACallableS122S0100000_3;
import Y.AUListenerS24S0101000_3;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.os.BaseBundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import bolts.Task;

import com.bytedance.dux.toast.DuxToast;
import com.bytedance.dux.tools.ViewExtensionsKt;
import com.bytedance.ies.dmt.ui.widget.DmtStatusView;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.feed.cache.offlinemode.download_center.adapter.DownloadedAdapter;
import com.ss.android.ugc.aweme.feed.danmaku.DanmakuService;
import com.ss.android.ugc.aweme.feed.danmaku.IDanmakuService;
import com.ss.android.ugc.aweme.feed.long_press_panel.modules.business.homepage.LPPDanmakuSwitchModule;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.VideoItemParams;
import com.ss.android.ugc.aweme.feed.tag.CommonFeedTagManager;
import com.ss.android.ugc.aweme.feed.tag.track.FeedTemplateTagTrackViewModel;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.ugc.aweme.LabelCandidate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.BooleanRef;

public class ALambdaS145S0300000_3 extends Lambda implements Function2 {
    public final int index;
    public Object captured0;
    public Object captured1;
    public Object captured2;

    /**
     * Any index above 7 falls through and returns null.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (this.index) {
            case 0:
                return invoke$0(this, arg0, arg1);
            case 1:
                return invoke$1(this, arg0, arg1);
            case 2:
                return invoke$2(this, arg0, arg1);
            case 3:
                return invoke$3(this, arg0, arg1);
            case 4:
                return invoke$4(this, arg0, arg1);
            case 5:
                return invoke$5(this, arg0, arg1);
            case 6:
                return invoke$6(this, arg0, arg1);
            case 7:
                return invoke$7(this, arg0, arg1);
        }
        return null;
    }

    /**
     * The same BooleanRef may be shared by many invocations, so only the first item ever reaches
     * the animation code; every item's view is still appended to the LinearLayout.
     */
    public static final Object invoke$3(ALambdaS145S0300000_3 lambda, Object arg0, Object arg1) {
        ViewHolderItem item = (ViewHolderItem) arg0;
        CheckNpeV2.throwNpe2(item, arg1, 0, 0);
        ((LinearLayout) lambda.captured0).addView(item.getView());
        BooleanRef added = (BooleanRef) lambda.captured1;
        if (!added.element) {
            added.element = true;
            ProgressBarView progressBarView = (ProgressBarView) lambda.captured2;
            // animationStarted keeps a running bar from being restarted, and any earlier animator
            // is cancelled before a new one replaces it.
            if (!progressBarView.animationStarted) {
                ValueAnimator previous = progressBarView.animator;
                if (previous != null) {
                    previous.cancel();
                }
                Integer width = progressBarView.getWidth();
                // When the bar has no width yet, no animation starts and animationStarted stays
                // false, but the shared flag is already set, so later items do not try again.
                if (width.intValue() > 0) {
                    int intValue = width;
                    progressBarView.animationStarted = true;
                    // The animation goes from 0 to 1 over 1500 ms at a linear rate and plays once;
                    // with a repeat count of 0, the RESTART repeat mode has no effect.
                    ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
                    animator.setDuration(1500L);
                    animator.setInterpolator(new LinearInterpolator());
                    animator.setRepeatCount(0);
                    animator.setRepeatMode(1);
                    animator.addUpdateListener(new AUListenerS24S0101000_3(intValue, progressBarView, 4));
                    AnimatorHelper.addListener(animator, new AnimationCallback(progressBarView));
                    animator.start();
                    // The animator is stored so that a later start can cancel it.
                    progressBarView.animator = animator;
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Exceptions during the clearing are logged and swallowed, so the empty state and
     * refreshState(false) still run afterwards.
     */
    public static final Object invoke$6(ALambdaS145S0300000_3 lambda, Object arg0, Object arg1) {
        CheckNpeV2.throwNpe1(arg0, 0);
        Task.callInBackground(BackgroundTask.INSTANCE);
        DownloadedAdapter adapter = (DownloadedAdapter) lambda.captured0;
        try {
            List<DownloadItem> data = adapter.getData();
            // Items with status 0 or 1 are removed
            ArrayList<DownloadItem> removed = new ArrayList<>();
            for (DownloadItem item : data) {
                int status = item.status;
                if (status != 0 && status != 1) {
                    continue;
                }
                removed.add(item);
            }
            // When no item matches, the adapter's data is not modified and no change notification
            // is sent.
            if (!removed.isEmpty()) {
                List<DownloadItem> currentData = adapter.getData();
                CollectionsKt.removeAll(currentData, (AFLambdaS161S0000000_3) AFLambdaS161S0000000_3.get$arr$(233));
                // onItemDeleted is called once for each collected item, after the list has been
                // pruned, and only if a handler is set.
                for (DownloadItem downloadItem : removed) {
                    Function1 onItemDeleted = adapter.onItemDeleted;
                    if (onItemDeleted != null) {
                        onItemDeleted.invoke(downloadItem);
                    }
                }
                // cachedItems is cleared only when the feed flag is enabled.
                if (FeedFlagChecker.isEnabled()) {
                    adapter.cachedItems.clear();
                }
                adapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            AppLogger4.INSTANCE.error("DownloadedAdapter",
                    StringBuilderCache.release(StringBuilderCache.get().append("clearAllVideoItems error: ")
                    .append(e.getMessage())), null);
        }
        // A captured status view is used directly; otherwise one is looked up from the root of the
        // captured view. If neither is found, no empty state is shown.
        DmtStatusView statusView = (DmtStatusView) lambda.captured1;
        if (statusView == null) {
            View view = (View) lambda.captured2;
            if (view != null) {
                View rootView = view.getRootView();
                if (rootView != null) {
                    statusView = (DmtStatusView) ViewUtils2.findView(com.ss.android.ugc.lifeservices.R.id.li3, rootView);
                    if (statusView != null) {
                        ViewExtensionsKt.makeVisible(statusView);
                        statusView.showEmpty();
                    }
                }
            }
        } else {
            ViewExtensionsKt.makeVisible(statusView);
            statusView.showEmpty();
        }
        ((DownloadedAdapter) lambda.captured0).refreshState(false);
        return Unit.INSTANCE;
    }

    /**
     * Only SIMPLE reports, shows a toast and closes the panel; OPEN and every other type hand the
     * captured target to the module.
     */
    public static final Object invoke$7(ALambdaS145S0300000_3 lambda, Object arg0, Object arg1) {
        DanmakuSwitchType type = (DanmakuSwitchType) arg1;
        CheckNpeV2.throwNpe2(arg0, type, 0, 0);
        switch (type) {
            case SIMPLE:
                {
                    LPPDanmakuSwitchModule module = (LPPDanmakuSwitchModule) lambda.captured0;
                    Context context = ((FrameLayout) lambda.captured1).getContext();
                    BaseBundle extras = module.getActionContext().extras;
                    HashMap<String, String> map;
                    // The extras are flattened into string values in key order, with null values
                    // becoming empty strings; without extras the report gets a null map.
                    if (extras != null) {
                        map = new LinkedHashMap<>();
                        for (String key : extras.keySet()) {
                            Object value = extras.get(key);
                            String text;
                            if (value == null || (text = value.toString()) == null) {
                                text = "";
                            }
                            map.put(key, text);
                        }
                    } else {
                        map = null;
                    }
                    IDanmakuService service = DanmakuService.getInstance();
                    Aweme aweme = module.getActionContext().aweme;
                    String enterFrom = module.enterFrom;
                    String eventType = module.getActionContext().eventType;
                    String enterMethod = module.getActionContext().enterMethod;
                    // An empty enterMethod is reported as long_press.
                    DanmakuReporter.report(service, aweme, true, enterFrom, eventType,
                            enterMethod.length() == 0 ? "long_press" : enterMethod, map, false, true, 64);
                    DuxToast.showText(context, "弹幕已精简");
                    module.dismissPanel();
                    break;
                }
            case OPEN:
                ((LPPDanmakuSwitchModule) lambda.captured0).openDanmaku((DanmakuTarget) lambda.captured2);
                break;
            default:
                ((LPPDanmakuSwitchModule) lambda.captured0).closeDanmaku((DanmakuTarget) lambda.captured2);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Follows the same first-add pattern as invoke$3, but the one-time action is the listener's
     * onFirstViewAdded.
     */
    public static final Object invoke$1(ALambdaS145S0300000_3 lambda, Object arg0, Object arg1) {
        ViewHolderItem item = (ViewHolderItem) arg0;
        CheckNpeV2.throwNpe2(item, arg1, 0, 0);
        ((LinearLayout) lambda.captured0).addView(item.getView());
        BooleanRef added = (BooleanRef) lambda.captured1;
        if (!added.element) {
            added.element = true;
            ((ViewListener) lambda.captured2).onFirstViewAdded();
        }
        return Unit.INSTANCE;
    }

    /**
     * Applies the label candidate passed as arg1 to the captured tag manager, using the handler
     * passed as arg0.
     */
    public static final Object invoke$0(ALambdaS145S0300000_3 lambda, Object arg0, Object arg1) {
        TagCandidateHandler handler = (TagCandidateHandler) arg0;
        LabelCandidate candidate = (LabelCandidate) arg1;
        CheckNpeV2.throwNpe2(handler, candidate, 0, 0);
        CommonFeedTagManager manager = (CommonFeedTagManager) lambda.captured0;
        CheckNpeV2.throwNpe2(manager, candidate, 0, 0);
        VideoItemParams params = manager.getVideoItemParams();
        TagCandidate itm = null;
        Aweme aweme = params != null ? params.getAweme() : null;
        VideoItemParams params1 = manager.getVideoItemParams();
        // The aweme and event type come from the manager's params and are both null when there are
        // none. Without an existing tag the tag is cleared; with one, it is shown only when the
        // manager says it should be replaced.
        if (handler.shouldShow(aweme, params1 != null ? params1.getEventType() : null, candidate)) {
            ExistingTag existingTag = handler.findExistingTag(manager, candidate);
            if (existingTag == null) {
                manager.clearTag();
            } else if (manager.shouldReplace(existingTag)) {
                handler.showTag(manager, candidate);
            }
        }
        ((CommonFeedTagManager) lambda.captured0).getTagState().selection = (TagSelection) lambda.captured2;
        ((CommonFeedTagManager) lambda.captured0).bindTag((TagProvider) lambda.captured1, true);
        CommonFeedTagManager currentManager = (CommonFeedTagManager) lambda.captured0;
        VideoItemParams currentParams = currentManager.paramsProvider.getParams();
        List<String> keys = FeedTemplateTagTrackViewModel.KEYS;
        // The track model's tagCandidate is set from the provider's data, or to null when the
        // manager has no provider.
        FeedTemplateTagTrackViewModel model = TagTrackModelProvider.from(currentParams != null ? currentParams.feedItemFragment : null);
        if (model != null) {
            TagProvider provider = currentManager.getTagProvider();
            model.tagCandidate = provider != null
                    ? (TagCandidate) provider.getData((AFLambdaS190S0000000_3) AFLambdaS190S0000000_3.get$arr$(32))
                    : itm;
        }
        // The params are read again after bindTag, and the candidate is stored on their aweme when
        // one exists.
        VideoItemParams latestParams = ((CommonFeedTagManager) lambda.captured0).paramsProvider.getParams();
        if (latestParams != null) {
            Aweme latestAweme = latestParams.getAweme();
            if (latestAweme != null) {
                latestAweme.feedLabelCandidate = candidate;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Works like invoke$7 but with a presenter. SIMPLE reports and shows a toast without closing
     * the panel. OPEN opens danmaku with the container's context. Every other type reports a
     * close, shows a toast and dismisses the panel.
     */
    public static final Object invoke$4(ALambdaS145S0300000_3 lambda, Object arg0, Object arg1) {
        DanmakuSwitchType type = (DanmakuSwitchType) arg1;
        CheckNpeV2.throwNpe2(arg0, type, 0, 0);
        String defaultEnterMethod = "long_press";
        HashMap<String, String> map = null;
        switch (type) {
            case SIMPLE:
                {
                    DanmakuPresenter presenter = (DanmakuPresenter) lambda.captured0;
                    Context context = ((FrameLayout) lambda.captured1).getContext();
                    BaseBundle extras = presenter.panelContext.actionContext.extras;
                    if (extras != null) {
                        map = new LinkedHashMap<>();
                        for (String key : extras.keySet()) {
                            Object value = extras.get(key);
                            String text;
                            if (value == null || (text = value.toString()) == null) {
                                text = "";
                            }
                            map.put(key, text);
                        }
                    }
                    IDanmakuService service = DanmakuService.getInstance();
                    ActionContext actionContext = presenter.panelContext.actionContext;
                    Aweme aweme = actionContext.aweme;
                    String enterFrom = presenter.enterFrom;
                    String eventType = actionContext.eventType;
                    String enterMethod = actionContext.enterMethod;
                    DanmakuReporter.report(service, aweme, true, enterFrom, eventType,
                            enterMethod.length() != 0 ? enterMethod : defaultEnterMethod, map, false, true, 64);
                    DuxToast.showText(context, "弹幕已精简");
                    break;
                }
            case OPEN:
                {
                    DanmakuPresenter presenter = (DanmakuPresenter) lambda.captured0;
                    Context context = ((FrameLayout) lambda.captured1).getContext();
                    presenter.openDanmaku(context);
                    break;
                }
            default:
                {
                    DanmakuPresenter presenter = (DanmakuPresenter) lambda.captured0;
                    // The target is held as a View only to supply the context for the close toast.
                    View target = (DanmakuTarget) lambda.captured2;
                    BaseBundle extras = presenter.panelContext.actionContext.extras;
                    if (extras != null) {
                        map = new LinkedHashMap<>();
                        for (String key : extras.keySet()) {
                            Object value = extras.get(key);
                            String text;
                            if (value == null || (text = value.toString()) == null) {
                                text = "";
                            }
                            map.put(key, text);
                        }
                    }
                    IDanmakuService service = DanmakuService.getInstance();
                    ActionContext actionContext = presenter.panelContext.actionContext;
                    Aweme aweme = actionContext.aweme;
                    String enterFrom = presenter.enterFrom;
                    String eventType = actionContext.eventType;
                    String enterMethod = actionContext.enterMethod;
                    DanmakuReporter.report(service, aweme, false, enterFrom, eventType,
                            enterMethod.length() != 0 ? enterMethod : defaultEnterMethod, map, false, false, 192);
                    DuxToast.showText(target.getContext(), "弹幕已关闭");
                    presenter.dismissPanel();
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Follows the same first-add pattern, but with any ViewGroup as the container and a transition
     * callback as the one-time action.
     */
    public static final Object invoke$2(ALambdaS145S0300000_3 lambda, Object arg0, Object arg1) {
        ViewHolderItem item = (ViewHolderItem) arg0;
        CheckNpeV2.throwNpe2(item, arg1, 0, 0);
        ((ViewGroup) lambda.captured0).addView(item.getView());
        BooleanRef added = (BooleanRef) lambda.captured1;
        if (!added.element) {
            added.element = true;
            ((ViewTransitionCallback) lambda.captured2).onFirstViewAdded();
        }
        return Unit.INSTANCE;
    }

    /**
     * The dialog is dismissed first. Then captured0 runs, or captured1 only when captured0 is
     * null, so at most one of them runs. The captured list is always passed to Task.call
     * afterwards.
     */
    public static final Object invoke$5(ALambdaS145S0300000_3 lambda, Object arg0, Object arg1) {
        DialogInterface dialog = (DialogInterface) arg0;
        CheckNpeV2.throwNpe1(dialog, 0);
        dialog.dismiss();
        Function0 function0 = (Function0) lambda.captured0;
        if (function0 == null) {
            Function0 function02 = (Function0) lambda.captured1;
            if (function02 != null) {
                function02.invoke();
            }
        } else {
            function0.invoke();
        }
        Task.call(new ACallableS122S0100000_3((List) lambda.captured2, 66));
        return Unit.INSTANCE;
    }

    /**
     * super(2) sets the function arity to two; the last argument is the body index that invoke
     * switches on.
     */
    public ALambdaS145S0300000_3(Object captured_variable, Object captured_variable2, Object captured_variable3, int arity) {
        super(2);
        this.index = arity;
        this.captured0 = captured_variable;
        this.captured1 = captured_variable2;
        this.captured2 = captured_variable3;
    }
}

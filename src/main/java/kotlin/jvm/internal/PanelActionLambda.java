/*
 * PanelActionLambda is one Function0 whose invoke() picks among four bodies by the final type
 * field, and all four read the same three mutable fields. Type 0 fades and scales a
 * GrouponCommonBubbleView in or out. Types 1 and 2 run an IM share for an IMShareAction or an
 * LPPIMShareAction. Type 3 resets an OfflineModeDownloadOptPanel's download state and dismisses
 * it. What target and callback hold, and what show means, depends on type, so the constructor's
 * arguments must match the type passed with them or the casts in the chosen body throw
 * ClassCastException.
 */
package kotlin.jvm.internal;

import X.AnimatorHelper;
import X.BubbleAnimatorListener;
import X.DimenConverter;
import X.LocalStorageRegistry;
import X.OfflineModeTracker;
import X.ShareActionCallback;

import Y.ShareCallable;
import Y.ShareContinuation;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.util.LruCache;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.core.view.animation.PathInterpolatorCompat;
import androidx.lifecycle.LiveData;

import bolts.Task;

import com.bytedance.dux.interpolator.SpringInterpolator;
import com.bytedance.ies.dmt.ui.toast.DmtToast;
import com.bytedance.ies.ugc.appcontext.AppContextManager;
import com.bytedance.locallife.groupon.bizmodule.common.bubble.GrouponCommonBubbleView;
import com.ss.android.common.util.NetworkUtils;
import com.ss.android.ugc.aweme.detail.extensions.IDetailFeedContext;
import com.ss.android.ugc.aweme.detail.extensions.data.IDetailDataContext;
import com.ss.android.ugc.aweme.feed.cache.offlinemode.OfflineModeDownloadOptPanel;
import com.ss.android.ugc.aweme.feed.cache.offlinemode.SettingDialogVM;
import com.ss.android.ugc.aweme.feed.long_press_panel.action.LPPIMShareAction;
import com.ss.android.ugc.aweme.feed.long_press_panel.model.LongPressPanelViewModel;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.param.FeedParam;
import com.ss.android.ugc.aweme.feed.ui.masklayer2.action.IMShareAction;
import com.ss.android.ugc.aweme.privacy.service.PrivacyPermissionService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class PanelActionLambda extends Lambda implements Function0 {
    // Selects which lambda body invoke() runs.
    public final int type;
    /**
     * Cast per type: GrouponCommonBubbleView for 0, IMShareAction for 1, LPPIMShareAction for 2,
     * OfflineModeDownloadOptPanel for 3.
     */
    public Object target;
    /**
     * For 0 it picks show versus hide animation; for 1 and 2 it is ANDed into partSeeAllowed; for
     * 3 it decides whether offline mode is switched off.
     */
    public boolean show;
    /**
     * A Function0 run at the end for types 0 and 3, and a View handed to the share for types 1 and
     * 2.
     */
    public Object callback;

    /**
     * Returns every progress holder to its idle state, refreshes the cache size, dismisses the
     * panel and only then runs the callback, so the callback sees the reset state.
     */
    public static final Object runPanelReset(PanelActionLambda self) {
        ((OfflineModeDownloadOptPanel)self.target).getDownloadState().setProgress(-1);
        SettingDialogVM settingVm = ((OfflineModeDownloadOptPanel)self.target).settingVm;
        if (settingVm != null) {
            settingVm.setStartProgress(-1);
        }
        // -1 is written to the panel's download state, the view model's start progress and the
        // registry alike, so all three agree.
        LocalStorageRegistry.setDownloadProgress(-1);
        IDetailFeedContext<FeedParam> detailFeedContext = ((OfflineModeDownloadOptPanel)self.target).detailFeedContext;
        if (detailFeedContext != null) {
            IDetailDataContext context = detailFeedContext.dataContext();
            if (context != null) {
                context.clearData();
            }
        }
        ((OfflineModeDownloadOptPanel)self.target).setLoading(false);
        ((OfflineModeDownloadOptPanel)self.target).setCacheSize(LocalStorageRegistry.getCacheSize());
        // The maximum is set back to 100 in the registry and in the view model's end progress.
        LocalStorageRegistry.setMaxProgress(100);
        SettingDialogVM settingVm1 = ((OfflineModeDownloadOptPanel)self.target).settingVm;
        if (settingVm1 != null) {
            settingVm1.setEndProgress(100);
        }
        OfflineModeTracker.trackEnd();
        // Only when show is true is offline mode disabled and FALSE pushed to resultLiveData;
        // otherwise both are left as they were.
        if (self.show) {
            LocalStorageRegistry.setOfflineEnabled(false);
            SettingDialogVM settingVm2 = ((OfflineModeDownloadOptPanel)self.target).settingVm;
            if (settingVm2 != null) {
                LiveData resultLiveData = settingVm2.resultLiveData;
                if (resultLiveData != null) {
                    resultLiveData.setValue(Boolean.FALSE);
                }
            }
        }
        ((OfflineModeDownloadOptPanel)self.target).dismiss();
        // The callback is optional; a null one is skipped after the dismiss.
        Function0 callback = (Function0)self.callback;
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets the part-see flag, notifies the share callback, then either loads the text share in the
     * background or shares right away.
     */
    public static final Object runImShare(PanelActionLambda self) {
        IMShareAction shareAction = (IMShareAction)self.target;
        // True only when the privacy service reports part-see for this aweme and show is true,
        // e.g. isPartSee true with show false gives false.
        shareAction.partSeeAllowed = PrivacyPermissionService.INSTANCE.isPartSee(shareAction.aweme) && self.show;
        ShareActionCallback shareCallback = ((IMShareAction)self.target).shareCallback;
        if (shareCallback != null) {
            shareCallback.onShare();
        }
        // The background path is taken only for the "text" share type when the cache has no entry
        // for the aweme's aid; any other type, or a cache hit, falls through to the direct share
        // below.
        if (Intrinsics.areEqual(((IMShareAction)self.target).shareType, "text")) {
            LruCache<String, String> cache = IMShareAction.cache;
            Aweme aweme = ((IMShareAction)self.target).aweme;
            if (cache.get(aweme != null ? aweme.aid : null) == null) {
                IMShareAction shareAction1 = (IMShareAction)self.target;
                View view = (View)self.callback;
                shareAction1.getClass();
                AppContextManager manager = AppContextManager.INSTANCE;
                // Without network a negative toast is shown and the method returns at once, so
                // neither share() nor trackShown() runs.
                if (!NetworkUtils.isNetworkAvailable(manager.getApplicationContext())) {
                    DmtToast.makeNegativeToast(manager.getApplicationContext(), com.ss.android.ugc.lifeservices.R.string.network_unavailable).show();
                    return Unit.INSTANCE;
                }
                // The callable runs off the main thread and the continuation, which gets the View,
                // runs on the UI thread; this method returns before either one finishes.
                Task.callInBackground(new ShareCallable(shareAction1, 73)).continueWith(new ShareContinuation(shareAction1, view, 7), Task.UI_THREAD_EXECUTOR);
                return Unit.INSTANCE;
            }
        }
        ((IMShareAction)self.target).getClass();
        ((IMShareAction)self.target).share((View)self.callback);
        IMShareAction shareAction2 = (IMShareAction)self.target;

        // trackShown is recorded only after a direct share, and only when shouldRefresh is set.
        if (shareAction2.shouldRefresh) {
            shareAction2.shareTracker.trackShown();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same flow as runImShare, but with no onShare callback, and after a direct share it may post
     * a "button" click event rather than tracking.
     */
    public static final Object runLppImShare(PanelActionLambda self) {
        LPPIMShareAction shareAction = (LPPIMShareAction)self.target;
        shareAction.partSeeAllowed = PrivacyPermissionService.INSTANCE.isPartSee(shareAction.aweme) && self.show;
        // Text shares with no cached entry for the aid go to the background load; here aweme is
        // read with no null guard.
        if (Intrinsics.areEqual(((LPPIMShareAction)self.target).shareType, "text") && LPPIMShareAction.cache.get(((LPPIMShareAction)self.target).aweme.aid) == null) {
            LPPIMShareAction shareAction1 = (LPPIMShareAction)self.target;
            View view = (View)self.callback;
            shareAction1.getClass();
            AppContextManager manager = AppContextManager.INSTANCE;
            if (!NetworkUtils.isNetworkAvailable(manager.getApplicationContext())) {
                DmtToast.makeNegativeToast(manager.getApplicationContext(), com.ss.android.ugc.lifeservices.R.string.network_unavailable).show();
            } else {
                Task.callInBackground(new ShareCallable(shareAction1, 50)).continueWith(new ShareContinuation(shareAction1, view, 3), Task.UI_THREAD_EXECUTOR);
            }
        } else {
            ((LPPIMShareAction)self.target).share((View)self.callback);
            LPPIMShareAction shareAction2 = (LPPIMShareAction)self.target;
            // The event is posted only when shouldPostButton is set and both the view model and
            // its clickEvent exist; postValue allows a call from any thread.
            if (shareAction2.shouldPostButton) {
                LongPressPanelViewModel model = shareAction2.viewModelProvider.getViewModel();
                if (model != null) {
                    LiveData clickEvent = model.clickEvent;
                    if (clickEvent != null) {
                        clickEvent.postValue("button");
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Plays alpha, scaleX and scaleY together on one AnimatorSet, with curves and times that
     * depend on show, then starts it.
     */
    public static final Object animateBubble(PanelActionLambda self) {
        AnimatorSet set = new AnimatorSet();
        ((GrouponCommonBubbleView)self.target).setPivotY(0.0F);
        GrouponCommonBubbleView bubble = (GrouponCommonBubbleView)self.target;
        bubble.setPivotX((float)bubble.getArrowLeftMargin() + DimenConverter.dpToPx(8));
        // Control points (0,0,1,1) give a linear curve; emphasis, made next, is used for every
        // hide animator.
        Interpolator linear = PathInterpolatorCompat.create(0.0F, 0.0F, 1.0F, 1.0F);
        Intrinsics.checkNotNullExpressionValue(linear, "");
        Interpolator emphasis = PathInterpolatorCompat.create(0.3F, 0.0F, 0.9F, 0.6F);
        Intrinsics.checkNotNullExpressionValue(emphasis, "");
        GrouponCommonBubbleView alphaBubble = (GrouponCommonBubbleView)self.target;
        float[] alphaValues = new float[2];
        boolean show = self.show;
        // Show fades 0→1 in 90ms along the linear curve; hide fades 1→0 in 120ms along emphasis.
        alphaValues[0] = show ? 0.0F : 1.0F;
        alphaValues[1] = show ? 1.0F : 0.0F;
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(alphaBubble, "alpha", alphaValues);
        boolean showAlpha = self.show;
        alphaAnimator.setInterpolator(!showAlpha ? emphasis : linear);
        alphaAnimator.setDuration(showAlpha ? 90L : 120L);
        GrouponCommonBubbleView scaleXBubble = (GrouponCommonBubbleView)self.target;
        float[] scaleXValues = new float[2];
        boolean showScaleX = self.show;
        // Show grows scaleX 0.5→1 with a 0.61 spring over 420ms; hide shrinks 1→0.8 with emphasis
        // over 120ms, so a hide ends at 80% size with alpha 0.
        scaleXValues[0] = showScaleX ? 0.5F : 1.0F;
        scaleXValues[1] = showScaleX ? 1.0F : 0.8F;
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(scaleXBubble, "scaleX", scaleXValues);
        boolean showSpringX = self.show;
        scaleXAnimator.setInterpolator(showSpringX ? new SpringInterpolator(0.61F) : emphasis);
        scaleXAnimator.setDuration(showSpringX ? 420L : 120L);
        GrouponCommonBubbleView scaleYBubble = (GrouponCommonBubbleView)self.target;
        float[] scaleYValues = new float[2];
        boolean showScaleY = self.show;
        // Same values as scaleX, written with the condition negated: show gives 0.5→1 and hide
        // gives 1→0.8.
        scaleYValues[0] = !showScaleY ? 1.0F : 0.5F;
        scaleYValues[1] = !showScaleY ? 0.8F : 1.0F;
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(scaleYBubble, "scaleY", scaleYValues);
        boolean showSpringY = self.show;
        scaleYAnimator.setInterpolator(showSpringY ? new SpringInterpolator(0.61F) : emphasis);
        scaleYAnimator.setDuration(showSpringY ? 420L : 120L);
        ((GrouponCommonBubbleView)self.target).setVisibility(0);
        // play().with().with() starts all three animators together; the null checks only guard the
        // builder chain.
        AnimatorSet.Builder builder = set.play(scaleXAnimator);
        if (builder != null) {
            AnimatorSet.Builder builder1 = builder.with(scaleYAnimator);
            if (builder1 != null) {
                builder1.with(alphaAnimator);
            }
        }
        boolean showListener = self.show;
        GrouponCommonBubbleView finalBubble = (GrouponCommonBubbleView)self.target;
        Function0 callback = (Function0)self.callback;
        // The listener gets the bubble, the callback and the show flag; set.start() follows only
        // once it is attached.
        AnimatorHelper.addListener(set, new BubbleAnimatorListener(finalBubble, callback, showListener));
        set.start();
        return Unit.INSTANCE;
    }

    public PanelActionLambda(Object target, Object callback, boolean show, int type) {
        // Arity 0, to match Function0.
        super(0);
        this.type = type;
        this.target = target;
        this.show = show;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // An unknown type returns null, not Unit.INSTANCE, and has no side effects.
        switch (type) {
            case 0: {
                return animateBubble(this);
            }
            case 1: {
                return runImShare(this);
            }
            case 2: {
                return runLppImShare(this);
            }
            case 3: {
                return runPanelReset(this);
            }
            default: {
                return null;
            }
        }
    }
}

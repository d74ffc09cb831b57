/*
 * Schedules a vertical danmaku guide for the current feed item. Each bind stores the model, resets
 * the state to NO_GUIDE and tries to schedule the guide. That needs an active model, a visible
 * view, the stored need_guide flag still true (it defaults to true), and large-font mode off. When
 * all hold, a runnable is posted after 6000 ms. hideGuide turns GUIDE_SHOWING into GUIDE_SHOWN,
 * hides the text view and clears the shared GuideSpHelper.guideShowing flag.
 */
package com.ss.android.ugc.aweme.feed.danmaku.presenter;

import X.DanmakuFeedModel;
import X.GuideSpHelper;
import X.GuideState;
import X.ViewPostHelper;

import Y.AObjectS114S0100000_17;
import Y.AObjectS38S0100000_17;
import Y.GuidePrefsProvider;
import Y.ARunnableS80S0100000_17;

import android.animation.Animator;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ss.ugc.aweme.large_font_mode_impl.service.LargeFontModeService;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DanVerticalGuidePresenter extends DanGuidePresenter {
    public DanmakuFeedModel currentModel;
    public boolean guideVisible;
    public GuideState guideState = GuideState.NO_GUIDE;
    public final Lazy guidePrefs = LazyKt.lazy(new GuidePrefsProvider(39));
    public final Lazy guideViewLazy = LazyKt.lazy(new AObjectS38S0100000_17(this, 126));
    public Animator showAnimator;
    public Animator hideAnimator;
    public float guideOffsetY;

    public final TextView getGuideView() {
        return (TextView) this.guideViewLazy.getValue();
    }

    @Override
    public final GuideState getGuideState() {
        return this.guideState;
    }

    // Schedules the guide after a delay unless it was already shown or large-font mode is on.
    @Override
    public final void showGuideIfNeeded() {
        if (canShowGuide() && GuideSpHelper.getPrefs().getBoolean("need_guide", true)) {
            if (LargeFontModeService.getInstance().isLargeFontEnabled()) {
                return;
            }
            // The conditions are checked at bind time, and the delayed runnable is posted on this
            // presenter's view.
            ViewPostHelper.postDelayed(getView(), new ARunnableS80S0100000_17(this, 38), 6000L);
        }
    }

    public final boolean canShowGuide() {
        DanmakuFeedModel danmakuFeedModel = this.currentModel;
        // All three must hold: a bound model, that model reporting active, and this presenter's
        // view exactly VISIBLE. INVISIBLE or GONE blocks the guide.
        return danmakuFeedModel != null && danmakuFeedModel.isActive() && getView().getVisibility() == View.VISIBLE;
    }

    public final void hideGuide() {
        // Only a showing guide becomes shown; NO_GUIDE and GUIDE_SHOWN are left as they are.
        if (this.guideState == GuideState.GUIDE_SHOWING) {
            this.guideState = GuideState.GUIDE_SHOWN;
        }
        // The view and the shared flag change only when the guide is marked visible, so repeated
        // hide calls do nothing.
        if (this.guideVisible) {
            this.guideVisible = false;
            View view = (View) getGuideView();
            if (view != null) {
                // The hidden guide takes no layout space.
                view.setVisibility(View.GONE);
            }
            GuideSpHelper.guideShowing = false;
        }
    }

    @Override
    public final void onFeedModelBind(DanmakuFeedModel danmakuFeedModel) {
        this.currentModel = danmakuFeedModel;
        // Resetting on every bind means a newly bound item starts with no guide, whatever the
        // previous item's state was.
        this.guideState = GuideState.NO_GUIDE;
        showGuideIfNeeded();
    }

    @Override
    public final void observeVM(Fragment fragment) {
        DanmakuFeedModel danmakuFeedModel = this.currentModel;
        // onFeedModelBind sets currentModel before the base class calls observeVM, so a model is
        // normally present here.
        if (danmakuFeedModel != null) {
            danmakuFeedModel.observe(fragment, new AObjectS114S0100000_17(this, 76));
        }
    }
}

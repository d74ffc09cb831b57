/*
 * Sends a bottom-bar ad show event when an animation finishes; the start, repeat and cancel
 * callbacks only null-check their argument. The event uses tag draw_ad, label othershow and refer
 * bottom_bar. It also carries the raw ad of the presenter's current Aweme and a promotion_type
 * parameter taken from the presenter's activity info.
 */
package app.model;

import android.animation.Animator;

import com.ss.android.mannor_data.model.AdActivityInfo;
import com.ss.android.ugc.aweme.ad.feed.bottombar.presenter.FeedBottomActivityBarPresenter;
import com.ss.android.ugc.aweme.commercialize.log.AdBaseLogHelper$InnerAdLog;
import com.ss.android.ugc.aweme.commercialize.log.AdLogService;
import com.ss.android.ugc.aweme.commercialize.log.IAdLogService;
import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.AwemeRawAdExtensions;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class BottomBarAdShowListener implements Animator.AnimatorListener {
    public final FeedBottomActivityBarPresenter presenter;

    public BottomBarAdShowListener(FeedBottomActivityBarPresenter feedBottomActivityBarPresenter) {
        this.presenter = feedBottomActivityBarPresenter;
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        CheckNpeV2.throwNpe1(animator, 0);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        CheckNpeV2.throwNpe1(animator, 0);
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        CheckNpeV2.throwNpe1(animator, 0);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        CheckNpeV2.throwNpe1(animator, 0);
        // Defaults to 0 when the activity info or its promotion type is null, so the parameter is
        // always sent.
        int promotionType = 0;
        IAdLogService adLogService = AdLogService.getInstance();
        Aweme aweme = this.presenter.getMAweme();
        // A null Aweme passes a null raw ad into the log call rather than skipping the event.
        AdBaseLogHelper$InnerAdLog onAdEventWithRefer = adLogService.onAdEventWithRefer("draw_ad", "othershow", aweme != null ? AwemeRawAdExtensions.getAwemeRawAd(aweme) : null, "bottom_bar");
        AdActivityInfo adActivityInfo = this.presenter.activityInfo;
        if (adActivityInfo != null) {
            // The Integer is unboxed only after its null check.
            Integer type = adActivityInfo.getPromotionType();
            if (type != null) {
                promotionType = type;
            }
        }
        onAdEventWithRefer.appendExtraDataParam("promotion_type", promotionType);
        onAdEventWithRefer.send();
    }
}

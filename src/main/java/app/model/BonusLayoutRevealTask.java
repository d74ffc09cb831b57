/*
 * Makes the bonus container visible, logs an othershow ad event, then schedules the bonus layout
 * to show 500 ms later through BonusLayoutDelayedTask.
 */
package app.model;

import android.view.View;

import com.ss.android.ugc.aweme.ad.feed.bonus.AdBonusLayout;

public final class BonusLayoutRevealTask implements Runnable {
    public final AdBonusController bonusHost;

    @Override
    public final void run() {
        View view = this.bonusHost.containerView;
        if (view != null) {
            view.setVisibility(0);
        }
        this.bonusHost.sendAdEvent("othershow");
        AdBonusLayout adBonusLayout = this.bonusHost.bonusLayout;
        if (adBonusLayout != null) {
            // When the layout is null no delayed show is scheduled, although the event has already
            // been sent.
            AnimatorHelper.postDelayed(adBonusLayout, new BonusLayoutDelayedTask(this.bonusHost), 500L);
        }
    }

    public BonusLayoutRevealTask(AdBonusController controller) {
        this.bonusHost = controller;
    }
}

/*
 * The delayed step posted by BonusLayoutRevealTask: it shows the controller's bonus layout, read
 * again at run time, and does nothing if the layout is null by then.
 */
package app.model;

import com.ss.android.ugc.aweme.ad.feed.bonus.AdBonusLayout;

public final class BonusLayoutDelayedTask implements Runnable {
    public final AdBonusController bonusHost;

    @Override
    public final void run() {
        AdBonusLayout adBonusLayout = this.bonusHost.bonusLayout;
        if (adBonusLayout != null) {
            adBonusLayout.show();
        }
    }

    public BonusLayoutDelayedTask(AdBonusController controller) {
        this.bonusHost = controller;
    }
}

/*
 * Runnable that shows the controller's bonus layout when run; if the layout is null at that
 * moment, nothing happens.
 */
package app.model;

import com.ss.android.ugc.aweme.ad.feed.bonus.AdBonusLayout;

public final class BonusLayoutShowTask implements Runnable {
    public final AdBonusController bonusHost;

    @Override
    public final void run() {
        AdBonusLayout adBonusLayout = this.bonusHost.bonusLayout;
        if (adBonusLayout != null) {
            adBonusLayout.show();
        }
    }

    public BonusLayoutShowTask(AdBonusController controller) {
        this.bonusHost = controller;
    }
}

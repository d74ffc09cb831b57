package com.ss.android.ugc.aweme.services;

import android.app.Activity;

import com.ss.android.ugc.aweme.ability.EzHomePage;
import com.ss.android.ugc.aweme.api.tab.ability.IHomeTabAbilityCommon;
import com.ss.android.ugc.aweme.main.IMainActivity;
import com.ss.android.ugc.aweme.service.MainActivityTabService;

/** The main module's service: what other modules ask about the main screen. */
public final class MainServiceImpl implements MainActivityTabService {
    private static final MainServiceImpl INSTANCE = new MainServiceImpl();

    public static MainServiceImpl createMainService() {
        return INSTANCE;
    }

    /**
     * Whether the activity is the main screen showing the recommend feed: the home bottom tab, with
     * its top tab bar on the recommend tab ("homepage_hot"). With no tab bars bound it is not.
     */
    public boolean isCurrentRecommendPage(Activity activity) {
        if (!(activity instanceof IMainActivity) || !isUnderHomeTab(activity)) {
            return false;
        }
        IHomeTabAbilityCommon topTab = EzHomePage.getTopTabAbility();
        return topTab != null && "homepage_hot".equals(topTab.currentShowTab(true));
    }
}

package com.ss.android.ugc.aweme.service;

import android.app.Activity;

import com.ss.android.ugc.aweme.ability.EzHomePage;
import com.ss.android.ugc.aweme.api.tab.ability.IHomeTabAbilityCommon;
import com.ss.android.ugc.aweme.main.IMainActivity;

/**
 * Which bottom tab of the main screen is on show ("HOME", "FAMILIAR", "USER"), as its bottom tab
 * bar ability says. Any other activity is under no tab.
 */
public interface MainActivityTabService {
    String TAB_HOME = "HOME";
    String TAB_FAMILIAR = "FAMILIAR";

    default String currentBottomTab(Activity activity) {
        if (!(activity instanceof IMainActivity)) {
            return null;
        }
        IHomeTabAbilityCommon bottomTab = EzHomePage.getBottomTabAbility();
        return bottomTab != null ? bottomTab.currentShowTab() : null;
    }

    default boolean isUnderHomeTab(Activity activity) {
        return TAB_HOME.equals(currentBottomTab(activity));
    }

    default boolean isUnderFamiliarTab(Activity activity) {
        return TAB_FAMILIAR.equals(currentBottomTab(activity));
    }
}

package com.ss.android.ugc.aweme.api.tab.ability;

import android.os.Bundle;
import android.view.View;

import com.ss.android.ugc.aweme.ability.interf.IAbility;

/** A tab bar of the home screen (top or bottom): which tab shows, and switching to another. */
public interface IHomeTabAbilityCommon extends IAbility {
    /** The name of the tab on show. */
    String currentShowTab();

    /** The name of the tab on show; {@code real} asks for the tab itself rather than the group it is in. */
    String currentShowTab(boolean real);

    String getCurrentTabName(boolean real);

    /** The id of the tab finally on show (the tab itself, not the group it is in). */
    default String getCurrentFinalTabId() {
        return currentShowTab(true);
    }

    int currentTabIndex();

    int tabCount();

    String tabNameAt(int index);

    View findTabView(String tabName);

    void switchTab(Bundle args, String tabName);
}

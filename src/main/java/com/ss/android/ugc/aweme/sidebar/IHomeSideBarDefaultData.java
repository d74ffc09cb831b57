/*
 * Supplies the list of home sidebar items used as defaults.
 */
package com.ss.android.ugc.aweme.sidebar;

import shared.HomeSideBarItem;

import java.util.List;

public interface IHomeSideBarDefaultData {
    List<HomeSideBarItem> getDefaultItems();
}

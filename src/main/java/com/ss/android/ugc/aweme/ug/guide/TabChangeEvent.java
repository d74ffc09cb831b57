package com.ss.android.ugc.aweme.ug.guide;

/** Posted when the home page switches tab: the tab switched to, and whether that tab should refresh. */
public class TabChangeEvent {
    public final String toTab;
    public final boolean shouldRefresh;

    public TabChangeEvent(String toTab, boolean shouldRefresh) {
        this.toTab = toTab;
        this.shouldRefresh = shouldRefresh;
    }

    public String getToTab() {
        return toTab;
    }
}

/*
 * A VosEntrance that EntranceUiModule drives: the module reads getUiConfig for layout and calls
 * createPanel lazily, once, getting a FullPanel bound to itself.
 */
package com.ss.android.ugc.aweme.search.voice.component;

import android.view.Gravity;

import com.ss.android.ugc.aweme.search.voice.module.VosUiModule;
import com.ss.android.ugc.aweme.search.voice.panel.FullPanel;

import X.VosPanel;
import X.VosUiConfig;

/** The entrance of the middle page and its suggestions ("search_mid_full_page"): a full-page panel. */
public class MidFullPageVosEntrance extends VosEntrance {
    public MidFullPageVosEntrance(VosComponentImpl component) {
        super("search_mid_full_page", component);
    }

    @Override
    public VosUiConfig getUiConfig() {
        // Both this and the keyboard entrance center the panel, but only this one sets the second
        // flag to true.
        return new VosUiConfig(Gravity.CENTER, true);
    }

    @Override
    public VosPanel createPanel(VosUiModule module) {
        return new FullPanel(module);
    }
}

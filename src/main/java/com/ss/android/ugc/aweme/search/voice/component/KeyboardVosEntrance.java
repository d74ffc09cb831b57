package com.ss.android.ugc.aweme.search.voice.component;

import android.view.Gravity;

import com.ss.android.ugc.aweme.search.voice.module.VosUiModule;
import com.ss.android.ugc.aweme.search.voice.panel.FloatHalfPanel;

import X.VosPanel;
import X.VosUiConfig;

/** The entrance over the search keyboard ("search_keyboard"): a floating half panel centered above it. */
public class KeyboardVosEntrance extends VosEntrance {
    public KeyboardVosEntrance(VosComponentImpl component) {
        super("search_keyboard", component);
    }

    @Override
    public VosUiConfig getUiConfig() {
        return new VosUiConfig(Gravity.CENTER, false);
    }

    @Override
    public VosPanel createPanel(VosUiModule module) {
        return new FloatHalfPanel(module);
    }
}

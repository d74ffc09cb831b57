package com.ss.android.ugc.aweme.search.voice.component;

import android.view.Gravity;

import com.ss.android.ugc.aweme.search.voice.module.VosUiModule;

import X.VosPanel;
import X.VosUiConfig;

/**
 * The entrance at the result page's bottom ("search_res_bottom"). Its UI module is the result
 * page's own (ResBottomUiModule), whose popup half panel it shows, so it makes no panel of its own.
 */
public class ResultBottomVosEntrance extends VosEntrance {
    public ResultBottomVosEntrance(VosComponentImpl component) {
        super("search_res_bottom", component);
    }

    @Override
    public VosUiConfig getUiConfig() {
        return new VosUiConfig(Gravity.BOTTOM, false);
    }

    @Override
    public VosPanel createPanel(VosUiModule module) {
        return null;
    }
}

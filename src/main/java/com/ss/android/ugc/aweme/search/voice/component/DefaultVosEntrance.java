package com.ss.android.ugc.aweme.search.voice.component;

import android.view.Gravity;

import com.ss.android.ugc.aweme.search.voice.module.VosUiModule;
import com.ss.android.ugc.aweme.search.voice.panel.FloatHalfPanel;

import X.VosPanel;
import X.VosUiConfig;

/**
 * The entrance a vision search without its optimization uses for every page but the result
 * page's bottom: a floating half panel, at the page's bottom when {@code bottom} is set, else
 * centered over the entrance.
 */
public class DefaultVosEntrance extends VosEntrance {
    private final boolean bottom;

    public DefaultVosEntrance(boolean bottom, VosComponentImpl component) {
        super(null, component);
        this.bottom = bottom;
    }

    @Override
    public VosUiConfig getUiConfig() {
        return new VosUiConfig(bottom ? Gravity.BOTTOM : Gravity.CENTER, false);
    }

    @Override
    public VosPanel createPanel(VosUiModule module) {
        FloatHalfPanel panel = new FloatHalfPanel(module);
        panel.setGravity(getUiConfig().getGravity());
        return panel;
    }
}

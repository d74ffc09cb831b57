package com.ss.android.ugc.aweme.search.voice.component;

import android.view.View;

import com.ss.android.ugc.aweme.search.voice.entrance.ImageTextView;
import com.ss.android.ugc.aweme.search.voice.module.VosUiModule;

import X.VosPanel;
import X.VosUiConfig;

/**
 * One voice search entrance (the mic button) of a search page, by the name the entrance manager
 * knows it under: its view, which shows and hides, how its UI module lays out its panel, and the
 * panel that entrance opens.
 */
public abstract class VosEntrance {
    protected final VosComponentImpl component;
    private final String name;
    private ImageTextView entranceView;

    protected VosEntrance(String name, VosComponentImpl component) {
        this.name = name;
        this.component = component;
    }

    public String getName() {
        return name;
    }

    public VosComponentImpl getComponent() {
        return component;
    }

    /** The entrance's button, made on first use. */
    public View getEntranceView() {
        if (entranceView == null) {
            entranceView = new ImageTextView(component.getHost().getActivity());
        }
        return entranceView;
    }

    public void show(boolean animate) {
        getEntranceView().setVisibility(View.VISIBLE);
    }

    public void hide(boolean animate) {
        getEntranceView().setVisibility(View.GONE);
    }

    /** How the entrance's UI module lays out its panel. */
    public abstract VosUiConfig getUiConfig();

    /** The panel this entrance opens, made for its UI module. */
    public abstract VosPanel createPanel(VosUiModule module);
}

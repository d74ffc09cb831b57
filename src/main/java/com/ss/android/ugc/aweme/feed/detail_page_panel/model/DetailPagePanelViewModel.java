package com.ss.android.ugc.aweme.feed.detail_page_panel.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import shared.PanelShowState;

/**
 * The state that the detail page panel's presenters share on one page: whether the panel's
 * optimized layout is on, and whether the panel is up.
 */
public final class DetailPagePanelViewModel extends ViewModel {
    public final MutableLiveData<Boolean> optimizeEnabled = new MutableLiveData<>();
    public final MutableLiveData<PanelShowState> panelShowState = new MutableLiveData<>();
}

package com.ss.android.ugc.aweme.shareplatform.root;

import com.ss.android.ugc.aweme.kiwi.presenter.QIPresenter;
import com.ss.android.ugc.aweme.sharer.panelmodel.base.PanelModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The share panel's root model: a share-panel module (its layout and presenter) that is also the
 * model the panel's channel modules are bound to (ChannelAdapter binds each channel to it).
 */
public class SharePanelModel extends PanelModel {
    /** Constructor with defaults, as Kotlin callers compile it (see PanelModel). */
    public SharePanelModel(int layoutId, QIPresenter presenter, boolean flag, int defaults, DefaultConstructorMarker marker) {
        super(layoutId, presenter, flag, defaults, marker);
    }
}

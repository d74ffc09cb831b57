package com.ss.android.ugc.aweme.compliance.protection.antiaddiction.ui.previewvideo.module;

import android.view.View;

/**
 * The video-selection panel of the anti-addiction preview editor: the dimming overlay and the
 * panel over it, which its show and hide animations make visible and gone (either may be null
 * before the module's view is made).
 */
public class EditSelectVideoModule {
    public View overlayView;
    public View panelView;

    public EditSelectVideoModule(View overlayView, View panelView) {
        this.overlayView = overlayView;
        this.panelView = panelView;
    }
}

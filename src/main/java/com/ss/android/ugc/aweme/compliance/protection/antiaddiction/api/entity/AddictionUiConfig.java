package com.ss.android.ugc.aweme.compliance.protection.antiaddiction.api.entity;

import X.PopupStyleConfig;

/** How the anti-addiction screens look: the time manager dialog's popup style (null for the default dialog). */
public class AddictionUiConfig {
    private PopupStyleConfig popupStyle;

    public PopupStyleConfig getPopupStyle() {
        return popupStyle;
    }

    public void setPopupStyle(PopupStyleConfig popupStyle) {
        this.popupStyle = popupStyle;
    }
}

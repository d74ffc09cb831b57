package com.bytedance.ies.dmt.ui.widget;

/** The look of a status view's button: filled or outlined. */
public enum ButtonStyle {
    SOLID,
    BORDER
}

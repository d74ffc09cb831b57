/*
 * Copies a Boolean visibility value onto a switch and a container. Each change sets the switch's
 * checked state and either shows the container or hides it.
 */
package com.ss.android.ugc.aweme.video.widget;

import android.view.ViewGroup;

import com.bytedance.ies.dmt.ui.widget.AwemeSwitchButton;
import com.ss.android.ugc.aweme.compat.nullable.Observer;

public class DebugVisibilityObserver implements Observer {
    public final ViewGroup container;
    public final AwemeSwitchButton switchButton;

    @Override
    public final void onChanged(Object value) {
        Boolean visible = (Boolean) value;
        this.switchButton.setCheckedState(visible);
        // A value of 0 is View.VISIBLE and 8 is View.GONE, so a hidden container takes no layout
        // space. A null value passes the cast but fails when it is unboxed here.
        this.container.setVisibility(visible.booleanValue() ? 0 : 8);
    }

    public DebugVisibilityObserver(AwemeSwitchButton switchButton, ViewGroup container) {
        this.switchButton = switchButton;
        this.container = container;
    }
}

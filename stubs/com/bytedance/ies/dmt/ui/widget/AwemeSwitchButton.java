/*
 * Stand-in for the maker's dmt UI kit's switch button: a plain switch whose checked state is set
 * without animation.
 */
package com.bytedance.ies.dmt.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

public class AwemeSwitchButton extends SwitchCompat {
    public AwemeSwitchButton(Context context) {
        super(context);
    }

    public AwemeSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the state at once (no thumb animation) and tells the checked-change listener. */
    public void setCheckedState(boolean checked) {
        setChecked(checked);
        jumpDrawablesToCurrentState();
    }
}

package com.bytedance.dux.duxswitch;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/** Stand-in for the design kit's switch: a plain SwitchCompat. */
public class DuxSwitch extends SwitchCompat {
    public DuxSwitch(Context context) {
        super(context);
    }

    public DuxSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

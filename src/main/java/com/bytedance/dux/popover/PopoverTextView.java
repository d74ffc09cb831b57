package com.bytedance.dux.popover;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

/** The single-line text a DuxPopover shows when it is given no view of its own. */
public class PopoverTextView extends AppCompatTextView {
    public PopoverTextView(Context context) {
        super(context);
    }
}

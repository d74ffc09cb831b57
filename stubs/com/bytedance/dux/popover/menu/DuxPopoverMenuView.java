// Stand-in for the maker's design-kit popover menu view (outside SDK, not served by a registry):
// a plain vertical LinearLayout that holds the menu's rows.
package com.bytedance.dux.popover.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class DuxPopoverMenuView extends LinearLayout {
    public DuxPopoverMenuView(Context context, AttributeSet attrs, int defStyleAttr, Boolean useDefaultStyle) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }
}

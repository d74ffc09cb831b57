// Stand-in for the DMT UI kit's default (empty-state) view: a frame that keeps its status.
package com.bytedance.ies.dmt.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DmtDefaultView extends FrameLayout {
    private int status;

    public DmtDefaultView(Context context) {
        super(context);
    }

    public DmtDefaultView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}

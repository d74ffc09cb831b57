package com.bytedance.dux.panel.header;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for the design kit's panel header base: the view at the top of a bottom panel. */
public class BasicPanelHeader extends FrameLayout {
    public BasicPanelHeader(Context context) {
        super(context);
    }

    /** The header's view, which a panel puts above its content. */
    public android.view.View getView() {
        return this;
    }
}

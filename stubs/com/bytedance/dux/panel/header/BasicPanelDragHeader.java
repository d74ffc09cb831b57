// Stand-in for the maker's design-kit drag header (outside SDK, not served by a registry): the
// small handle bar at the top of a bottom panel that the panel can be dragged down by; here a
// header with a short centred bar, drawn dark or light.
package com.bytedance.dux.panel.header;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

public class BasicPanelDragHeader extends BasicPanelHeader {
    /** The handle bar. */
    public final View DragHeaderView;

    public BasicPanelDragHeader(Context context, boolean darkMode) {
        super(context);
        View bar = new View(context);
        DragHeaderView = bar;
        float density = context.getResources().getDisplayMetrics().density;
        bar.setBackgroundColor(darkMode ? Color.WHITE : Color.LTGRAY);
        addView(bar, new LayoutParams((int) (36 * density), (int) (4 * density), Gravity.CENTER));
        setMinimumHeight((int) (20 * density));
    }

    /** A light header. */
    public BasicPanelDragHeader(Context context) {
        this(context, false);
    }
}

/*
 * Builds the expandable long-press panel item view from a context and panel parameters, taking the
 * panel config and item style from the params; nothing is kept between calls.
 */
package app.model;

import android.content.Context;

import com.ss.android.ugc.aweme.feed.long_press_panel.model.LongPressPanelParams;
import com.ss.android.ugc.aweme.feed.long_press_panel.ui.framework.LongPressPanelExpandableCommonItemView;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

/**
 * Factory for expandable panel item view.
 */
public abstract class LongPressPanelExpandableFactory {

    public static LongPressPanelExpandableCommonItemView createExpandableItemView(
            Context context, LongPressPanelParams params) {
        CheckNpeV2.throwNpe2(context, params, 0, 0);

        // Unlike the common item views, this constructor takes only the config and item style,
        // with no null second argument or trailing number.
        return new LongPressPanelExpandableCommonItemView(context, params.getPanelConfig(), params.itemStyle);
    }

}

/*
 * Factory for the common long-press panel item view: one method exposes the shared default height,
 * and two build views that differ only in which item style they use.
 */
package app.model;

import android.content.Context;

import com.ss.android.ugc.aweme.feed.long_press_panel.model.LongPressPanelParams;
import com.ss.android.ugc.aweme.feed.long_press_panel.ui.framework.LongPressPanelCommonItemView;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

/**
 * 长按面板列表项视图工厂。
 */
public abstract class LongPressPanelItemViews {

    public static int getDefaultHeight() {
        // defaultHeight holds a boxed value, so it is cast to Number and unboxed to int.
        return ((Number) LongPressPanelCommonItemView.defaultHeight.getValue()).intValue();
    }

    public static LongPressPanelCommonItemView createCommonItemView(Context context, LongPressPanelParams params) {
        CheckNpeV2.throwNpe2(context, params, 0, 0);

        return new LongPressPanelCommonItemView(context, null, params.getPanelConfig(), params.itemStyle, 18);
    }

    public static LongPressPanelCommonItemView createDefaultItemView(Context context, LongPressPanelParams params) {
        CheckNpeV2.throwNpe2(context, params, 0, 0);

        // Ignores params.itemStyle and always uses DEFAULT_ITEM_STYLE; only the panel config is
        // taken from params.
        return new LongPressPanelCommonItemView(context, null, params.getPanelConfig(), LongPressPanelParams.DEFAULT_ITEM_STYLE, 18);
    }
}

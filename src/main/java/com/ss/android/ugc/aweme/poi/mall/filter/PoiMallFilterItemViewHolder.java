/*
 * Renders one row of a mall filter list in a RecyclerView. The constructor inflates the row and
 * resolves the title view and both text colors once. bind then fills the row from a filter item,
 * choosing the text color by selection state and, for first-level rows only, the background color
 * as well.
 */
package com.ss.android.ugc.aweme.poi.mall.filter;

import X.FilterItemListener;
import X.FilterLevel;
import X.PoiMallFilterItem;
import X.TextSizeUtils;
import X.ViewUtils2;

import Y.ACListenerS6S0201000_14;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.android.ugc.lifeservices.R;

public final class PoiMallFilterItemViewHolder extends RecyclerView.ViewHolder {
    public FilterItemListener filterListener;
    public final TextView titleView;
    public final ViewGroup parent;
    /**
     * Both colors are resolved once per holder from the parent's context, so each rebind only
     * picks between two ints.
     */
    public final int selectedColor;
    public final int normalColor;

    public PoiMallFilterItemViewHolder(ViewGroup viewGroup) {
        super(ViewUtils2.inflate(2131562899, LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        CheckNpeV2.throwNpe1(viewGroup, 0);
        this.parent = viewGroup;
        this.titleView = (TextView) ViewUtils2.findViewById(R.id.gri, this.itemView);
        this.normalColor = ViewUtils2.getColor(2131099996, viewGroup.getContext());
        this.selectedColor = ViewUtils2.getColor(2131099993, viewGroup.getContext());
    }

    public final void bind(PoiMallFilterItem poiMallFilterItem, int i, FilterLevel filterLevel) {
        CheckNpeV2.throwNpe2(poiMallFilterItem, filterLevel, 0, 0);
        this.titleView.setText(poiMallFilterItem.getName());
        TextSizeUtils.applyTextSize(this.titleView, 14.0f);
        // A new listener is built on every bind so it captures this row's position and item;
        // reusing an old one would report the previous row after recycling.
        ViewUtils2.setOnClickListener(this.itemView, new ACListenerS6S0201000_14(i, this, poiMallFilterItem, 2));
        this.titleView.setTextColor(poiMallFilterItem.isSelected() ? this.selectedColor : this.normalColor);
        // Rows of any other level keep whatever background the layout gives them, since only
        // first-level rows repaint it here.
        if (filterLevel == FilterLevel.FIRST_LEVEL) {
            View view = this.itemView;
            Context context = this.parent.getContext();
            int colorRes = 2131099964;
            if (poiMallFilterItem.isSelected()) {
                colorRes = 2131099963;
            }
            view.setBackgroundColor(ViewUtils2.getColor(colorRes, context));
        }
    }
}

/*
 * Shows a personal-entry card inside a Dito-driven list. onCreate inflates the layout into this
 * view and puts a click listener on one child. It then fills the title and subtitle text from the
 * model's PersonalEnterData and caps both text sizes for large-font settings. Children are looked
 * up by id through a memo map, so repeated lookups skip the tree search.
 */
package com.ss.android.ugc.aweme.collect.component;

import shared.PersonalEnterData;
import shared.PersonalEnterModel;
import shared.ViewUtils2;

import listeners.SwitchClickListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bytedance.dux.largefont.DuxLargeFontHelperKt;
import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView;
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.android.ugc.lifeservices.R;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DitoCollectPersonalEnterView extends BaseDitoView<PersonalEnterModel> {
    /**
     * Maps a view id to the child found for it. Only successful lookups are stored.
     */
    public Map<Integer, View> viewCache;

    public DitoCollectPersonalEnterView(Context context) {
        this(context, null, 0);
    }

    /**
     * Returns the child with the given id, searching this view's tree through ViewUtils2.findView
     * on a cache miss. A null result is not cached, so a later call searches again. The map is
     * recreated if null, so lookups still work if this runs before the constructor assigns it.
     */
    public final View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new LinkedHashMap();
        }
        View view = this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = ViewUtils2.findView(id, this);
            if (view == null) {
                return null;
            }
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        LayoutInflater.from(getContext()).inflate(2131562893, this);
        // SwitchClickListener receives this view and the code 10; the listener decides what that
        // code selects.
        ViewUtils2.setClickListener(findCachedView(R.id.gr9), new SwitchClickListener(this, 10));
        BaseDitoModel model = getModel();
        // Model, data and each string are checked one level at a time. A null at any level leaves
        // that text as the layout inflated it.
        if (model != null) {
            PersonalEnterData data = (PersonalEnterData) model.getData();
            if (data != null) {
                String title = data.getTitle();
                if (title != null) {
                    TextView titleView = (TextView) findCachedView(R.id.j67);
                    if (titleView != null) {
                        titleView.setText(title);
                    }
                }
                String subtitle = data.getSubtitle();
                if (subtitle != null) {
                    TextView subtitleView = (TextView) findCachedView(R.id.lpa);
                    if (subtitleView != null) {
                        subtitleView.setText(subtitle);
                    }
                }
            }
        }
        // The size caps run whether or not model data existed: 13 for the title and 12 for the
        // subtitle, in whatever unit limitTextSize applies.
        TextView titleView = (TextView) findCachedView(R.id.j67);
        if (titleView != null) {
            DuxLargeFontHelperKt.limitTextSize(titleView, 13.0f);
        }
        TextView subtitleView = (TextView) findCachedView(R.id.lpa);
        if (subtitleView != null) {
            DuxLargeFontHelperKt.limitTextSize(subtitleView, 12.0f);
        }
    }

    public DitoCollectPersonalEnterView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        CheckNpeV2.throwNpe1(context, 0);
        this.viewCache = new LinkedHashMap();
    }
}

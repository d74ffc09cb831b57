/*
 * Shows an empty-state block on a dito-based page. onCreate inflates the layout into this view.
 * onBindData copies the model's text into a label and stretches a container to the screen height
 * minus the scroll range's top offset. Child views are looked up by id once and kept in a map, so
 * repeated binds avoid searching the tree again.
 */
package com.ss.android.ugc.aweme.poi.mall.view;

import X.DefaultScrollRange;
import X.PoiEmptyDataModel;
import X.PoiEmptyDitoModel;
import X.StringUtils2;
import X.ViewUtils2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.ies.dmt.ui.utils.ScreenUtils;
import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView;
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.android.ugc.lifeservices.R;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PoiMallEmptyDitoView extends BaseDitoView<PoiEmptyDitoModel> {
    /**
     * Maps view ids to child views already found; getCachedView fills it lazily.
     */
    public Map<Integer, View> viewCache;

    @Override
    public void onCreate() {
        super.onCreate();
        LayoutInflater.from(getContext()).inflate(2131562822, this);
    }

    @Override
    public void onBindData() {
        super.onBindData();
        BaseDitoModel model = getModel();
        String str = null;
        // A missing model, missing data, or empty text all leave str null, which clears the label
        // below.
        PoiEmptyDataModel poiEmptyDataModel = model == null ? null : (PoiEmptyDataModel) model.getData();
        if (poiEmptyDataModel != null) {
            str = poiEmptyDataModel.getText();
            if (str != null) {
                if (!StringUtils2.isNotEmpty(str)) {
                    str = null;
                }
            }
        }
        ((TextView) getCachedView(R.id.lo0)).setText(str);
        View cachedView = getCachedView(R.id.fri);
        // The container's existing layout params are edited in place and set back so the new
        // height takes effect; for example, a 2340 px screen with a 300 px top offset gives a 2040
        // px tall container.
        ViewGroup.LayoutParams layoutParams = getCachedView(R.id.fri).getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = ScreenUtils.getScreenHeight(getContext()) - DefaultScrollRange.getTopOffset(getContext());
        }
        ViewUtils2.setLayoutParams(cachedView, layoutParams);
    }

    public PoiMallEmptyDitoView(Context context) {
        this(context, null, 0);
    }

    public PoiMallEmptyDitoView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        CheckNpeV2.throwNpe1(context, 0);
        this.viewCache = new LinkedHashMap();
    }

    /**
     * Returns null when no child matches, and such misses are not stored, so a later call searches
     * again.
     */
    public final View getCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new LinkedHashMap();
        }
        View view = this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = ViewUtils2.findViewById(i, this);
            if (view == null) {
                return null;
            }
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}

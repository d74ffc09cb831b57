/*
 * Shows a section title on a dito-based page. onCreate inflates the layout. onBindData acts only
 * when the model carries a non-empty title: it sets the text on the title label, gives the label's
 * paint weight 550 on API 28 and later, and applies a text size of 15. A small id-to-view map
 * avoids repeated findViewById calls.
 */
package com.ss.android.ugc.aweme.poi.mall.view;

import X.PoiTitleDataModel;
import X.PoiTitleDitoModel;
import X.StringUtils2;
import X.TextSizeUtils;
import X.ViewUtils2;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView;
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.android.ugc.lifeservices.R;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PoiMallTitleView extends BaseDitoView<PoiTitleDitoModel> {
    /**
     * Holds child views already found so repeated binds skip the view-tree search.
     */
    public Map<Integer, View> viewCache;

    @Override
    public void onCreate() {
        super.onCreate();
        LayoutInflater.from(getContext()).inflate(2131562824, this);
    }

    @Override
    public void onBindData() {
        String title;
        super.onBindData();
        BaseDitoModel model = getModel();
        String titleText = null;
        PoiTitleDataModel titleData = model == null ? null : (PoiTitleDataModel) model.getData();
        // A missing model, data or title leaves titleText null, which fails the emptiness check
        // below.
        if (!(titleData == null || (title = titleData.getTitle()) == null)) {
            titleText = title;
        }
        // On an empty or missing title the method returns early, so the label keeps whatever text,
        // weight and size it had from an earlier bind.
        if (!StringUtils2.isNotEmpty(titleText)) {
            return;
        }
        TextView titleView = (TextView) getCachedView(R.id.ka0);
        BaseDitoModel latestModel = getModel();
        PoiTitleDataModel latestData = latestModel == null ? null : (PoiTitleDataModel) latestModel.getData();
        titleView.setText(latestData != null ? latestData.getTitle() : null);
        TextView paintedView = (TextView) getCachedView(R.id.ka0);
        Paint paint = paintedView == null ? null : paintedView.getPaint();
        // Typeface.create with a numeric weight only exists from API 28, hence the version check;
        // older devices keep the layout's typeface.
        if (Build.VERSION.SDK_INT >= 28 && paint != null) {
            Typeface typeface = paint.getTypeface();
            Typeface currentTypeface = paint.getTypeface();
            // Weight 550, keeping italic if the current typeface is italic.
            paint.setTypeface(Typeface.create(typeface, 550, currentTypeface != null && currentTypeface.getStyle() == 2));
        }
        TextSizeUtils.applyTextSize((TextView) getCachedView(R.id.ka0), 15.0f);
    }

    public PoiMallTitleView(Context context) {
        this(context, null, 0);
    }

    public PoiMallTitleView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        CheckNpeV2.throwNpe1(context, 0);
        this.viewCache = new LinkedHashMap();
    }

    /**
     * Creates the map on demand and stores the view after a successful lookup; a lookup that finds
     * nothing returns null and stores nothing.
     */
    public final View getCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new LinkedHashMap();
        }
        View view = this.viewCache.get(Integer.valueOf(R.id.ka0));
        if (view == null) {
            view = ViewUtils2.findViewById(R.id.ka0, this);
            if (view == null) {
                return null;
            }
            this.viewCache.put(Integer.valueOf(R.id.ka0), view);
        }
        return view;
    }
}

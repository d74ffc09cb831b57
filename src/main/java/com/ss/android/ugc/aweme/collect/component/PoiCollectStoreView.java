/*
 * Store-row view that inflates its layout into itself when constructed. It keeps the root and the
 * title and subtitle text views for callers. It also records an available content width: screen
 * width minus 48dp, in pixels. The two-argument constructor delegates to the three-argument one
 * with style 0.
 */
package com.ss.android.ugc.aweme.collect.component;

import shared.ViewUtils2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.ies.dmt.ui.widget.DmtTextView;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.android.ugc.lifeservices.R;

public final class PoiCollectStoreView extends ConstraintLayout {
    public final View contentView;
    /**
     * If 48dp converts to 144 px, a 1080-pixel-wide screen gives 936.
     */
    public final float contentWidth;
    public final DmtTextView titleText;
    public final DmtTextView subtitleText;

    public PoiCollectStoreView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        CheckNpeV2.throwNpe1(context, 0);
    }

    public PoiCollectStoreView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        CheckNpeV2.throwNpe1(context, 0);
        // inflate with this as the root attaches the layout and returns this view itself. So
        // contentView is this ConstraintLayout, not the layout's own root.
        this.contentView = LayoutInflater.from(context).inflate(2131562600, this);
        this.contentWidth = UIUtils.getScreenWidth(context) - UIUtils.dip2Px(context, 48.0f);
        // The title and subtitle lookups search this view's tree.
        this.titleText = (DmtTextView) ViewUtils2.findView(R.id.gs2, this.contentView);
        this.subtitleText = (DmtTextView) ViewUtils2.findView(R.id.gs0, this.contentView);
    }
}

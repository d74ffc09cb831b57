/*
 * Row that inflates a product-image part and a product-info part and keeps both. On construction
 * it gives the info part a listener object built around this view, so the info part's shelf events
 * have a route back through this container. An outside OnShelfListener is stored separately by
 * setOnShelfListener.
 */
package com.bytedance.locallife.live.goodsshelves.view;

import common.OnShelfListener;
import app.model.ViewUtils;

import Y.AhS1466S0100000_16;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class LiveLifeShelfCoreContainerView extends LinearLayout {
    
    public final LiveLifeShelfProductImgContainerView productImgContainer;
    public final LiveLifeShelfProductInfoContainerView productInfoContainer;
    
    /**
     * Null until setOnShelfListener runs, and the setter checks its argument through CheckNpeV2
     * first.
     */
    public OnShelfListener shelfListener;

    public final void setOnShelfListener(OnShelfListener listener) {
        CheckNpeV2.throwNpe1(listener, 0);
        this.shelfListener = listener;
    }

    public LiveLifeShelfCoreContainerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        CheckNpeV2.throwNpe1(context, 0);
        CheckNpeV2.throwNpe1(context, 0);
        ViewUtils.inflate(2131563283, LayoutInflater.from(context), this, true);
        this.productImgContainer = (LiveLifeShelfProductImgContainerView) ViewUtils.findViewById(2131373047, this);
        this.productInfoContainer = (LiveLifeShelfProductInfoContainerView) ViewUtils.findViewById(2131373058, this);
        // Must follow the lookup above, since productInfoContainer is only assigned there.
        this.productInfoContainer.setOnShelfListener(new AhS1466S0100000_16(this, 0));
    }
}

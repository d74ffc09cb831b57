/*
 * A constraint-layout row that inflates its product layout into itself when constructed, then
 * keeps references to the image, brand text and price sub-view inside it. The setters only replace
 * those references and never change the view hierarchy.
 */
package com.ss.android.ugc.aweme.bizmodule.c2feed.feed.view;

import app.model.ViewUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.dux.text.DuxTextView;
import com.bytedance.lighten.loader.SmartImageView;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class NearbyC2ProductInfoView extends ConstraintLayout {
    /**
     * Cast to the V4 price view, so the inflated layout must hold that exact type at this id or
     * construction fails with a ClassCastException.
     */
    public NearbyC2ProductPriceInfoViewV4 priceInfoView;
    public DuxTextView productBrand;
    public SmartImageView productIv;

    public final NearbyC2ProductPriceInfoViewV4 getPriceInfoView() {
        return this.priceInfoView;
    }

    public final DuxTextView getProductBrand() {
        return this.productBrand;
    }

    public final SmartImageView getProductIv() {
        return this.productIv;
    }

    public final void setPriceInfoView(NearbyC2ProductPriceInfoViewV4 nearbyC2ProductPriceInfoViewV4) {
        this.priceInfoView = nearbyC2ProductPriceInfoViewV4;
    }

    public final void setProductBrand(DuxTextView duxTextView) {
        this.productBrand = duxTextView;
    }

    public final void setProductIv(SmartImageView smartImageView) {
        this.productIv = smartImageView;
    }

    public NearbyC2ProductInfoView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        CheckNpeV2.throwNpe1(context, 0);
        // Delegates with a default style attribute of 0, so inflation from XML goes through the
        // full setup path.
    }

    public NearbyC2ProductInfoView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        CheckNpeV2.throwNpe1(context, 0);
        // Passing this as the root attaches the children directly, and this must happen before the
        // lookups below, which would otherwise search an empty container.
        View.inflate(context, 2131562548, this);
        this.priceInfoView = (NearbyC2ProductPriceInfoViewV4) ViewUtils.findViewById(2131376788, this);
        this.productIv = (SmartImageView) ViewUtils.findViewById(2131376975, this);
        this.productBrand = (DuxTextView) ViewUtils.findViewById(2131376988, this);
    }
}

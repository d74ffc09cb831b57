/*
 * A horizontal price row that inflates its layout through an overridable hook, finds its price,
 * currency, postfix and coupon text views by id, and strikes through the secondary price. The
 * PriceExpression, PriceDiffExpression and MarketingToolInfo fields are plain holders behind
 * accessors. Nothing in this class fills them or writes them into the text views. Subclasses
 * choose a layout by overriding inflateLayout, and every layout they use must carry the same view
 * ids.
 */
package com.ss.android.ugc.aweme.bizmodule.c2feed.feed.view;

import app.model.ViewUtils;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.bytedance.dux.text.DuxTextView;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.ugc.aweme.MarketingToolInfo;
import com.ss.ugc.aweme.PriceDiffExpression;
import com.ss.ugc.aweme.PriceExpression;

import java.text.DecimalFormat;

public class NearbyC2ProductPriceInfoView extends LinearLayout {
    public MarketingToolInfo couponInfo;
    public PriceDiffExpression couponSuffixInfo;
    public PriceExpression mPrice;
    public DuxTextView secondPrice;
    public DuxTextView finalPricePostfix;
    public DuxTextView finalPrice;
    public DuxTextView currency;
    public DuxTextView couponInfoTv;
    /**
     * The pattern "#.##" prints at most two fraction digits and drops trailing zeros, so 12.5
     * becomes "12.5" and 3.0 becomes "3".
     */
    public final DecimalFormat df;

    public final MarketingToolInfo getCouponInfo() {
        return this.couponInfo;
    }

    public final DuxTextView getCouponInfoTv() {
        return this.couponInfoTv;
    }

    public final PriceDiffExpression getCouponSuffixInfo() {
        return this.couponSuffixInfo;
    }

    public final DuxTextView getCurrency() {
        return this.currency;
    }

    public final DecimalFormat getDf() {
        return this.df;
    }

    public final DuxTextView getFinalPrice() {
        return this.finalPrice;
    }

    public final DuxTextView getFinalPricePostfix() {
        return this.finalPricePostfix;
    }

    public final PriceExpression getMPrice() {
        return this.mPrice;
    }

    public final DuxTextView getSecondPrice() {
        return this.secondPrice;
    }

    // Subclasses override this to inflate a different layout.
    public void inflateLayout() {
        // Runs from the constructor before any subclass constructor body. An override may use
        // getContext but must not read its own fields, which are still unset at that point.
        View.inflate(getContext(), 2131562546, this);
    }

    public final void setCouponInfo(MarketingToolInfo marketingToolInfo) {
        this.couponInfo = marketingToolInfo;
    }

    public final void setCouponInfoTv(DuxTextView duxTextView) {
        this.couponInfoTv = duxTextView;
    }

    public final void setCouponSuffixInfo(PriceDiffExpression priceDiffExpression) {
        this.couponSuffixInfo = priceDiffExpression;
    }

    public final void setCurrency(DuxTextView duxTextView) {
        this.currency = duxTextView;
    }

    public final void setFinalPrice(DuxTextView duxTextView) {
        this.finalPrice = duxTextView;
    }

    public final void setFinalPricePostfix(DuxTextView duxTextView) {
        this.finalPricePostfix = duxTextView;
    }

    public final void setMPrice(PriceExpression priceExpression) {
        this.mPrice = priceExpression;
    }

    public final void setSecondPrice(DuxTextView duxTextView) {
        this.secondPrice = duxTextView;
    }

    public NearbyC2ProductPriceInfoView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        CheckNpeV2.throwNpe1(context, 0);
    }

    public NearbyC2ProductPriceInfoView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        CheckNpeV2.throwNpe1(context, 0);
        // Inflation must come first, because every lookup below searches the children it adds.
        inflateLayout();
        this.secondPrice = (DuxTextView) ViewUtils.findViewById(2131378871, this);
        DuxTextView duxTextView = this.secondPrice;
        // The null check lets a layout without this view skip the strike-through step. OR-ing into
        // the current flags keeps whatever flags the text view already had.
        if (duxTextView != null) {
            Paint paint = duxTextView.getPaint();
            if (paint != null) {
                // 16 is the strike-through flag for the second price
                paint.setFlags(duxTextView.getPaintFlags() | 16);
            }
        }
        this.finalPricePostfix = (DuxTextView) ViewUtils.findViewById(2131369415, this);
        this.finalPrice = (DuxTextView) ViewUtils.findViewById(2131369414, this);
        this.currency = (DuxTextView) ViewUtils.findViewById(2131367534, this);
        this.couponInfoTv = (DuxTextView) ViewUtils.findViewById(2131367495, this);
        // 0 is LinearLayout's horizontal orientation, so the price parts sit side by side.
        setOrientation(0);
        this.df = new DecimalFormat("#.##");
    }
}

/*
 * Constraint-based block holding a product's price texts, image, title and tag, plus a buy area
 * with icon, text and countdown, a nested marketing container and an action area. The
 * three-argument constructor does all the work: it inflates the layout into this view, clips the
 * whole block to an outline and looks up the children. It then sets how the buy icon is cropped
 * and makes only the action area clickable. shelfListener is stored by setOnShelfListener, and
 * shelfData is a plain public field.
 */
package com.bytedance.locallife.live.goodsshelves.view;

import common.OnShelfListener;
import common.ShelfButtonData;
import app.model.ViewUtils;

import Y.ACListenerS287S0100000_16;
import Y.AOProviderS23S0100000_16;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.dux.text.DuxTextView;
import com.bytedance.lighten.core.ScaleType;
import com.bytedance.lighten.loader.SmartImageView;
import com.ss.android.ugc.aweme.live.dsl.view.CountDownTextView;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class LiveLifeShelfProductPriceAndBtnContainerView extends ConstraintLayout {
    
    public final DuxTextView priceText;
    public final DuxTextView originalPriceText;
    public final DuxTextView discountText;
    public final SmartImageView productImage;
    public final DuxTextView productTitleText;
    public final DuxTextView productTagText;
    public final ViewGroup buyContainer;
    public final SmartImageView buyIcon;
    public final DuxTextView buyText;
    public final CountDownTextView countDownView;
    public final LiveLifeShelfProductMarketingContainerView marketingView;
    public final ViewGroup actionContainer;
    public final SmartImageView actionIcon;
    public final DuxTextView actionText;
    
    public OnShelfListener shelfListener;
    
    public ShelfButtonData shelfData;

    public final void setOnShelfListener(OnShelfListener listener) {
        CheckNpeV2.throwNpe1(listener, 0);
        this.shelfListener = listener;
    }

    public LiveLifeShelfProductPriceAndBtnContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        CheckNpeV2.throwNpe1(context, 0);
        
        ViewUtils.inflate(2131563293, LayoutInflater.from(context), this, true);
        // Clipping is applied to the whole block, so every child is cut to the shape of the
        // outline provider set on the next line.
        setClipToOutline(true);
        setOutlineProvider(new AOProviderS23S0100000_16(this, 12));
        this.priceText = (DuxTextView) ViewUtils.findViewById(2131373114, this);
        this.originalPriceText = (DuxTextView) ViewUtils.findViewById(2131373116, this);
        this.discountText = (DuxTextView) ViewUtils.findViewById(2131373117, this);
        this.productImage = (SmartImageView) ViewUtils.findViewById(2131373118, this);
        this.productTitleText = (DuxTextView) ViewUtils.findViewById(2131373119, this);
        this.productTagText = (DuxTextView) ViewUtils.findViewById(2131373115, this);
        this.buyContainer = (ViewGroup) ViewUtils.findViewById(2131373039, this);
        this.buyIcon = (SmartImageView) ViewUtils.findViewById(2131373041, this);
        this.buyText = (DuxTextView) ViewUtils.findViewById(2131373042, this);
        this.countDownView = (CountDownTextView) ViewUtils.findViewById(2131373040, this);
        // The nested marketing view comes from the inflated layout, so inflation builds it through
        // its own two-argument constructor before this lookup finds it.
        this.marketingView = (LiveLifeShelfProductMarketingContainerView) ViewUtils.findViewById(2131373102, this);
        this.actionContainer = (ViewGroup) ViewUtils.findViewById(2131373026, this);
        this.actionIcon = (SmartImageView) ViewUtils.findViewById(2131373027, this);
        this.actionText = (DuxTextView) ViewUtils.findViewById(2131373028, this);
        // Focus point (0, 0) is the image's top-left corner, so with FOCUS_CROP any cropping keeps
        // that corner and trims from the right and bottom.
        this.buyIcon.getHierarchy().setActualImageFocusPoint(new PointF(0.0f, 0.0f));
        this.buyIcon.setActualImageScaleType(ScaleType.FOCUS_CROP);
        // Only actionContainer gets a click listener here; the buy area has none in this class.
        ViewUtils.bindClickListener(this.actionContainer, new ACListenerS287S0100000_16(this, 142));
    }

    /**
     * Passes 0 as defStyleAttr, so no default style attribute is applied; this two-argument form
     * is also the one used when the view is inflated from XML.
     */
    public LiveLifeShelfProductPriceAndBtnContainerView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }
}

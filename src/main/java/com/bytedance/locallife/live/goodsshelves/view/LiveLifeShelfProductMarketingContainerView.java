/*
 * Frame of layered marketing decorations for a shelf product that inflates its layout into itself.
 * It exposes the top, middle, bottom, tail, extra, price and coupon masks, images and texts as
 * public fields. This class has no setters or binding logic, so whatever fills these views works
 * on them directly. Beyond the lookups, the constructor only gives four of the masks outline-based
 * clipping.
 */
package com.bytedance.locallife.live.goodsshelves.view;

import app.model.ViewUtils;

import Y.AOProviderS23S0100000_16;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.dux.text.DuxTextView;
import com.bytedance.lighten.loader.SmartImageView;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class LiveLifeShelfProductMarketingContainerView extends FrameLayout {
    /**
     * Assigned once in the constructor from the inflated layout, and being final these references
     * cannot be swapped for other views later.
     */
    public final View bottomMaskView;
    public final SmartImageView bottomImage;
    public final DuxTextView bottomText;
    public final DuxTextView bottomTextTwo;
    public final SmartImageView couponBadgeImage;
    public final DuxTextView couponBadgeText;
    public final SmartImageView couponImage;
    public final View couponMaskView;
    public final DuxTextView couponText;
    public final View extraMaskView;
    public final SmartImageView extraImage;
    public final DuxTextView extraText;
    public final View middleMaskView;
    public final View middleMaskTwo;
    public final DuxTextView middleText;
    public final SmartImageView priceBadgeImage;
    public final SmartImageView priceImage;
    public final View priceMaskView;
    public final DuxTextView priceText;
    public final View tailMaskView;
    public final SmartImageView tailImage;
    public final View topMaskView;
    public final SmartImageView topImage;
    public final DuxTextView topText;

    public LiveLifeShelfProductMarketingContainerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        CheckNpeV2.throwNpe1(context, 0);
        CheckNpeV2.throwNpe1(context, 0);
        ViewUtils.inflate(2131563292, LayoutInflater.from(context), this, true);
        // Lookups must follow the inflation because they search this view for the inflated
        // children. Each cast assumes the layout's view at that id has the named type, and a
        // mismatch throws ClassCastException during construction.
        this.topMaskView = ViewUtils.findViewById(2131374031, this);
        this.topImage = (SmartImageView) ViewUtils.findViewById(2131374036, this);
        this.topText = (DuxTextView) ViewUtils.findViewById(2131374035, this);
        this.middleMaskView = ViewUtils.findViewById(2131374034, this);
        // A second middle mask alongside middleMaskView; neither middle mask is clipped below.
        this.middleMaskTwo = ViewUtils.findViewById(2131374033, this);
        this.middleText = (DuxTextView) ViewUtils.findViewById(2131374032, this);
        this.bottomMaskView = ViewUtils.findViewById(2131374037, this);
        this.bottomText = (DuxTextView) ViewUtils.findViewById(2131374039, this);
        this.bottomImage = (SmartImageView) ViewUtils.findViewById(2131374038, this);
        this.bottomTextTwo = (DuxTextView) ViewUtils.findViewById(2131374040, this);
        this.tailMaskView = ViewUtils.findViewById(2131374041, this);
        this.tailImage = (SmartImageView) ViewUtils.findViewById(2131374047, this);
        this.extraMaskView = ViewUtils.findViewById(2131374042, this);
        this.extraImage = (SmartImageView) ViewUtils.findViewById(2131374043, this);
        this.extraText = (DuxTextView) ViewUtils.findViewById(2131374046, this);
        this.priceImage = (SmartImageView) ViewUtils.findViewById(2131374044, this);
        this.priceText = (DuxTextView) ViewUtils.findViewById(2131374048, this);
        this.priceMaskView = ViewUtils.findViewById(2131374049, this);
        this.priceBadgeImage = (SmartImageView) ViewUtils.findViewById(2131374064, this);
        this.couponMaskView = ViewUtils.findViewById(2131374051, this);
        this.couponImage = (SmartImageView) ViewUtils.findViewById(2131374050, this);
        this.couponText = (DuxTextView) ViewUtils.findViewById(2131374061, this);
        this.couponBadgeImage = (SmartImageView) ViewUtils.findViewById(2131374054, this);
        this.couponBadgeText = (DuxTextView) ViewUtils.findViewById(2131374068, this);
        // Only the top, bottom, tail and price masks are clipped, while the middle, extra and
        // coupon masks keep their plain bounds.
        this.topMaskView.setClipToOutline(true);
        // Each clipped mask gets its own provider instance, built with this view and a distinct
        // code. Clipping has no visible effect until an outline is supplied, so each
        // setClipToOutline call is paired with a provider.
        this.topMaskView.setOutlineProvider(new AOProviderS23S0100000_16(this, 8));
        this.bottomMaskView.setClipToOutline(true);
        this.bottomMaskView.setOutlineProvider(new AOProviderS23S0100000_16(this, 9));
        this.tailMaskView.setClipToOutline(true);
        this.tailMaskView.setOutlineProvider(new AOProviderS23S0100000_16(this, 10));
        this.priceMaskView.setClipToOutline(true);
        this.priceMaskView.setOutlineProvider(new AOProviderS23S0100000_16(this, 11));
    }
}

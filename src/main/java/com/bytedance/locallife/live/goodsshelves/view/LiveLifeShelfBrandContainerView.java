/*
 * Horizontal, vertically centred row that inflates its brand layout into itself and keeps
 * references to the brand image, name, tag and divider so that callers can fill them directly.
 */
package com.bytedance.locallife.live.goodsshelves.view;

import app.model.ViewUtils;

import Y.AOProviderS23S0100000_16;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.bytedance.dux.text.DuxTextView;
import com.bytedance.lighten.loader.SmartImageView;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class LiveLifeShelfBrandContainerView extends LinearLayout {
    public final SmartImageView brandImage;
    public final DuxTextView brandName;
    public final DuxTextView brandTag;
    public final View divider;

    public LiveLifeShelfBrandContainerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        CheckNpeV2.throwNpe1(context, 0);
        CheckNpeV2.throwNpe1(context, 0);
        ViewUtils.inflate(2131563285, LayoutInflater.from(context), this, true);
        setOrientation(0);
        setGravity(16);
        // These lookups must follow the inflation above because they search this view for the
        // inflated children, and each cast assumes the layout's view at that id has the named
        // type.
        this.brandImage = (SmartImageView) ViewUtils.findViewById(2131373030, this);
        this.brandName = (DuxTextView) ViewUtils.findViewById(2131373031, this);
        this.divider = ViewUtils.findViewById(2131373033, this);
        this.brandTag = (DuxTextView) ViewUtils.findViewById(2131373032, this);
        // Clipping only takes effect once an outline is supplied, so both calls are needed for the
        // image to be cut to the provider's shape.
        this.brandImage.setClipToOutline(true);
        this.brandImage.setOutlineProvider(new AOProviderS23S0100000_16(this, 4));
    }
}

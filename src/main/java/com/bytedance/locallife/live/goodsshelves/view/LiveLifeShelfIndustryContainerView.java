/*
 * Card frame that inflates an industry layout and keeps its background image, priority layout and
 * title. It makes the whole card clickable and, during construction, starts loading a fixed remote
 * background image into a separate view from the layout. The listener is stored through
 * setOnShelfListener, and industryData is a plain public field.
 */
package com.bytedance.locallife.live.goodsshelves.view;

import common.OnShelfListener;
import common.ShelfIndustryData;
import app.model.ViewUtils;

import Y.ACListenerS287S0100000_16;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.bytedance.dux.text.DuxTextView;
import com.bytedance.lighten.core.Lighten;
import com.bytedance.lighten.core.LightenImageRequestBuilder;
import com.bytedance.lighten.loader.SmartImageView;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class LiveLifeShelfIndustryContainerView extends FrameLayout {
    
    public final SmartImageView bgImage;
    public final PriorityWholeChildLayout priorityLayout;
    public final DuxTextView titleText;
    
    public OnShelfListener shelfListener;
    
    public ShelfIndustryData industryData;

    public final void setOnShelfListener(OnShelfListener listener) {
        CheckNpeV2.throwNpe1(listener, 0);
        this.shelfListener = listener;
    }

    public LiveLifeShelfIndustryContainerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        CheckNpeV2.throwNpe1(context, 0);
        CheckNpeV2.throwNpe1(context, 0);
        ViewUtils.inflate(2131563288, LayoutInflater.from(context), this, true);
        // Held only in a local, because its single use is as the target of the background load at
        // the end of the constructor.
        SmartImageView industryBgView = (SmartImageView) ViewUtils.findViewById(2131373049, this);
        this.bgImage = (SmartImageView) ViewUtils.findViewById(2131373051, this);
        this.priorityLayout = (PriorityWholeChildLayout) ViewUtils.findViewById(2131373050, this);
        this.titleText = (DuxTextView) ViewUtils.findViewById(2131373057, this);
        // The click listener is bound to the card itself, so a tap anywhere on it that no child
        // consumes reaches that listener.
        ViewUtils.bindClickListener(this, new ACListenerS287S0100000_16(this, 144));
        // The builder is tagged with a caller id and given its target through into before display
        // is called last.
        LightenImageRequestBuilder builder = Lighten.load("https://static.cdn.example/live/shelf/img/common/card_industry_bg@3x.png");
        builder.callerId("live_life_shelf_product_industry_bg");
        builder.into(industryBgView);
        builder.display();
    }
}

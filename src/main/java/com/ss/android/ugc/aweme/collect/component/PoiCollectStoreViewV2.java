/*
 * Compact store item built as a LinearLayout. The constructor inflates its layout into itself and
 * resolves the icon, title and subtitle views. It also stores the screen width, plus 96dp and 14dp
 * converted to pixels, for sizing. compatLargeFontMode is a plain flag with a getter and setter
 * that nothing in this class reads.
 */
package com.ss.android.ugc.aweme.collect.component;

import shared.ViewUtils2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.bytedance.common.utility.UIUtils;
import com.bytedance.ies.dmt.ui.widget.DmtTextView;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.android.ugc.lifeservices.R;

public final class PoiCollectStoreViewV2 extends LinearLayout {
    public final AppCompatImageView iconView;
    public final DmtTextView titleView;
    public final DmtTextView subtitleView;
    /**
     * Defaults to false until setCompatLargeFontMode is called.
     */
    public boolean compatLargeFontMode;
    public final View contentView;
    public final int screenWidth;
    public final float maxWidth;
    public final float padding;

    public final boolean getCompatLargeFontMode() {
        return this.compatLargeFontMode;
    }

    public final void setCompatLargeFontMode(boolean compatLargeFontMode) {
        this.compatLargeFontMode = compatLargeFontMode;
    }

    public PoiCollectStoreViewV2(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        CheckNpeV2.throwNpe1(context, 0);
        CheckNpeV2.throwNpe1(context, 0);
        // As with any inflate into a root, the returned view is this layout, so the lookups below
        // search this view's tree.
        this.contentView = LayoutInflater.from(context).inflate(2131562601, this);
        this.screenWidth = UIUtils.getScreenWidth(context);
        // maxWidth and padding hold the results of UIUtils.dip2Px for 96 and 14 as floats;
        // screenWidth is the int screen width.
        this.maxWidth = UIUtils.dip2Px(context, 96.0f);
        this.padding = UIUtils.dip2Px(context, 14.0f);
        this.iconView = (AppCompatImageView) ViewUtils2.findView(R.id.gs1, this.contentView);
        this.titleView = (DmtTextView) ViewUtils2.findView(R.id.gs2, this.contentView);
        this.subtitleView = (DmtTextView) ViewUtils2.findView(R.id.gs0, this.contentView);
    }
}

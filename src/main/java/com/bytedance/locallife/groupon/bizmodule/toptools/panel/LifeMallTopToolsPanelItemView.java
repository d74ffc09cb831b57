/*
 * A FrameLayout that inflates a fixed panel-item layout into itself and keeps five child views: an
 * icon image, a title text, a tag list, a divider and a badge image. No data is bound here; the
 * public fields are the handles for setting content.
 */
package com.bytedance.locallife.groupon.bizmodule.toptools.panel;

import X.ViewUtils2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.dux.image.DuxImageView;
import com.bytedance.dux.text.DuxTextView;
import com.bytedance.lighten.loader.SmartImageView;
import com.bytedance.locallife.groupon.bizmodule.toptools.panel.tagview.LifeMallTopToolsPanelTagListView;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.android.ugc.lifeservices.R;

public final class LifeMallTopToolsPanelItemView extends FrameLayout {
    public SmartImageView icon;
    public DuxTextView title;
    public LifeMallTopToolsPanelTagListView tagList;
    public View divideLine;
    public DuxImageView badgeImage;

    public LifeMallTopToolsPanelItemView(Context context) {
        super(context, null, 0);
        CheckNpeV2.throwNpe1(context, 0);
        // Passing this with true attaches the inflated layout as a child of the FrameLayout, which
        // lets the findView calls below locate its ids inside this view.
        ViewUtils2.inflate(2131560990, LayoutInflater.from(context), this, true);
        // Each cast assumes the layout declares that view type under the id; a mismatch fails here
        // at construction.
        this.icon = (SmartImageView) ViewUtils2.findView(R.id.ef5, this);
        this.title = (DuxTextView) ViewUtils2.findView(R.id.j48, this);
        this.tagList = (LifeMallTopToolsPanelTagListView) ViewUtils2.findView(R.id.lkh, this);
        this.divideLine = ViewUtils2.findView(R.id.divide_line, this);
        this.badgeImage = (DuxImageView) ViewUtils2.findView(R.id.h2r, this);
    }
}

/*
 * Holds the views of one SPU entry in a shop card. The constructor looks each view up once from
 * the container. Click handling is bound to both the action view and the whole container.
 * showPrice makes the price view visible and sets a price with a smaller currency sign in front.
 * The spuInfo and shopCard fields hold bound data but are not set by the constructor.
 */
package com.ss.android.ugc.aweme.bizmodule.fullfeed.feedCard.view.feedshopcard;

import X.ShopCardListener;
import X.SpuClickListener;
import X.ViewUtils2;

import Y.MergedClickListener;

import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.dux.tools.DuxUnitExtensionKt;
import com.bytedance.ies.dmt.ui.widget.DmtTextView;
import com.bytedance.lighten.loader.SmartImageView;
import com.bytedance.memoryx.StringBuilderCache;
import com.ss.android.ugc.aweme.feed.model.poi.FeedShopCardStruct;
import com.ss.android.ugc.aweme.feed.model.poi.SpuInfoStruct;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.android.ugc.lifeservices.R;

import kotlin.collections.CollectionsKt;

public final class SpuInfoViewHolder {
    public SpuInfoStruct spuInfo;
    public FeedShopCardStruct shopCard;
    public final ViewGroup container;
    public final ShopCardListener listener;
    public final SmartImageView coverImageView;
    public final DmtTextView titleView;
    public final DmtTextView subtitleView;
    public final DmtTextView priceView;
    public final DmtTextView labelView;
    public final DmtTextView descView;
    public final View dividerView;

    public final void showPrice(String price) {
        // View lookups may give null, so the price view is null-checked before each use.
        View view = this.priceView;
        if (view != null) {
            // 0 is View.VISIBLE, so a price hidden earlier shows again.
            view.setVisibility(0);
        }
        TextView textView = this.priceView;
        if (textView != null) {
            // The currency sign is drawn smaller than the amount
            SpannableString spannableString = new SpannableString(StringBuilderCache.release(StringBuilderCache.get().append('\u00a5').append(price)));
            // The span covers only index 0 to 1, the currency sign, at 11dp in pixels. Flag 17 is
            // SPAN_INCLUSIVE_EXCLUSIVE.
            ViewUtils2.setSpan(spannableString, new AbsoluteSizeSpan(DuxUnitExtensionKt.dp2px(11)), 0, 1, 17);
            textView.setText(spannableString);
        }
    }

    public SpuInfoViewHolder(ViewGroup viewGroup, ShopCardListener shopCardListener) {
        CheckNpeV2.throwNpe1(viewGroup, 0);
        this.container = viewGroup;
        this.listener = shopCardListener;
        // Each lookup can return null when the id is absent from the container.
        this.coverImageView = (SmartImageView) ViewUtils2.findView(R.id.erh, viewGroup);
        this.titleView = (DmtTextView) ViewUtils2.findView(R.id.kgj, viewGroup);
        this.subtitleView = (DmtTextView) ViewUtils2.findView(R.id.kgi, viewGroup);
        this.priceView = (DmtTextView) ViewUtils2.findView(R.id.kgc, viewGroup);
        this.labelView = (DmtTextView) ViewUtils2.findView(R.id.kgg, viewGroup);
        this.descView = (DmtTextView) ViewUtils2.findView(R.id.kge, viewGroup);
        View actionView = ViewUtils2.findView(R.id.ado, viewGroup);
        this.dividerView = ViewUtils2.findView(R.id.j39, viewGroup);
        // Both the action view and the container get the same two listeners, so a tap on either is
        // handled. A null action view is skipped.
        for (View view : CollectionsKt.listOf(actionView, viewGroup)) {
            if (view != null) {
                ViewUtils2.bindListener(view, new SpuClickListener(this));
                ViewUtils2.setOnClickListener(view, new MergedClickListener(this, 70));
            }
        }
    }
}

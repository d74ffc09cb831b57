/*
 * Placeholder shown for an empty collection. onCreate inflates a layout without attaching it, sets
 * the empty-state image and description from resources, hides the gsz child, and then adds the
 * layout to this view at full width and 400dp height.
 */
package com.ss.android.ugc.aweme.collect.component;

import X.DitoViewState;
import X.ViewUtils2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView;
import com.bytedance.ies.ugc.aweme.dito.utils.DimensUtilKt;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.android.ugc.lifeservices.R;

public final class DitoCollectEmptyCollectionView extends BaseDitoView<DitoViewState> {
    @Override
    public final void onCreate() {
        super.onCreate();
        // With a null root, the layout's own root params are not applied, which is why explicit
        // params are given at addView.
        View inflate = LayoutInflater.from(getContext()).inflate(2131562891, null);
        ImageView imageView = (ImageView) ViewUtils2.findChildView(R.id.iv_empty, inflate);
        // Each lookup is null-checked, so a layout lacking one of these children just skips that
        // step.
        if (imageView != null) {
            imageView.setImageDrawable(getContext().getDrawable(2131244279));
        }
        TextView textView = (TextView) ViewUtils2.findChildView(R.id.tv_desc, inflate);
        if (textView != null) {
            textView.setText(getContext().getResources().getString(2131836947));
        }
        View findChildView = ViewUtils2.findChildView(R.id.gsz, inflate);
        if (findChildView != null) {
            findChildView.setVisibility(View.GONE);
        }
        // The height is converted from 400dp to pixels, so the placeholder keeps the same physical
        // size on screens of different density.
        addView(inflate, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimensUtilKt.getDp(Integer.valueOf(400))));
    }

    public DitoCollectEmptyCollectionView(Context context) {
        this(context, null, 0);
    }

    public DitoCollectEmptyCollectionView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        CheckNpeV2.throwNpe1(context, 0);
    }
}

/*
 * A price row that differs from its parent only in the layout it inflates. The parent constructor
 * calls this override, so the view lookups and the strike-through run against this layout.
 */
package com.ss.android.ugc.aweme.bizmodule.c2feed.feed.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class NearbyC2ProductPriceInfoViewV4 extends NearbyC2ProductPriceInfoView {
    @Override // com.ss.android.ugc.aweme.bizmodule.c2feed.feed.view.NearbyC2ProductPriceInfoView
    public final void inflateLayout() {
        View.inflate(getContext(), 2131562547, this);
    }

    public NearbyC2ProductPriceInfoViewV4(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        CheckNpeV2.throwNpe1(context, 0);
        CheckNpeV2.throwNpe1(context, 0);
        // Only the two-argument form exists, and it fixes the default style attribute at 0.
    }
}

/*
 * A table row view that can be inflated from XML: it passes the layout attributes through to
 * TableRowView with no default style attribute.
 */
package com.ss.android.ugc.aweme.localize.debug.view;

import X.TableRowView;

import android.content.Context;
import android.util.AttributeSet;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class LocalizeTableTitleView extends TableRowView {
    public LocalizeTableTitleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        CheckNpeV2.throwNpe1(context, 0);
        CheckNpeV2.throwNpe1(context, 0);
    }
}

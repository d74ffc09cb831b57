/*
 * A table row view built from code, passing no attributes and no default style to TableRowView.
 */
package com.ss.android.ugc.aweme.localize.debug.view;

import X.TableRowView;

import android.content.Context;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class LocalizeTableRowView extends TableRowView {
    public LocalizeTableRowView(Context context) {
        super(context, null, 0);
        CheckNpeV2.throwNpe1(context, 0);
    }
}

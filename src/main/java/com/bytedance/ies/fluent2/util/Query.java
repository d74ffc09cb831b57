/*
 * Holds the one View passed to its constructor in a public final field and keeps no other state.
 */
package com.bytedance.ies.fluent2.util;

import android.util.SparseArray;
import android.view.View;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class Query {
    public final View view;

    public Query(View view) {
        CheckNpeV2.throwNpe1(view, 0);
        this.view = view;
        new SparseArray();
    }
}

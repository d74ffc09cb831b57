/*
 * Converts sizes to pixels and detaches views from their parent. getDp reads the application's
 * display metrics, and removeParent hands only a ViewGroup parent to a ViewParentRemover built
 * around the view.
 */
package com.bytedance.android.ec.hybrid.tools;

import shared.ViewParentRemover;
import shared.ViewUtils2;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class UIToolsKt {
    public static final int getDp(Number number) {
        CheckNpeV2.throwNpe1(number, 0);
        // The unit argument 1 is TypedValue.COMPLEX_UNIT_DIP. The int cast truncates toward zero,
        // so 10 at density 2.75 gives 27.5 and then 27.
        return (int) TypedValue.applyDimension(1, number.floatValue(), ViewUtils2.getAppResources().getDisplayMetrics());
    }

    public static final void removeParent(View view) {
        CheckNpeV2.throwNpe1(view, 0);
        ViewParentRemover viewParentRemover = new ViewParentRemover(view);
        ViewParent parent = view.getParent();
        // A detached view, or one whose parent is not a ViewGroup, is left untouched.
        if (parent != null && (parent instanceof ViewGroup)) {
            viewParentRemover.invoke(parent);
        }
    }
}

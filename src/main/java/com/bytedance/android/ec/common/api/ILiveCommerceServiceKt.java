/*
 * Computes the screen-space centre point of a View.
 */
package com.bytedance.android.ec.common.api;

import X.ViewUtils2;

import android.view.View;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class ILiveCommerceServiceKt {
    public static final float[] centerLocationInScreen(View view) {
        CheckNpeV2.throwNpe1(view, 0);
        int[] loc = new int[2];
        ViewUtils2.getLocationOnScreen(view, loc);
        // Adds half the width and height to the origin ViewUtils2 wrote into loc; a view at (100,
        // 200) sized 51x30 gives (125.5, 215.0).
        return new float[]{(float)loc[0] + (float)view.getWidth() / 2.0F, (float)loc[1] + (float)view.getHeight() / 2.0F};
    }
}

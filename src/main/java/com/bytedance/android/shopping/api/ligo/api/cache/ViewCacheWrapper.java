/*
 * Immutable holder pairing a View with an int index and a String-keyed map entry, exposed both as
 * public final fields and through getters. The constructor stores the view and entry by reference,
 * without copying them.
 */
package com.bytedance.android.shopping.api.ligo.api.cache;

import android.view.View;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

public final class ViewCacheWrapper {
    public final View view;
    public final int viewIndex;
    public final Map.Entry<String, Object> regionInfo;

    public final Map.Entry<String, Object> getRegionInfo() {
        return this.regionInfo;
    }

    public final View getView() {
        return this.view;
    }

    public final int getViewIndex() {
        return this.viewIndex;
    }

    public ViewCacheWrapper(View view, int viewIndex, Map.Entry<String, Object> entry) {
        CheckNpeV2.throwNpe2(view, entry, 0, 0);
        this.view = view;
        this.viewIndex = viewIndex;
        this.regionInfo = entry;
    }
}

/*
 * Immutable bundle handed to a host sidebar component: an Android context, a UI type and a data
 * map.
 */
package com.bytedance.caijing.sdk.infra.base.api.trip.sidebar;

import android.content.Context;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

public final class HostSideBarContext {
    public final Context context;
    public final ComponentUiType componentUiType;
    public final Map<String, Object> data;

    public final ComponentUiType getComponentUiType() {
        return this.componentUiType;
    }

    public final Context getContext() {
        return this.context;
    }

    public final Map<String, Object> getData() {
        return this.data;
    }

    public HostSideBarContext(Context context, ComponentUiType componentUiType, Map<String, Object> data) {
        // Only componentUiType and data go through CheckNpeV2; the map is stored by reference, so
        // later changes by the caller show through getData.
        CheckNpeV2.throwNpe2(componentUiType, data, 0, 0);
        this.context = context;
        this.componentUiType = componentUiType;
        this.data = data;
    }
}

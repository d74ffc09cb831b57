/*
 * Holds public mutable timeout data: a list of long values that starts empty and an int count that
 * starts at zero.
 */
package com.bytedance.caijing.sdk.infra.base.api.container.webMonitor;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.ArrayList;

public final class TimeoutRecords {
    public final ArrayList<Long> timeouts;
    public int count;

    public TimeoutRecords(String str) {
        CheckNpeV2.throwNpe1(str, 0);
        this.timeouts = new ArrayList<>();
    }
}

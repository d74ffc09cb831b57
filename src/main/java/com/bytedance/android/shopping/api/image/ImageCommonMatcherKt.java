/*
 * Two overloads check whether a value falls in any entry of a list: device score ranges for a
 * Double, and image operations for an Integer. Both scan the list in order and stop at the first
 * entry whose contains accepts the value.
 */
package com.bytedance.android.shopping.api.image;

import common.DeviceScoreRange;
import common.ImageOperation;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Iterator;
import java.util.List;

public final class ImageCommonMatcherKt {
    // True when any entry of the list accepts the value.
    public static final boolean operationIn(List<DeviceScoreRange> list, Double d) {
        Object obj;
        boolean z = false;
        CheckNpeV2.throwNpe1(list, 0);
        // An empty list returns false without calling contains.
        if (!list.isEmpty()) {
            Iterator<DeviceScoreRange> it = list.iterator();
            do {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
            } while (!((DeviceScoreRange) obj).contains(d));
            // obj is non-null only when the loop stopped on a match, because running out sets it
            // to null; for example, entries that reject, accept, reject stop after the second,
            // giving true.
            if (obj != null) {
                z = true;
            }
            return z;
        }
        return false;
    }

    public static final boolean operationIn(List<ImageOperation> list, Integer num) {
        Object obj;
        boolean z = false;
        CheckNpeV2.throwNpe1(list, 0);
        // Same scan as the Double overload; the value, including null, is passed to contains
        // unchanged.
        if (!list.isEmpty()) {
            Iterator<ImageOperation> it = list.iterator();
            do {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
            } while (!((ImageOperation) obj).contains(num));
            if (obj != null) {
                z = true;
            }
            return z;
        }
        return false;
    }
}

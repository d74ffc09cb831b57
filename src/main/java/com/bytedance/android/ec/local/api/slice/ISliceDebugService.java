/*
 * Supplies the JSB methods available for slice debugging.
 */
package com.bytedance.android.ec.local.api.slice;

import java.util.List;

public interface ISliceDebugService {
    List<Object> getSliceDebugJsbMethods();
}

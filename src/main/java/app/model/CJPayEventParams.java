/*
 * Immutable pair of an event name and its parameter map; both go through CheckNpeV2.throwNpe2, and
 * the map is stored by reference, so later changes by the caller show through.
 */
package app.model;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

public final class CJPayEventParams {
    public final String name;
    public final Map params;

    public CJPayEventParams(String name, Map params) {
        CheckNpeV2.throwNpe2(name, params, 0, 0);
        this.name = name;
        this.params = params;
    }
}

/*
 * Immutable record of an apply event's entry source, entry method, integer status code and extra
 * string map; the constructor null-checks the two strings and the map, and the getters return the
 * fields as stored.
 */
package com.ss.android.ugc.aweme.im.group.api.model.join;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Map;

public final class GroupApplyEventParams {
    public final String enterFrom;
    public final String enterMethod;
    public final int statusCode;
    public final Map<String, String> extra;

    public GroupApplyEventParams(String enterFrom, String enterMethod, int statusCode, Map<String, String> extra) {
        CheckNpeV2.throwNpe3(enterFrom, enterMethod, extra, 0, 0, 0);
        this.enterFrom = enterFrom;
        this.enterMethod = enterMethod;
        this.statusCode = statusCode;
        // The map reference is stored as given, so later changes to the caller's map, or to the
        // map returned by getExtra(), show through this object.
        this.extra = extra;
    }

    public final String getEnterFrom() {
        return this.enterFrom;
    }

    public final String getEnterMethod() {
        return this.enterMethod;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    public final Map<String, String> getExtra() {
        return this.extra;
    }
}

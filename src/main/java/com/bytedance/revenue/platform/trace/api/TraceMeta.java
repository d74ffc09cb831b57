/*
 * Carries metadata for one trace event. Only eventType and businessType are final and set by the
 * constructor, and the rest are public mutable fields that callers assign directly and read back
 * through the getters.
 */
package com.bytedance.revenue.platform.trace.api;

import java.util.Map;

public final class TraceMeta {
    public final String eventType;
    public final String businessType;

    /**
     * Not set by either constructor, so it stays null until a caller assigns it; the same holds
     * for every other non-final field below.
     */
    public String traceId;

    public String logId;
    public String productId;

    public String step;
    public String roomId;


    public final String getEventType() {
        return this.eventType;
    }

    public final String getBusinessType() {
        return this.businessType;
    }

    public final String getTraceId() {
        return this.traceId;
    }

    public final String getLogId() {
        return this.logId;
    }

    public final String getProductId() {
        return this.productId;
    }

    public final String getStep() {
        return this.step;
    }

    public final String getRoomId() {
        return this.roomId;
    }

    public final String getAnchorId() {
        return this.anchorId;
    }

    public final String getUserId() {
        return this.userId;
    }

    public final Integer getStatusCode() {
        return this.statusCode;
    }

    public final String getStatusMsg() {
        return this.statusMsg;
    }

    public final Map<String, Object> getIndex() {
        return this.index;
    }

    /**
     * Declared after the getters, but they are ordinary instance fields that default to null,
     * including the boxed statusCode and the index map.
     */
    public String anchorId;
    public String userId;
    public Integer statusCode;
    public String statusMsg;
    public Map<String, Object> index;



    /**
     * Only bits 1 and 2 of defaults are read and higher bits are ignored. For example, defaults =
     * 2 keeps eventType as passed and replaces businessType.
     */
    public TraceMeta(String eventType, String businessType, int defaults) {
        // Each set bit in defaults replaces the matching argument with an empty string.
        if ((defaults & 1) != 0) {
            eventType = "";
        }
        if ((defaults & 2) != 0) {
            businessType = "";
        }
        this.eventType = eventType;
        this.businessType = businessType;
    }

    /**
     * 4095 has bits 1 and 2 set, so both final fields end up as empty strings rather than null.
     */
    public TraceMeta() {
        this(null, null, 4095);
    }
}

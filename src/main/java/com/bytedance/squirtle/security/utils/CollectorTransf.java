/*
 * Holds process-wide static state for collected log traces: a key-value store and a lock-free
 * thread-safe queue of LogTrace entries, both created once when the class loads and shared by
 * every caller. LogTrace is an immutable record whose fields serialize with Gson under the short
 * JSON keys shown. Its equality, hash and string form are all built from the same four-element
 * array.
 */
package com.bytedance.squirtle.security.utils;

import X.KeyValueStore;
import X.KeyValueStoreFactory;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class CollectorTransf {
    public static final KeyValueStore logCache;
    public static final ConcurrentLinkedQueue<LogTrace> logTraces;

    static {
        // The static initializer runs once, on first use of the class, so there is only ever one
        // store and one queue.
        logCache = KeyValueStoreFactory.create(1, "squirtle_log_cache");
        logTraces = new ConcurrentLinkedQueue<>();
    }

    public static final class LogTrace {
        @SerializedName("id")
        public final String traceId;
        @SerializedName("event_name")
        public final String eventName;
        @SerializedName("origin_content")
        public final String originContent;
        @SerializedName("timestamp")
        public final long timestamp;

        public final String getEventName() {
            return this.eventName;
        }

        public final String getOriginContent() {
            return this.originContent;
        }

        public LogTrace(String traceId, String eventName, String originContent, long timestamp) {
            CheckNpeV2.throwNpe3(traceId, eventName, originContent, 0, 0, 0);
            this.traceId = traceId;
            this.eventName = eventName;
            this.originContent = originContent;
            this.timestamp = timestamp;
        }

        /**
         * The fixed order is id, event name, content, then boxed timestamp. equals, hashCode and
         * toString all read this array, so adding or reordering a field here changes all three
         * together.
         */
        public final Object[] toArray() {
            return new Object[]{this.traceId, this.eventName, this.originContent, Long.valueOf(this.timestamp)};
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LogTrace)) {
                return false;
            }
            return CheckNpe.checkEqual(((LogTrace) obj).toArray(), toArray());
        }

        @Override
        public final int hashCode() {
            return Objects.hash(toArray());
        }

        @Override
        public final String toString() {
            return CheckNpe.toStringFormat("CollectorTransf$LogTrace:%s,%s,%s,%s", toArray());
        }
    }
}

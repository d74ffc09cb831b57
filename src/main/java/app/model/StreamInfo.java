/*
 * Immutable record of one registered stream: its key, bitrate, timestamp and source. equals,
 * hashCode and toString all go through values(), so the fields are compared, hashed and printed in
 * one order.
 */
package app.model;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;

import java.util.Objects;

public final class StreamInfo {
    public final String key;
    public final int bitrate;
    public final long timestamp;
    public final StreamSource source;

    public StreamInfo(String key, int bitrate, long timestamp, StreamSource source) {
        this.key = key;
        this.bitrate = bitrate;
        this.timestamp = timestamp;
        this.source = source;
    }

    /**
     * Boxes bitrate and timestamp into a fresh array on each call; a new field must be added here
     * to count in equality and hashing.
     */
    public final Object[] values() {
        return new Object[]{key, bitrate, timestamp, source};
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        else if (!(obj instanceof StreamInfo)) return false;
        else return CheckNpe.checkEqual(((StreamInfo) obj).values(), values());
    }

    @Override
    public int hashCode() {
        // The array is passed as the varargs argument itself, so its elements are hashed and equal
        // field values give equal hashes.
        return Objects.hash(values());
    }

    @Override
    public String toString() {
        return CheckNpe.toStringFormat("StreamInfo:%s,%s,%s,%s", values());
    }
}

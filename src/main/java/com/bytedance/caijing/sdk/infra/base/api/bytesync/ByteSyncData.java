/*
 * Holds a byte payload that starts as an empty array rather than null.
 */
package com.bytedance.caijing.sdk.infra.base.api.bytesync;

public final class ByteSyncData {
    public byte[] data;

    public final byte[] getData() {
        return this.data;
    }

    public ByteSyncData() {
        // Starting with a zero-length array lets getData callers read the length without a null
        // check.
        this.data = new byte[0];
    }
}

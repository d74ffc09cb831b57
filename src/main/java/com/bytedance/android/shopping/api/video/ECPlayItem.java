/*
 * Immutable description of one playable video stream: identifiers, codec, candidate URLs and
 * numeric stats. Equality, hashing and text output all run off values(), so the three stay
 * consistent, and a new field has to be added to that array and to the format string.
 */
package com.bytedance.android.shopping.api.video;

import common.CodecType;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;
import java.util.Objects;

public final class ECPlayItem {
    public final int bitRate;
    public final CodecType codecType;
    public final int duration;
    public final int height;
    public final String quality;
    public final long size;
    public final String title;
    public final String uri;
    public final List<String> urls;

    public final List<String> getUrls() {
        return this.urls;
    }

    /**
     * Argument order is uri, title, bit rate, codec, urls, size, duration, quality, height; the
     * list is stored as passed, not copied.
     */
    public ECPlayItem(String str, String str2, int i, CodecType codec, List<String> list, long j, int i2, String str3, int i3) {
        CheckNpeV2.throwNpe5(str, str2, codec, list, str3, 0, 0, 0, 0, 0);
        this.uri = str;
        this.title = str2;
        this.bitRate = i;
        this.codecType = codec;
        this.urls = list;
        this.size = j;
        this.duration = i2;
        this.quality = str3;
        this.height = i3;
    }

    @Override
    public final int hashCode() {
        // Objects.hash receives the array itself as its varargs, so the result equals
        // Arrays.hashCode over the nine values, with urls hashed as a list.
        return Objects.hash(values());
    }

    @Override
    public final String toString() {
        // The nine %s slots match the nine entries of values() in order.
        return CheckNpe.toStringFormat("ECPlayItem:%s,%s,%s,%s,%s,%s,%s,%s,%s", values());
    }

    // All fields, used by equals, hashCode and toString.
    public final Object[] values() {
        return new Object[]{this.uri, this.title, Integer.valueOf(this.bitRate), this.codecType, this.urls, Long.valueOf(this.size), Integer.valueOf(this.duration), this.quality, Integer.valueOf(this.height)};
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ECPlayItem)) {
            return false;
        }
        return CheckNpe.checkEqual(((ECPlayItem) obj).values(), values());
    }
}

/*
 * Value object for a floating view event, made of a view type, a position and a tag set that
 * starts empty and can be filled later. equals, hashCode and toString all work from the same
 * values() array, and equals hands the two arrays to CheckNpe.checkEqual.
 */
package com.bytedance.helios.sdk.anchor;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

public final class FloatingViewEvent {
    public final int viewType;
    public final int position;
    public final Set<String> tags;

    /**
     * Builds a fresh array on each call, boxing the two ints; the tags element is the live set,
     * not a copy.
     */
    public final Object[] values() {
        return new Object[]{viewType, position, tags};
    }

    public FloatingViewEvent(int viewType, int position) {
        Set<String> tags = new LinkedHashSet<>();
        CheckNpeV2.throwNpe1(tags, 0);
        this.viewType = viewType;
        this.position = position;
        this.tags = tags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FloatingViewEvent)) {
                return false;
            } else {
                FloatingViewEvent other = (FloatingViewEvent) obj;
                if (!CheckNpe.checkEqual(other.values(), this.values())) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Objects.hash receives the array itself as its varargs, so the hash covers viewType,
        // position and the tags' own hash; adding a tag changes the hash of an event already
        // stored in a hash-based collection.
        return Objects.hash(this.values());
    }

    @Override
    public final String toString() {
        return CheckNpe.toStringFormat("FloatingViewEvent:%s,%s,%s", this.values());
    }

}

/*
 * Keeps attributes in a hash map keyed by attribute key, each stored as an EntryValue that also
 * records a getter, metadata and an insertion number. addEntry stamps each entry with the next
 * value of insertionCounter, so entries can be ordered by when they were added even though the
 * HashMap itself keeps no order.
 */
package com.bytedance.ies.ugc.aweme.evil.widget;

import X.AttributeValueGetter;
import X.AttributeValueMeta;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.HashMap;
import java.util.Objects;

public final class EvilAttributeMap {
    public final HashMap<Object, EntryValue> entries = new HashMap<>();
    /**
     * Only grows and is never reset, so order values stay unique within one map: adding a, then b,
     * then a again leaves b at 1 and a at 2, with the counter at 3, because re-adding a key
     * replaces its entry with a later order.
     */
    public int insertionCounter;

    public static final class EntryValue {
        public final AttributeValueGetter<?> getter;
        public final AttributeValueMeta meta;
        public final Object key;
        public final Object value;
        public final int order;

        public EntryValue(
                final Object key,
                final Object value,
                final AttributeValueGetter<?> getter,
                final AttributeValueMeta meta,
                final int order) {
            CheckNpeV2.throwNpe2(key, getter, 0, 0);
            this.key = key;
            this.value = value;
            this.getter = getter;
            this.meta = meta;
            this.order = order;
        }

        public final Object[] values() {
            // Field array shared by equals, hashCode and toString, with order boxed; passed to
            // Objects.hash it fills the varargs array directly, so the hash covers the five
            // fields.
            return new Object[] {key, value, getter, meta, order};
        }

        @Override
        public final boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof EntryValue)) {
                return false;
            }
            return CheckNpe.checkEqual(((EntryValue) o).values(), values());
        }

        @Override
        public final int hashCode() {
            return Objects.hash(values());
        }

        @Override
        public final String toString() {
            return CheckNpe.toStringFormat("EvilAttributeMap$EntryValue:%s,%s,%s,%s,%s", values());
        }
    }

    public final void addEntry(
            final Object key,
            final Object value,
            final AttributeValueGetter<?> getter,
            final AttributeValueMeta meta) {
        CheckNpeV2.throwNpe2(key, getter, 0, 0);
        entries.put(key, new EntryValue(key, value, getter, meta, insertionCounter++));
    }
}

/*
 * Immutable pair of item id and item type. Its equals, hashCode and toString all work from the
 * array getValues builds, so the three stay consistent.
 */
package com.ss.android.ugc.aweme.miniluna.idl.media;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Objects;

public final class FeedRelatedItem {
    public final String itemId;
    public final String itemType;

    public FeedRelatedItem(String itemId, String itemType) {
        CheckNpeV2.throwNpe2(itemId, itemType, 0, 0);
        this.itemId = itemId;
        this.itemType = itemType;
    }

    public final Object[] getValues() {
        // Builds a new array on each call, in the order itemId, itemType.
        return new Object[]{this.itemId, this.itemType};
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedRelatedItem)) {
            return false;
        }
        return CheckNpe.checkEqual(((FeedRelatedItem) obj).getValues(), getValues());
    }

    @Override
    public final int hashCode() {
        // The array is passed as the varargs array itself, so this equals Arrays.hashCode of the
        // two strings.
        return Objects.hash(getValues());
    }

    @Override
    public final String toString() {
        return CheckNpe.toStringFormat("FeedRelatedItem:%s,%s", getValues());
    }
}

/*
 * Holds a BlockBuffer together with its cache size, captured once when the item is built; identity
 * for equals and hashCode is the block alone.
 */
package app.model;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Objects;

public final class CacheItem {
    public final BlockBuffer block;
    public final int size;

    @Override
    public final int hashCode() {
        return Objects.hash(block);
    }

    @Override
    public final String toString() {
        return CheckNpe.toStringFormat("GkFSBlockBuffer$Companion$CacheItem:%s", block);
    }

    public CacheItem(BlockBuffer block) {
        CheckNpeV2.throwNpe1(block, 0);
        this.block = block;
        // The size is a snapshot that is not refreshed if the block's cache size later changes,
        // and it plays no part in equals or hashCode.
        this.size = block.cacheSize$geckox_noasanRelease();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CacheItem)) {
            return false;
        }
        return CheckNpe.checkEqual(new Object[]{((CacheItem) other).block}, new Object[]{block});
    }
}

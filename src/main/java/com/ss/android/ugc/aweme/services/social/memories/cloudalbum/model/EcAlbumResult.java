/*
 * Immutable result holding a list of EcAlbumModel, a boolean flag and a cursor string; equals,
 * hashCode and toString all work on the same three-element array from values(), in the order list,
 * flag, cursor.
 */
package com.ss.android.ugc.aweme.services.social.memories.cloudalbum.model;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;
import java.util.Objects;

public final class EcAlbumResult {
    public final List<EcAlbumModel> albumList;
    public final boolean hasMore;
    public final String nextCursor;

    public final List<EcAlbumModel> getAlbumList() {
        return this.albumList;
    }

    public final boolean getHasMore() {
        return this.hasMore;
    }

    public final String getNextCursor() {
        return this.nextCursor;
    }

    /**
     * Both the list and the cursor string go to CheckNpeV2.throwNpe2 before any field is set, and
     * the list is stored as given, not copied.
     */
    public EcAlbumResult(List<EcAlbumModel> list, boolean z, String str) {
        CheckNpeV2.throwNpe2(list, str, 0, 0);
        this.albumList = list;
        this.hasMore = z;
        this.nextCursor = str;
    }

    /**
     * Keep this order in step with the format string in toString, which has one placeholder per
     * entry.
     */
    public final Object[] values() {
        return new Object[]{this.albumList, Boolean.valueOf(this.hasMore), this.nextCursor};
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof EcAlbumResult && CheckNpe.checkEqual(((EcAlbumResult) obj).values(), values()));
    }

    public final int hashCode() {
        return Objects.hash(values());
    }

    @Override
    public final String toString() {
        return CheckNpe.toStringFormat("EcAlbumResult:%s,%s,%s", values());
    }
}

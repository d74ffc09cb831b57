/*
 * Serializable holder for one list of StickerPublishModel, with equality and hashing based on that
 * list.
 */
package com.ss.android.ugc.aweme.services.social.composer.slabs;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public final class StickerPublishModelWrapper implements Serializable {
    public final List<StickerPublishModel> list;

    public final List<StickerPublishModel> getList() {
        return this.list;
    }

    /**
     * Objects.hash of one element gives 31 + list.hashCode(), for example 32 for an empty list,
     * whose hash is 1.
     */
    public final int hashCode() {
        return Objects.hash(this.list);
    }

    @Override
    public final String toString() {
        return CheckNpe.toStringFormat("StickerPublishModelWrapper:%s", this.list);
    }

    /**
     * The wildcard list is cast and stored as the same object, not copied, so later changes to the
     * caller's list show through here.
     */
    public StickerPublishModelWrapper(List<? extends StickerPublishModel> list) {
        CheckNpeV2.throwNpe1(list, 0);
        this.list = (List<StickerPublishModel>) list;
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof StickerPublishModelWrapper && CheckNpe.checkEqual(new Object[]{((StickerPublishModelWrapper) obj).list}, new Object[]{this.list}));
    }
}

/*
 * Flow result wrapping a list of MediaModel. The constructor passes the list to
 * CheckNpeV2.throwNpe1 and then keeps that same list object.
 */
package com.ss.android.ugc.aweme.services.composer.flow.result;

import com.ss.android.ugc.aweme.mediachoose.helper.MediaModel;
import com.ss.android.ugc.aweme.services.composer.IFlowResult;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;

public final class SicilyShootPositionAlbumFlowResult implements IFlowResult {
    public final List<MediaModel> result;

    public final List<MediaModel> getResult() {
        return this.result;
    }

    public SicilyShootPositionAlbumFlowResult(List<? extends MediaModel> list) {
        CheckNpeV2.throwNpe1(list, 0);
        // Unchecked cast from the wildcard type with no copy, so getResult hands back the caller's
        // own list instance.
        this.result = (List<MediaModel>) list;
    }
}

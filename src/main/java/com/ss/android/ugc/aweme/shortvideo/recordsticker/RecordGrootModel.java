/*
 * Interactive sticker model for a Groot result. It keeps the GrootModelResultStruct passed to the
 * constructor, after a CheckNpeV2 check, alongside the position, scale, rotation and deleted state
 * inherited from RecordInteractBaseModel.
 */
package com.ss.android.ugc.aweme.shortvideo.recordsticker;

import com.ss.android.ugc.aweme.sticker.data.GrootDetailInfoStruct;
import com.ss.android.ugc.aweme.sticker.data.GrootModelResultStruct;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class RecordGrootModel extends RecordInteractBaseModel {
    public final GrootModelResultStruct<GrootDetailInfoStruct> grootModelResultStruct;

    public RecordGrootModel(GrootModelResultStruct<GrootDetailInfoStruct> grootModelResultStruct) {
        super();
        CheckNpeV2.throwNpe1(grootModelResultStruct, 0);
        this.grootModelResultStruct = grootModelResultStruct;
    }
}

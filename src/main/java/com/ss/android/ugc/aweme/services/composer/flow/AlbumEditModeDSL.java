/*
 * Album edit mode that is also a Slab and a Parcelable, rebuilt from a parcel through
 * AlbumEditModeDSLCreator.
 */
package com.ss.android.ugc.aweme.services.composer.flow;

import X.AlbumEditModeDSLCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.ss.android.ugc.aweme.services.composer.common.Slab;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class AlbumEditModeDSL extends AlbumEditMode implements Slab {
    public static final Parcelable.Creator<AlbumEditModeDSL> CREATOR = new AlbumEditModeDSLCreator();

    public AlbumEditModeDSL() {
        // Every constructor argument passed to AlbumEditMode is null except the int.
        super(null, null, null, null, null, null, null, 127, null);
    }

    @Override
    public final int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        CheckNpeV2.throwNpe1(parcel, 0);
        // Only the int 1 is written, so none of the fields passed to AlbumEditMode go into the
        // parcel.
        parcel.writeInt(1);
    }
}

/*
 * Rebuilds RecordMovieToEditModel objects from a Parcel; newArray allocates a typed array of the
 * requested size.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ss.android.ugc.aweme.services.composer.editor.RecordMovieToEditModel;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class RecordMovieToEditModelCreator implements Parcelable.Creator<RecordMovieToEditModel> {
    @Override
    public final RecordMovieToEditModel[] newArray(final int i) {
        return new RecordMovieToEditModel[i];
    }

    @Override
    public final RecordMovieToEditModel createFromParcel(final Parcel parcel) {
        CheckNpeV2.throwNpe1(parcel, 0);
        // The whole model is rebuilt from a single long read from the parcel.
        return new RecordMovieToEditModel(parcel.readLong());
    }
}

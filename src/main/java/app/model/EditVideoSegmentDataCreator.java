/*
 * Rebuilds EditVideoSegmentData objects from a Parcel; newArray allocates a typed array of the
 * requested size.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.ss.android.ugc.aweme.shortvideo.edit.model.VideoFileInfo;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;
import com.ss.ugc.aweme.common.VideoCutInfo;
import com.ss.ugc.aweme.creative.EditVideoSegmentData;

public final class EditVideoSegmentDataCreator implements Parcelable.Creator<EditVideoSegmentData> {
    @Override
    public final EditVideoSegmentData[] newArray(final int i) {
        return new EditVideoSegmentData[i];
    }

    @Override
    public final EditVideoSegmentData createFromParcel(final Parcel parcel) {
        CheckNpeV2.throwNpe1(parcel, 0);
        // Reads two strings, then a VideoCutInfo and a VideoFileInfo with this class's class
        // loader. The nested objects are null if nulls were written.
        return new EditVideoSegmentData(parcel.readString(), parcel.readString(), (VideoCutInfo) parcel.readParcelable(EditVideoSegmentData.class.getClassLoader()), (VideoFileInfo) parcel.readParcelable(EditVideoSegmentData.class.getClassLoader()));
    }
}

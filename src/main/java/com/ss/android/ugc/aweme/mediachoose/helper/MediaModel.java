/*
 * Holds one chosen media item and carries it between Android components as a Parcelable:
 * writeToParcel writes the six fields in a fixed order, and CREATOR rebuilds an item through the
 * Parcel constructor, which reads them back in that same order.
 */
package com.ss.android.ugc.aweme.mediachoose.helper;

import android.os.Parcel;
import android.os.Parcelable;

/** One picture or video that the user chose in the media chooser: its id, file, type, size and length. */
public class MediaModel implements Parcelable {
    public long id;
    public String filePath;
    public String mimeType;
    public int width;
    public int height;
    public long duration;

    public MediaModel(long id) {
        this.id = id;
    }

    /**
     * Reads must match writeToParcel field for field and type for type; a field added to only one
     * of them shifts every later read.
     */
    protected MediaModel(Parcel in) {
        id = in.readLong();
        filePath = in.readString();
        mimeType = in.readString();
        width = in.readInt();
        height = in.readInt();
        duration = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(filePath);
        dest.writeString(mimeType);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeLong(duration);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MediaModel> CREATOR = new Creator<MediaModel>() {
        @Override
        public MediaModel createFromParcel(Parcel in) {
            return new MediaModel(in);
        }

        @Override
        public MediaModel[] newArray(int size) {
            return new MediaModel[size];
        }
    };
}

/*
 * Holds one named condition read from the JSON fields name, reverse, in and range, and lets it
 * travel between Android components as a Parcelable. The Parcel constructor and writeToParcel must
 * stay in step field by field.
 */
package com.ss.android.ugc.aweme.ml.infra;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.parcel.runtime.ReflectCreator;

import java.util.List;

public final class PortraitConditionItem implements Parcelable {

    public static final Creator<PortraitConditionItem> CREATOR =
            new ReflectCreator<>(PortraitConditionItem.class);

    @SerializedName("name")
    public String name;

    @SerializedName("reverse")
    public boolean reverse;

    @SerializedName("in")
    public List<String> inCondition;

    @SerializedName("range")
    public List<Float> rangeCondition;

    public PortraitConditionItem() {}

    public final List<String> getInCondition() {
        return inCondition;
    }

    public final List<Float> getRangeCondition() {
        return rangeCondition;
    }

    public final boolean getReverse() {
        return reverse;
    }

    public final String getName() {
        return name;
    }

    @Override
    public final String toString() {
        return super.toString();
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: name, reverse byte, string
     * list, then generic list. Reordering either side would misalign every later field.
     */
    public PortraitConditionItem(Parcel in) {
        name = in.readString();
        // The boolean travels as a byte, 1 for true and 0 for false, so any nonzero byte reads
        // back as true.
        reverse = in.readByte() != 0;
        inCondition = in.createStringArrayList();
        // The range list is written with writeList, so it is read back as a generic list that
        // resolves its elements through this class's loader.
        rangeCondition = in.readArrayList(PortraitConditionItem.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeByte((byte) (reverse ? 1 : 0));
        dest.writeStringList(inCondition);
        dest.writeList(rangeCondition);
    }
}

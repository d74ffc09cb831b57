/*
 * Groups a priority with two ContainerInfo records, keyed in JSON as to_show_to_hide and
 * to_hide_to_show, and moves through Gson, Java serialization and Android parcels. Each
 * ContainerInfo pairs an int animation type with a list of names. Each Parcel constructor must
 * read fields in exactly the order its writeToParcel writes them: priority, then the show-to-hide
 * record, then the hide-to-show record, and for ContainerInfo the int before the string list.
 */
package com.ss.android.mannor_data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.parcel.runtime.ReflectCreator;

import java.io.Serializable;
import java.util.List;

public final class ComponentRelation implements Serializable, Parcelable {
    public static final Parcelable.Creator<ComponentRelation> CREATOR = new ReflectCreator<>(ComponentRelation.class);

    @SerializedName("priority")
    public int priority;

    @SerializedName("to_hide_to_show")
    public ContainerInfo toHideToShow;

    @SerializedName("to_show_to_hide")
    public ContainerInfo toShowToHide;

    public ComponentRelation() {
    }

    public ComponentRelation(Parcel parcel) {
        this.priority = parcel.readInt();
        // Swapping these two reads would put each record in the other field, because writeToParcel
        // writes toShowToHide first.
        this.toShowToHide = (ContainerInfo) parcel.readParcelable(ContainerInfo.class.getClassLoader());
        this.toHideToShow = (ContainerInfo) parcel.readParcelable(ContainerInfo.class.getClassLoader());
    }

    public final ContainerInfo getToShowToHide() {
        return this.toShowToHide;
    }

    public final ContainerInfo getToHideToShow() {
        return this.toHideToShow;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.priority);
        // A null record can be written; readParcelable then returns null for it on the other side.
        parcel.writeParcelable(this.toShowToHide, flags);
        parcel.writeParcelable(this.toHideToShow, flags);
    }

    public static final class ContainerInfo implements Serializable, Parcelable {
        public static final Parcelable.Creator<ContainerInfo> CREATOR = new ReflectCreator<>(ContainerInfo.class);

        @SerializedName("animation_type")
        public int animationType;

        @SerializedName("name_list")
        public List<String> nameList;

        public ContainerInfo() {
        }

        public ContainerInfo(Parcel parcel) {
            this.animationType = parcel.readInt();
            // If writeStringList wrote a null list, createStringArrayList reads back null instead
            // of an empty list.
            this.nameList = parcel.createStringArrayList();
        }

        public final int getAnimationType() {
            return this.animationType;
        }

        public final List<String> getNameList() {
            return this.nameList;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.writeInt(this.animationType);
            parcel.writeStringList(this.nameList);
        }
    }
}

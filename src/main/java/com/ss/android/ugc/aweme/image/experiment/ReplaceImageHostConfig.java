/*
 * Config object filled through Gson keys and passed between Android components as a Parcelable,
 * carrying a replace flag and a string map of hosts.
 */
package com.ss.android.ugc.aweme.image.experiment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.parcel.runtime.ReflectCreator;

import java.util.Map;

public final class ReplaceImageHostConfig implements Parcelable {
    public static final Parcelable.Creator<ReplaceImageHostConfig> CREATOR = new ReflectCreator(ReplaceImageHostConfig.class);

    @SerializedName("need_replace")
    public boolean needReplace;

    @SerializedName("replace_hosts")
    public Map<String, String> replaceHosts;

    public ReplaceImageHostConfig() {
    }

    public final boolean getNeedReplace() {
        return this.needReplace;
    }

    public final Map<String, String> getReplaceHosts() {
        return this.replaceHosts;
    }

    /**
     * Reads fields in the same order that writeToParcel writes them, the flag byte first and then
     * the map; changing one side without the other misaligns the parcel.
     */
    public ReplaceImageHostConfig(Parcel parcel) {
        this.needReplace = parcel.readByte() != 0;
        ClassLoader classLoader = ReplaceImageHostConfig.class.getClassLoader();
        this.replaceHosts = parcel.readHashMap(classLoader);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The boolean travels as byte 1 or 0, and any nonzero byte reads back as true.
        parcel.writeByte(this.needReplace ? (byte) 1 : 0);
        parcel.writeMap(this.replaceHosts);
    }
}

/*
 * Stand-in for the effect platform SDK's effect model: an effect (sticker, filter, beauty item) by
 * its id and name, and the folder its package was unzipped to once downloaded ("" before that).
 * It travels in Parcels and is read from JSON by its field names.
 */
package com.ss.android.ugc.effectmanager.effect.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Effect implements Parcelable, Serializable {
    public static final Creator<Effect> CREATOR = new Creator<Effect>() {
        @Override
        public Effect createFromParcel(Parcel in) {
            return new Effect(in);
        }

        @Override
        public Effect[] newArray(int size) {
            return new Effect[size];
        }
    };

    @SerializedName("effect_id")
    private String effectId = "";

    @SerializedName("name")
    private String name = "";

    @SerializedName("unzip_path")
    private String unzipPath = "";

    public Effect() {
    }

    protected Effect(Parcel in) {
        effectId = nonNull(in.readString());
        name = nonNull(in.readString());
        unzipPath = nonNull(in.readString());
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    public String getEffectId() {
        return effectId;
    }

    public void setEffectId(String effectId) {
        this.effectId = nonNull(effectId);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = nonNull(name);
    }

    public String getUnzipPath() {
        return unzipPath;
    }

    public void setUnzipPath(String unzipPath) {
        this.unzipPath = nonNull(unzipPath);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(effectId);
        dest.writeString(name);
        dest.writeString(unzipPath);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Effect && effectId.equals(((Effect) o).effectId);
    }

    @Override
    public int hashCode() {
        return effectId.hashCode();
    }
}

/*
 * Comment preload settings that can be filled from JSON through Gson annotations, or one key at a
 * time through setGsonField, and sent between components as a Parcelable. writeToParcel and the
 * Parcel constructor must keep the same field order: enable as one byte, then delay, validDuration
 * and waitDuration as longs.
 */
package com.ss.android.ugc.aweme.experiment;

import android.os.Parcel;
import android.os.Parcelable;

import com.bytedance.memoryx.IGsonSet;
import com.bytedance.memoryx.TypeCast;
import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.parcel.runtime.ReflectCreator;

public final class CommentPreloadConfig implements Parcelable, IGsonSet {
    /**
     * CREATOR is built from the class object, not from a hand-written creator.
     */
    public static final Creator<CommentPreloadConfig> CREATOR = new ReflectCreator<>(CommentPreloadConfig.class);
    @SerializedName("delay")
    public long delay = 4000;
    @SerializedName("enable")
    public boolean enable;
    @SerializedName("valid_duration")
    public long validDuration = 120000;
    @SerializedName("wait_duration")
    public long waitDuration = 15000;

    /**
     * Field initializers give the defaults: disabled, delay 4000, validDuration 120000 and
     * waitDuration 15000.
     */
    public CommentPreloadConfig() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final long getDelay() {
        return this.delay;
    }

    public final boolean isEnable() {
        return this.enable;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The boolean is written as a byte: true becomes 1 and false becomes 0.
        byte enabledByte;
        if (this.enable) {
            enabledByte = 1;
        } else {
            enabledByte = 0;
        }
        parcel.writeByte(enabledByte);
        parcel.writeLong(this.delay);
        parcel.writeLong(this.validDuration);
        parcel.writeLong(this.waitDuration);
    }

    public CommentPreloadConfig(Parcel parcel) {
        // Any nonzero byte reads back as true. The reads follow the write order exactly;
        // reordering either side would put values into the wrong fields.
        this.enable = parcel.readByte() != (byte) 0;
        this.delay = parcel.readLong();
        this.validDuration = parcel.readLong();
        this.waitDuration = parcel.readLong();
    }

    @Override
    public final Class getGsonSetClass() {
        return CommentPreloadConfig.class;
    }

    @Override
    public final void setGsonField(String key, Object value) {
        // Keys match the SerializedName values; an unknown key reaches default and changes
        // nothing.
        switch (key) {
            case "enable":
                this.enable = TypeCast.toBool(value);
                return;
            case "valid_duration":
                this.validDuration = TypeCast.toLong(value);
                return;
            case "delay":
                this.delay = TypeCast.toLong(value);
                return;
            case "wait_duration":
                this.waitDuration = TypeCast.toLong(value);
                return;
            default:
                break;
        }
    }
}

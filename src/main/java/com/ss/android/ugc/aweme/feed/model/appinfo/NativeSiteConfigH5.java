/*
 * Holds an app name, an icon URL, a label list and a color string, which Gson fills from
 * snake_case JSON keys and which can pass through an Android Parcel. getCalcColor turns the stored
 * color string into a color int, falling back to 0.
 */
package com.ss.android.ugc.aweme.feed.model.appinfo;

import app.model.ColorUtils;
import app.model.ViewUtils;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.parcel.runtime.ReflectCreator;

import java.io.Serializable;
import java.util.List;

public final class NativeSiteConfigH5 implements Serializable, Parcelable {

    public static final Parcelable.Creator<NativeSiteConfigH5> CREATOR = new ReflectCreator<>(NativeSiteConfigH5.class);

    @SerializedName("app_name")
    public String appName;

    @SerializedName("app_icon_url")
    public String appIconUrl;

    @SerializedName("label")
    public List<String> label;

    @SerializedName("calc_color")
    public String calcColor;

    public NativeSiteConfigH5() {}

    public final String getAppIconUrl() {
        return this.appIconUrl;
    }

    public final String getAppName() {
        return this.appName;
    }

    /**
     * Returns the stored list itself rather than a copy, so edits through the result change this
     * object; the result may be null.
     */
    public final List getLabel() {
        return this.label;
    }

    /**
     * A null or empty string skips parsing and returns 0. Any exception from normalizing or
     * parsing is swallowed with the same 0 result, so a caller cannot tell a bad string from a
     * parsed color whose value is 0.
     */
    public final int getCalcColor() {
        String str = this.calcColor;
        if (str != null && str.length() != 0) {
            try {
                return ColorUtils.parseColor(ViewUtils.normalizeColorString(this.calcColor));
            } catch (Exception unused) {
            }
        }
        return 0;
    }

    public final void setAppIconUrl(String str) {
        this.appIconUrl = str;
    }

    public final void setAppName(String str) {
        this.appName = str;
    }

    public final void setCalcColor(String str) {
        this.calcColor = str;
    }

    public final void setLabel(List list) {
        this.label = list;
    }


    public NativeSiteConfigH5(Parcel parcel) {
        this.appName = parcel.readString();
        this.appIconUrl = parcel.readString();
        this.label = parcel.createStringArrayList();
        this.calcColor = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.appName);
        parcel.writeString(this.appIconUrl);
        parcel.writeStringList(this.label);
        parcel.writeString(this.calcColor);
    }
}

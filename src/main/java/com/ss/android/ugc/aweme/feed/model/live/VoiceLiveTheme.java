/*
 * Holds a voice live room theme, filled from JSON through its Gson key names and passed between
 * Android components either as a Parcelable or as Serializable. Most fields are LiveImageModel
 * images or color strings. The Parcel constructor and writeToParcel go through the same 24 values
 * in the same order, and that order does not match the declaration order. Any new field therefore
 * has to be added at matching positions in both methods. toString prints only a short summary of
 * three fields.
 */
package com.ss.android.ugc.aweme.feed.model.live;

import model.VoiceLiveThemeCompanion;

import android.os.Parcel;
import android.os.Parcelable;

import com.bytedance.memoryx.StringBuilderCache;
import com.google.gson.annotations.SerializedName;
import com.ss.android.ugc.parcel.runtime.ReflectCreator;

import java.io.Serializable;
import java.util.List;

public class VoiceLiveTheme implements Serializable, Parcelable {
    /**
     * These are candidate values for imageType, but nothing in this class checks that imageType
     * holds one of them.
     */
    public static final int IMAGE_TYPE_OFFICIAL = 0;
    public static final int IMAGE_TYPE_UGC = 1;
    /**
     * CREATOR is built by ReflectCreator from the class object. The Parcel constructor below is
     * the one that matches the layout written by writeToParcel.
     */
    public static final Creator<VoiceLiveTheme> CREATOR = new ReflectCreator<>(VoiceLiveTheme.class);
    public static final VoiceLiveThemeCompanion Companion = new VoiceLiveThemeCompanion();
    public static final int TYPE_BOTH = 3;
    public static final int TYPE_GENDER = 2;
    public static final int TYPE_SIZE = 1;
    @SerializedName("animateInfo")
    public AnimatedBgInfo animatedBgInfo;
    @SerializedName("imageAnimatedBG")
    public LiveImageModel animatedBackground;
    @SerializedName("bg_type")
    public int bgType;
    @SerializedName("colorMicLine")
    public String colorMicLine;
    @SerializedName("colorMicText")
    public String colorMicText;
    @SerializedName("empty_end_color")
    public String emptyEndColor;
    @SerializedName("empty_start_color")
    public String emptyStartColor;
    @SerializedName("imageStartupAvatar")
    public LiveImageModel effectAvatarStartTalk;
    @SerializedName("imageNormalAvatar")
    public LiveImageModel effectAvatarTalk;
    @SerializedName("id")
    public long id;
    /**
     * Unlike its neighbours, imageColdBg has no SerializedName annotation. It is still written to
     * the parcel, and read back, right after emptyEndColor.
     */
    public LiveImageModel imageColdBg;
    @SerializedName("imageChatJoinIcon")
    public LiveImageModel seatIcon;
    @SerializedName("iconMicLock")
    public LiveImageModel iconMicLock;
    /**
     * This list is parcelled as a typed list rather than through writeParcelable, so it is the one
     * field whose reading relies on LiveImageModel.CREATOR.
     */
    @SerializedName("iconMicNormals")
    public List<LiveImageModel> iconMicNormals;
    @SerializedName("img_type")
    public int imageType;
    @SerializedName("image_uri")
    public String imageUri;
    @SerializedName("micBGColorValue")
    public String micBGColorValue;
    @SerializedName("public_screen_color_value")
    public String publicScreenColorValue;
    @SerializedName("speakingImageList")
    public AudioSpeakingImageList speakImageList;
    @SerializedName("status_color_value")
    public String statusColorValue;
    @SerializedName("imageStaticBG")
    public LiveImageModel singleStaticBackground;
    @SerializedName("image")
    public LiveImageModel staticBackground;
    @SerializedName("imageThumbnail")
    public LiveImageModel thumbnailBackground;
    @SerializedName("time_limit")
    public int timeLimit;

    /**
     * Leaves every field at its default, with zero numbers and null strings, images and list,
     * until Gson or the caller fills it.
     */
    public VoiceLiveTheme() {
    }

    @Override
    public final int describeContents() {
        // Returns 0 because no field carries a file descriptor.
        return 0;
    }

    @Override
    public final String toString() {
        // Borrows a builder from StringBuilderCache and returns the text produced by release. Only
        // imageUri, imageType and staticBackground appear, so an output looks like
        // Theme{imageUri='a', imageType=1, staticBackground=...}.
        StringBuilder sb = StringBuilderCache.get();
        sb.append("Theme{imageUri='");
        sb.append(this.imageUri);
        sb.append("', imageType=");
        sb.append(this.imageType);
        sb.append(", staticBackground=");
        sb.append(this.staticBackground);
        sb.append('}');
        return StringBuilderCache.release(sb);
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. Each nested image is read with
     * LiveImageModel's class loader so that its class can be resolved. A null string or nested
     * object that was written comes back as null.
     */
    public VoiceLiveTheme(Parcel parcel) {
        this.id = parcel.readLong();
        this.imageUri = parcel.readString();
        this.imageType = parcel.readInt();
        this.staticBackground = (LiveImageModel) parcel.readParcelable(LiveImageModel.class.getClassLoader());
        this.animatedBackground = (LiveImageModel) parcel.readParcelable(LiveImageModel.class.getClassLoader());
        this.effectAvatarTalk = (LiveImageModel) parcel.readParcelable(LiveImageModel.class.getClassLoader());
        this.effectAvatarStartTalk = (LiveImageModel) parcel.readParcelable(LiveImageModel.class.getClassLoader());
        this.seatIcon = (LiveImageModel) parcel.readParcelable(LiveImageModel.class.getClassLoader());
        this.thumbnailBackground = (LiveImageModel) parcel.readParcelable(LiveImageModel.class.getClassLoader());
        this.singleStaticBackground = (LiveImageModel) parcel.readParcelable(LiveImageModel.class.getClassLoader());
        this.speakImageList = (AudioSpeakingImageList) parcel.readParcelable(AudioSpeakingImageList.class.getClassLoader());
        this.statusColorValue = parcel.readString();
        this.publicScreenColorValue = parcel.readString();
        this.timeLimit = parcel.readInt();
        this.bgType = parcel.readInt();
        this.emptyStartColor = parcel.readString();
        this.emptyEndColor = parcel.readString();
        this.imageColdBg = (LiveImageModel) parcel.readParcelable(LiveImageModel.class.getClassLoader());
        this.micBGColorValue = parcel.readString();
        // Pairs with writeTypedList. A null list is written as a length of -1 and reads back as
        // null. Otherwise a new ArrayList is filled using LiveImageModel.CREATOR.
        this.iconMicNormals = parcel.createTypedArrayList(LiveImageModel.CREATOR);
        this.iconMicLock = (LiveImageModel) parcel.readParcelable(LiveImageModel.class.getClassLoader());
        this.colorMicText = parcel.readString();
        this.colorMicLine = parcel.readString();
        this.animatedBgInfo = (AnimatedBgInfo) parcel.readParcelable(AnimatedBgInfo.class.getClassLoader());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.id);
        parcel.writeString(this.imageUri);
        parcel.writeInt(this.imageType);
        parcel.writeParcelable(this.staticBackground, flags);
        parcel.writeParcelable(this.animatedBackground, flags);
        parcel.writeParcelable(this.effectAvatarTalk, flags);
        parcel.writeParcelable(this.effectAvatarStartTalk, flags);
        parcel.writeParcelable(this.seatIcon, flags);
        parcel.writeParcelable(this.thumbnailBackground, flags);
        parcel.writeParcelable(this.singleStaticBackground, flags);
        parcel.writeParcelable(this.speakImageList, flags);
        parcel.writeString(this.statusColorValue);
        parcel.writeString(this.publicScreenColorValue);
        parcel.writeInt(this.timeLimit);
        parcel.writeInt(this.bgType);
        parcel.writeString(this.emptyStartColor);
        parcel.writeString(this.emptyEndColor);
        parcel.writeParcelable(this.imageColdBg, flags);
        parcel.writeString(this.micBGColorValue);
        // writeTypedList writes no class name for each item, so the receiving side can only
        // rebuild the items as LiveImageModel.
        parcel.writeTypedList(this.iconMicNormals);
        parcel.writeParcelable(this.iconMicLock, flags);
        parcel.writeString(this.colorMicText);
        parcel.writeString(this.colorMicLine);
        parcel.writeParcelable(this.animatedBgInfo, flags);
    }
}

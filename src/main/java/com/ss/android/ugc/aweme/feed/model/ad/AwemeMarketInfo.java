/*
 * Holds twenty-eight independent boolean flags that callers read and change through public fields,
 * setters and a subset of getters. The flags cross an Android Parcel as one byte each, in a fixed
 * order shared by the Parcel constructor and writeToParcel. toString turns them into a multi-line
 * text dump. Nothing here enforces relations between flags, so any combination can be stored, such
 * as isHardAd and isSoftAd both true. An instance from the no-argument constructor has every flag
 * false.
 */
package com.ss.android.ugc.aweme.feed.model.ad;

import android.os.Parcel;
import android.os.Parcelable;

import com.ss.android.ugc.parcel.runtime.ReflectCreator;

import java.io.Serializable;

public final class AwemeMarketInfo implements Serializable, Parcelable {

    public boolean hasShow;
    public boolean shouldLog;
    public boolean isAd;
    public boolean isHardAd;
    public boolean isSoftAd;

    public boolean isM1;
    public boolean isM2;
    public boolean isM3;

    /**
     * These are two separate flags rather than one level value, so both or neither may be true at
     * once.
     */
    public boolean isHighLevelCommerce;
    public boolean isWeakLevelCommerce;

    public boolean isRecECom;
    public boolean isRecLocal;
    public boolean isQianchuanAd;
    public boolean isLocalAd;
    public boolean isSystemOriginOther;

    public boolean isAdSSCard;

    public boolean isClueAd;
    public boolean isDownloadAd;
    public boolean isLandingTypeOther;
    public boolean isLiveAd;
    public boolean isImageModeOther;

    public boolean isEcomM1;
    public boolean isEcomM2;

    public boolean isLocalM1;
    public boolean isLocalM2;
    public boolean isOtherM2;
    public boolean isRecLive;
    public boolean isRecSSCard;

    /**
     * Exposes the static CREATOR field that Android's Parcelable contract requires, built by
     * passing this class to ReflectCreator.
     */
    public static final Parcelable.Creator<AwemeMarketInfo> CREATOR = new ReflectCreator<>(AwemeMarketInfo.class);


    /**
     * Leaves all twenty-eight flags at the Java default of false; callers set the ones they need
     * afterwards.
     */
    public AwemeMarketInfo() {}

    /**
     * Getters return the field as stored, so a direct write to the public field elsewhere shows up
     * here at once. Some flags, such as hasShow, shouldLog or isEcomM1, have no getter and are
     * read through the field.
     */
    public final boolean isAd() {
        return this.isAd;
    }

    public final boolean isAdSSCard() {
        return this.isAdSSCard;
    }

    public final boolean isClueAd() {
        return this.isClueAd;
    }

    public final boolean isDownloadAd() {
        return this.isDownloadAd;
    }

    public final boolean isHardAd() {
        return this.isHardAd;
    }

    public final boolean isHighLevelCommerce() {
        return this.isHighLevelCommerce;
    }

    public final boolean isLiveAd() {
        return this.isLiveAd;
    }

    public final boolean isLocalAd() {
        return this.isLocalAd;
    }

    public final boolean isM1() {
        return this.isM1;
    }

    public final boolean isM2() {
        return this.isM2;
    }

    public final boolean isM3() {
        return this.isM3;
    }

    public final boolean isQianchuanAd() {
        return this.isQianchuanAd;
    }

    public final boolean isRecECom() {
        return this.isRecECom;
    }

    public final boolean isRecLive() {
        return this.isRecLive;
    }

    public final boolean isRecLocal() {
        return this.isRecLocal;
    }

    public final boolean isRecSSCard() {
        return this.isRecSSCard;
    }

    public final boolean isSoftAd() {
        return this.isSoftAd;
    }

    public final boolean isWeakLevelCommerce() {
        return this.isWeakLevelCommerce;
    }

    /**
     * Builds a readable text dump of the flags, writing each label followed by true or false.
     * Groups are separated by newline characters, so the result spans five lines. For example,
     * with only isAd set, the first line begins with is_ad: true, hard ad: false, soft ad: false.
     * Labels mix snake_case and camelCase exactly as written, so anything matching this text must
     * use those spellings.
     */
    public String toString(){
        StringBuilder builder = new StringBuilder();
        builder.append("is_ad: ").append(isAd).append(", ");
        builder.append("hard ad: ").append(isHardAd).append(", ");
        builder.append("soft ad: ").append(isSoftAd).append(", ");
        builder.append("m1: ").append(isM1).append(", ");
        builder.append("m2: ").append(isM2).append(", ");
        builder.append("m3: ").append(isM3).append(", ");
        builder.append("isHighLevelCommerce: ").append(isHighLevelCommerce).append("");
        builder.append("\n");
        builder.append("isWeakLevelCommerce: ").append(isWeakLevelCommerce).append(", ");
        builder.append("isRecECom: ").append(isRecECom).append(", ");
        builder.append("isRecLocal: ").append(isRecLocal).append(", ");
        builder.append("isQianchuanAd: ").append(isQianchuanAd).append(", ");
        builder.append("isLocalAd: ").append(isLocalAd).append(", ");
        builder.append("isSystemOriginOther: ").append(isSystemOriginOther).append("");
        builder.append("\n");
        builder.append("isAdSSCard: ").append(isAdSSCard).append(", ");
        builder.append("isClueAd: ").append(isClueAd).append(", ");
        builder.append("isDownloadAd: ").append(isDownloadAd).append(", ");
        builder.append("isLandingTypeOther: ").append(isLandingTypeOther).append("");
        builder.append("isLiveAd: ").append(isLiveAd).append(", ");
        builder.append("isImageModeOther: ").append(isImageModeOther).append("");
        builder.append("\n");
        builder.append("is_ecom_m1: ").append(isEcomM1).append(", ");
        builder.append("is_ecom_m2: ").append(isEcomM2).append(", ");
        builder.append("is_local_m1: ").append(isLocalM1).append(", ");
        builder.append("is_local_m2: ").append(isLocalM2).append(", ");
        builder.append("is_other_m2: ").append(isOtherM2).append(", ");
        builder.append("is_rec_live: ").append(isRecLive).append(", ");
        builder.append("is_rec_sscard: ").append(isRecSSCard).append("");
        builder.append("\n");
        // The final line reports shouldLog and hasShow, and because the last append adds a comma
        // and a space, the returned text ends with that separator.
        builder.append("should log: ").append(shouldLog).append(", ");
        builder.append("has show: ").append(hasShow).append(", ");
        return builder.toString();

    }

    /**
     * Setters write the field directly with no checks or side effects, so repeated calls leave the
     * last value. Setters also exist for flags such as isEcomM1 that have no getter.
     */
    public final void setAd(boolean isAd) {
        this.isAd = isAd;
    }

    public final void setAdSSCard(boolean isAdSSCard) {
        this.isAdSSCard = isAdSSCard;
    }

    public final void setClueAd(boolean isClueAd) {
        this.isClueAd = isClueAd;
    }

    public final void setDownloadAd(boolean isDownloadAd) {
        this.isDownloadAd = isDownloadAd;
    }

    public final void setEcomM1(boolean isEcomM1) {
        this.isEcomM1 = isEcomM1;
    }

    public final void setEcomM2(boolean isEcomM2) {
        this.isEcomM2 = isEcomM2;
    }

    public final void setHardAd(boolean isHardAd) {
        this.isHardAd = isHardAd;
    }

    public final void setHighLevelCommerce(boolean isHighLevelCommerce) {
        this.isHighLevelCommerce = isHighLevelCommerce;
    }

    public final void setImageModeOther(boolean isImageModeOther) {
        this.isImageModeOther = isImageModeOther;
    }

    public final void setLandingTypeOther(boolean isLandingTypeOther) {
        this.isLandingTypeOther = isLandingTypeOther;
    }

    public final void setLiveAd(boolean isLiveAd) {
        this.isLiveAd = isLiveAd;
    }

    public final void setLocalAd(boolean isLocalAd) {
        this.isLocalAd = isLocalAd;
    }

    public final void setLocalM1(boolean isLocalM1) {
        this.isLocalM1 = isLocalM1;
    }

    public final void setLocalM2(boolean isLocalM2) {
        this.isLocalM2 = isLocalM2;
    }

    public final void setM1(boolean isM1) {
        this.isM1 = isM1;
    }

    public final void setM2(boolean isM2) {
        this.isM2 = isM2;
    }

    public final void setM3(boolean isM3) {
        this.isM3 = isM3;
    }

    public final void setOtherM2(boolean isOtherM2) {
        this.isOtherM2 = isOtherM2;
    }

    public final void setQianchuanAd(boolean isQianchuanAd) {
        this.isQianchuanAd = isQianchuanAd;
    }

    public final void setRecECom(boolean isRecECom) {
        this.isRecECom = isRecECom;
    }

    public final void setRecLive(boolean isRecLive) {
        this.isRecLive = isRecLive;
    }

    public final void setRecLocal(boolean isRecLocal) {
        this.isRecLocal = isRecLocal;
    }

    public final void setRecSSCard(boolean isRecSSCard) {
        this.isRecSSCard = isRecSSCard;
    }

    /**
     * shouldLog is the only one of the two leading flags with a setter; hasShow is changed through
     * its public field or the Parcel constructor.
     */
    public final void setShouldLog(boolean shouldLog) {
        this.shouldLog = shouldLog;
    }

    public final void setSoftAd(boolean isSoftAd) {
        this.isSoftAd = isSoftAd;
    }

    public final void setSystemOriginOther(boolean isSystemOriginOther) {
        this.isSystemOriginOther = isSystemOriginOther;
    }

    public final void setWeakLevelCommerce(boolean isWeakLevelCommerce) {
        this.isWeakLevelCommerce = isWeakLevelCommerce;
    }


    /**
     * Rebuilds the flags from twenty-eight consecutive bytes, treating any nonzero byte as true,
     * so a byte of 2 also reads as true. The read order must match writeToParcel one for one. If a
     * flag were added after isAd on the write side alone, isHardAd would receive the new flag's
     * byte and every later flag would shift by one.
     */
    public AwemeMarketInfo(Parcel parcel) {
        // hasShow and shouldLog come first in the stream, ahead of isAd, matching their position
        // in the field declarations.
        this.hasShow = parcel.readByte() != 0;
        this.shouldLog = parcel.readByte() != 0;
        this.isAd = parcel.readByte() != 0;
        this.isHardAd = parcel.readByte() != 0;
        this.isSoftAd = parcel.readByte() != 0;
        this.isM1 = parcel.readByte() != 0;
        this.isM2 = parcel.readByte() != 0;
        this.isM3 = parcel.readByte() != 0;
        this.isHighLevelCommerce = parcel.readByte() != 0;
        this.isWeakLevelCommerce = parcel.readByte() != 0;
        this.isRecECom = parcel.readByte() != 0;
        this.isRecLocal = parcel.readByte() != 0;
        this.isQianchuanAd = parcel.readByte() != 0;
        this.isLocalAd = parcel.readByte() != 0;
        this.isSystemOriginOther = parcel.readByte() != 0;
        this.isAdSSCard = parcel.readByte() != 0;
        this.isClueAd = parcel.readByte() != 0;
        this.isDownloadAd = parcel.readByte() != 0;
        this.isLandingTypeOther = parcel.readByte() != 0;
        this.isLiveAd = parcel.readByte() != 0;
        this.isImageModeOther = parcel.readByte() != 0;
        this.isEcomM1 = parcel.readByte() != 0;
        this.isEcomM2 = parcel.readByte() != 0;
        this.isLocalM1 = parcel.readByte() != 0;
        this.isLocalM2 = parcel.readByte() != 0;
        this.isOtherM2 = parcel.readByte() != 0;
        this.isRecLive = parcel.readByte() != 0;
        this.isRecSSCard = parcel.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeByte((byte) (hasShow ? 1 : 0));
        parcel.writeByte((byte) (shouldLog ? 1 : 0));
        parcel.writeByte((byte) (isAd ? 1 : 0));
        parcel.writeByte((byte) (isHardAd ? 1 : 0));
        parcel.writeByte((byte) (isSoftAd ? 1 : 0));
        parcel.writeByte((byte) (isM1 ? 1 : 0));
        parcel.writeByte((byte) (isM2 ? 1 : 0));
        parcel.writeByte((byte) (isM3 ? 1 : 0));
        parcel.writeByte((byte) (isHighLevelCommerce ? 1 : 0));
        parcel.writeByte((byte) (isWeakLevelCommerce ? 1 : 0));
        parcel.writeByte((byte) (isRecECom ? 1 : 0));
        parcel.writeByte((byte) (isRecLocal ? 1 : 0));
        parcel.writeByte((byte) (isQianchuanAd ? 1 : 0));
        parcel.writeByte((byte) (isLocalAd ? 1 : 0));
        parcel.writeByte((byte) (isSystemOriginOther ? 1 : 0));
        parcel.writeByte((byte) (isAdSSCard ? 1 : 0));
        parcel.writeByte((byte) (isClueAd ? 1 : 0));
        parcel.writeByte((byte) (isDownloadAd ? 1 : 0));
        parcel.writeByte((byte) (isLandingTypeOther ? 1 : 0));
        parcel.writeByte((byte) (isLiveAd ? 1 : 0));
        parcel.writeByte((byte) (isImageModeOther ? 1 : 0));
        parcel.writeByte((byte) (isEcomM1 ? 1 : 0));
        parcel.writeByte((byte) (isEcomM2 ? 1 : 0));
        parcel.writeByte((byte) (isLocalM1 ? 1 : 0));
        parcel.writeByte((byte) (isLocalM2 ? 1 : 0));
        parcel.writeByte((byte) (isOtherM2 ? 1 : 0));
        parcel.writeByte((byte) (isRecLive ? 1 : 0));
        parcel.writeByte((byte) (isRecSSCard ? 1 : 0));
    }

}

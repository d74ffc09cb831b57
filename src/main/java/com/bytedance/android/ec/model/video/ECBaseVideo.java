/*
 * Models a video as Gson reads it: size, duration, ratio, a cover, raw thumbnail JSON, tags,
 * several play addresses by codec or bit rate, a bit-rate list and a CDN expiry value. The class
 * is Serializable, so each UrlModel field depends on UrlModel being Serializable as well.
 * getPlayUrl picks one address from playAddr and playAddrH265. The H.264 and low-bit-rate
 * addresses, the cover and the tags have setters but no getters here.
 */
package com.bytedance.android.ec.model.video;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ECBaseVideo implements Serializable {


    @SerializedName("height")
    public int height;

    @SerializedName("width")
    public int width;

    @SerializedName("duration")
    public long duration;

    @SerializedName("ratio")
    public String ratio;

    @SerializedName("cover")
    public UrlModel cover;

    /**
     * Thumbnails stay as raw JsonElement values, so Gson binds them to no model and readers must
     * interpret each element themselves.
     */
    @SerializedName("big_thumbs")
    public List<? extends JsonElement> videoThumbs;

    /**
     * The field is named tags, but the JSON key is tag, and it holds a single string.
     */
    @SerializedName("tag")
    public String tags;

    @SerializedName("play_addr")
    public UrlModel playAddr;

    @SerializedName("play_addr_h265")
    public UrlModel playAddrH265;

    @SerializedName("play_addr_h264")
    public UrlModel playAddrH264;

    @SerializedName("play_addr_lowbr")
    public UrlModel playAddrLowbr;

    @SerializedName("bit_rate")
    public List<BitRate> bitRate;

    @SerializedName("cdn_url_expired")
    public long cdnUrlExpired;

    public final List<BitRate> getBitRate() {
        return this.bitRate;
    }

    public final long getCdnUrlExpired() {
        return this.cdnUrlExpired;
    }

    public final long getDuration() {
        return this.duration;
    }

    public final UrlModel getPlayAddrH265() {
        return this.playAddrH265;
    }

    public final int getHeight() {
        return this.height;
    }

    public final UrlModel getPlayAddr() {
        return this.playAddr;
    }

    // Prefers the default play address' uri, falls back to the H.265 one.
    public final String getPlayUrl() {
        // An empty uri counts as missing. A playAddr whose uri is "" falls through to the H.265
        // address.
        if (this.playAddr != null && this.playAddr.getUri() != null && this.playAddr.getUri().length() > 0) {
            return this.playAddr.getUri();
        }
        // Here the H.265 uri is returned even when it is null or empty. With neither address set,
        // the result is null.
        UrlModel urlModel = this.playAddrH265;
        if (urlModel != null) {
            return urlModel.getUri();
        }
        return null;
    }

    public final String getRatio() {
        return this.ratio;
    }

    @SuppressWarnings("unchecked")
    public final List<JsonElement> getVideoThumbs() {
        // A cast never copies, so the caller gets the same list that setVideoThumbs or Gson
        // stored.
        return (List<JsonElement>) this.videoThumbs;
    }

    public final int getWidth() {
        return this.width;
    }

    public final void setBitRate(List<BitRate> list) {
        this.bitRate = list;
    }

    public final void setCdnUrlExpired(long j) {
        this.cdnUrlExpired = j;
    }

    public final void setCover(UrlModel urlModel) {
        this.cover = urlModel;
    }

    public final void setDuration(long j) {
        this.duration = j;
    }

    public final void setH264PlayAddr(UrlModel urlModel) {
        this.playAddrH264 = urlModel;
    }

    public final void setH265PlayAddr(UrlModel urlModel) {
        this.playAddrH265 = urlModel;
    }

    public final void setHeight(int i) {
        this.height = i;
    }

    public final void setPlayAddrLowbr(UrlModel urlModel) {
        this.playAddrLowbr = urlModel;
    }

    public final void setRatio(String str) {
        this.ratio = str;
    }

    public final void setTags(String str) {
        this.tags = str;
    }

    public final void setVideoThumbs(List<? extends JsonElement> list) {
        this.videoThumbs = list;
    }

    public final void setWidth(int i) {
        this.width = i;
    }
}

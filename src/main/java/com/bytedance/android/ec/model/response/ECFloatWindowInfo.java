/*
 * Serializable Gson model of a float window. It holds one detail, an optional carousel of details
 * with its interval, and a status, type and keep time.
 */
package com.bytedance.android.ec.model.response;

import X.ECFloatWindowInfoCompanion;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class ECFloatWindowInfo implements Serializable {
    public static final ECFloatWindowInfoCompanion Companion = new ECFloatWindowInfoCompanion(null);
    public static final long serialVersionUID = 1;
    @SerializedName("carousel_detail_infos")
    public List<CarouselDetailInfo> carouselDetailInfos;
    /**
     * 15000 applies when carousel_interval is absent; no unit is stated here.
     */
    @SerializedName("carousel_interval")
    public long carouselInterval = 15000;
    @SerializedName("detail_info")
    public ECFloatWindowDetailInfo detailInfo;
    /**
     * keepTime, status and type are wrappers, so a missing key reads as null, not 0.
     */
    @SerializedName("keep_time")
    public Long keepTime;
    @SerializedName("status")
    public Integer status;
    @SerializedName("type")
    public Integer type;

    public final List<CarouselDetailInfo> getCarouselDetailInfos() {
        return this.carouselDetailInfos;
    }

    public final long getCarouselInterval() {
        return this.carouselInterval;
    }
}

/*
 * Gson model of one promotion, extending ECBaseResponse. It holds an id, title, image, price,
 * product, purchase, benefits, tracking data, blank, extend, business parameters, indexes and a
 * status. Every field is public and mutable and is also exposed through a plain getter.
 */
package com.bytedance.android.ec.model.response;

import X.ECBaseResponse;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public final class ECPromotionV2 extends ECBaseResponse {
    @SerializedName("benefits")
    public PromotionBenefits benefits;
    /**
     * Holds the BizExtendParam with its prefetch order and dynamic recommend index.
     */
    @SerializedName("biz_extend_param")
    public BizExtendParam bizExtendParam;
    @SerializedName("blank")
    public Blank blank;
    /**
     * The field eventParams is bound to the key event_param.
     */
    @SerializedName("event_param")
    public Map<String, String> eventParams;
    @SerializedName("extend")
    public PromotionExtend extend;
    @SerializedName("image")
    public PromotionImage image;
    /**
     * index and realIndex come from separate keys and are Integer, so either can be null when
     * absent.
     */
    @SerializedName("index")
    public Integer index;
    @SerializedName("price")
    public PromotionPrice price;
    @SerializedName("product")
    public Product product;
    @SerializedName("promotion_id")
    public String promotionId;
    @SerializedName("purchase")
    public PromotionPurchase purchase;
    @SerializedName("real_index")
    public Integer realIndex;
    @SerializedName("standard_event_track")
    public StandardEventTrack standardEventTrack;
    /**
     * Declared as int, so a missing status reads as 0.
     */
    @SerializedName("status")
    public int status;
    @SerializedName("title")
    public PromotionTitle title;
    @SerializedName("track")
    public PromotionTrack track;

    public final PromotionBenefits getBenefits() {
        return this.benefits;
    }

    public final BizExtendParam getBizExtendParam() {
        return this.bizExtendParam;
    }

    public final Blank getBlank() {
        return this.blank;
    }

    public final Map<String, String> getEventParams() {
        return this.eventParams;
    }

    public final PromotionExtend getExtend() {
        return this.extend;
    }

    public final PromotionImage getImage() {
        return this.image;
    }

    public final Integer getIndex() {
        return this.index;
    }

    public final PromotionPrice getPrice() {
        return this.price;
    }

    public final Product getProduct() {
        return this.product;
    }

    public final String getPromotionId() {
        return this.promotionId;
    }

    public final PromotionPurchase getPurchase() {
        return this.purchase;
    }

    public final Integer getRealIndex() {
        return this.realIndex;
    }

    public final StandardEventTrack getStandardEventTrack() {
        return this.standardEventTrack;
    }

    public final int getStatus() {
        return this.status;
    }

    public final PromotionTitle getTitle() {
        return this.title;
    }

    public final PromotionTrack getTrack() {
        return this.track;
    }
}

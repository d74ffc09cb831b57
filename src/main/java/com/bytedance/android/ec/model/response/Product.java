/*
 * Holds one product record that Gson fills from JSON using the key in each @SerializedName.
 * Because the class is Serializable, Java serialization can carry it. The getters only return
 * fields that are also public, so callers may read or write a field either way.
 */
package com.bytedance.android.ec.model.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class Product implements Serializable {

    @SerializedName("product_id")
    public String productId;

    @SerializedName("biz_identity")
    public String bizIdentity;

    @SerializedName("is_lottery")
    public boolean isLottery;

    /**
     * Boxed, so it stays null when the key is missing, unlike the boolean and long fields, which
     * then read false and 0.
     */
    @SerializedName("item_type")
    public Long itemType;

    // 是否是拍卖商品
    @SerializedName("is_auction")
    public boolean isAuction;

    @SerializedName("shop_id")
    public String shopId;

    @SerializedName("channel_id")
    public String channelId;

    @SerializedName("channel_type")
    public Integer channelType;

    @SerializedName("detail_url")
    public String detailUrl;

    @SerializedName("auction_type")
    public long auctionType;

    public final String getProductId() {
        return this.productId;
    }

    public final String getBizIdentity() {
        return this.bizIdentity;
    }

    public final Long getItemType() {
        return this.itemType;
    }

    public final String getShopId() {
        return this.shopId;
    }

    public final boolean isAuction() {
        return this.isAuction;
    }

    public final long getAuctionType() {
        return this.auctionType;
    }

    public final String getDetailUrl() {
        return this.detailUrl;
    }

    public final String getChannelId() {
        return this.channelId;
    }

    public final Integer getChannelType() {
        return this.channelType;
    }
}

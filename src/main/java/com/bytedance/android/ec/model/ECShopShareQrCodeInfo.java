/*
 * Shop details for a shareable QR code, mapped by Gson from snake_case keys. Fields are public and
 * mutable. Any field is null when its key is absent.
 */
package com.bytedance.android.ec.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class ECShopShareQrCodeInfo implements Serializable {
    @SerializedName("shop_logo")
    public ECUrlModel shopLogo;
    @SerializedName("shop_name")
    public String shopName;
    /**
     * The key name is shop_product_list, while the Java field is just productList.
     */
    @SerializedName("shop_product_list")
    public List<String> productList;
    @SerializedName("score")
    public String score;
    @SerializedName("tag_list")
    public List<? extends ECUrlModel> tagList;
    @SerializedName("shop_selling_point_tags")
    public List<String> sellingPointTags;
    /**
     * Mapped from shop_xzg_info.
     */
    @SerializedName("shop_xzg_info")
    public ShopXzgInfo shopXzgInfo;

    public final ECUrlModel getShopLogo() {
        return this.shopLogo;
    }

    public final String getShopName() {
        return this.shopName;
    }
}

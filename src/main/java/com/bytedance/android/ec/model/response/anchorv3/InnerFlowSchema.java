/*
 * Pairs two ShortVideoSchema entries, one for the order flow and one for the SKU flow. Either is
 * null when its JSON key is absent.
 */
package com.bytedance.android.ec.model.response.anchorv3;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class InnerFlowSchema implements Serializable {

    @SerializedName("order_schema")
    public ShortVideoSchema orderSchema;

    @SerializedName("sku_schema")
    public ShortVideoSchema skuSchema;

    public final ShortVideoSchema getOrderSchema() {
        return this.orderSchema;
    }

    public final ShortVideoSchema getSkuSchema() {
        return this.skuSchema;
    }
}

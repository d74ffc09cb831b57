package com.ss.android.ugc.aweme.feed.model;

/** The product card an item shows: the commodity and product it offers. */
public class ProductCardStruct {
    public String commodityType;
    public String commodityId;
    public String productId;

    public String getCommodityType() {
        return commodityType;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public String getProductId() {
        return productId;
    }
}

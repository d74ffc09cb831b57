package com.ss.android.ugc.aweme.feed.model.poi;

import com.ss.android.ugc.aweme.base.model.UrlModel;

import java.io.Serializable;

/** A product (SPU) on a nearby shop card: its name, picture, price, origin price and discount, as text. */
public class SpuInfoStruct implements Serializable {
    public String spuName;
    public UrlModel imageUrl;
    public String price;
    public String originPrice;
    public String discount;

    public String spuName() {
        return spuName;
    }

    public UrlModel imageUrl() {
        return imageUrl;
    }

    public String price() {
        return price;
    }

    public String originPrice() {
        return originPrice;
    }

    public String discount() {
        return discount;
    }
}

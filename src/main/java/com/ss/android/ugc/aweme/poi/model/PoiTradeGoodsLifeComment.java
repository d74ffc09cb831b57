package com.ss.android.ugc.aweme.poi.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The extra data of a POI trade-goods anchor: the goods (SPU) it links to. */
public class PoiTradeGoodsLifeComment implements Serializable {
    @SerializedName("spu_id")
    public String spuId;
}

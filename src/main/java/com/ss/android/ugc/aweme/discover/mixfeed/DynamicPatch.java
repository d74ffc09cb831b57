package com.ss.android.ugc.aweme.discover.mixfeed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A search result's dynamic card: the container schema to show it with, and the card's raw data. */
public class DynamicPatch implements Serializable {
    /** A container that shows a dynamic card with its data. */
    public interface IBulletContainerWithData {
    }

    @SerializedName("schema")
    public String schema;
    @SerializedName("raw_data")
    public String rawData;
    @SerializedName("height")
    public int height;
    /** The name of the card's type, as the search logs report it. */
    @SerializedName("card_type_name")
    public String cardTypeName;
    /** Where the card came from (its origin type code). */
    @SerializedName("origin_type")
    public int originType;

    public String getSchema() {
        return schema;
    }

    public String getRawData() {
        return rawData;
    }

    public int getHeight() {
        return height;
    }
}

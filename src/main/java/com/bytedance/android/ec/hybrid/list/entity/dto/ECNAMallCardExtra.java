/*
 * Carries a card's extra JSON payload as mapped by Gson: chip, tag, type and image settings as
 * nested objects, tracking and schema data as maps, and slice item type, actions, extra and states
 * as raw strings. Only recommendInfo can be changed after parsing, through its setter; it and the
 * slice strings are also readable through getters.
 */
package com.bytedance.android.ec.hybrid.list.entity.dto;

import X.ECNAMallImageConfig;
import X.ECNAMallCardTag;
import X.ECNAMallCardType;
import X.ECNAMallPreloadImage;
import X.ECNAMallChipView;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public final class ECNAMallCardExtra implements Serializable {

    @SerializedName("chip_view")
    public ECNAMallChipView chipView;

    @SerializedName("bcm_data")
    public Map<String, String> bcmData;

    @SerializedName("card_animation_type")
    public String cardAnimationType;

    @SerializedName("card_type")
    public ECNAMallCardType cardType;

    /**
     * Boxed, so a missing key stays null and can be told apart from an explicit false.
     */
    @SerializedName("gray_enable")
    public Boolean grayEnable;

    @SerializedName("image_config")
    public ECNAMallImageConfig imageConfig;

    @SerializedName("interactive_control")
    public String interactiveControl;

    /**
     * preload_image parses into an object while preload_images stays an unparsed string; the two
     * keys are read independently.
     */
    @SerializedName("preload_image")
    public ECNAMallPreloadImage preloadImage;

    @SerializedName("preload_images")
    public String preloadImages;

    @SerializedName("product_ids")
    public String productIds;

    @SerializedName("recommend_info")
    public String recommendInfo;

    @SerializedName("slice_item_type")
    public String sliceItemType;

    @SerializedName("slice_item_actions")
    public String sliceItemActions;

    @SerializedName("slice_item_extra")
    public String sliceItemExtra;

    @SerializedName("slice_item_states")
    public String sliceItemStates;

    @SerializedName("track_params")
    public Map<String, Object> trackParams;

    @SerializedName("card_tag")
    public ECNAMallCardTag cardTag;

    @SerializedName("schema_map")
    public Map<String, String> schemaMap;

    public final String getRecommendInfo() {
        return this.recommendInfo;
    }

    public final String getSliceItemType() {
        return this.sliceItemType;
    }

    /**
     * Returns the value stored under slice_item_actions.
     */
    public final String getSliceActions() {
        return this.sliceItemActions;
    }

    public final String getSliceItemExtra() {
        return this.sliceItemExtra;
    }

    public final String getSliceItemStates() {
        return this.sliceItemStates;
    }

    public final void setRecommendInfo(String str) {
        this.recommendInfo = str;
    }
}

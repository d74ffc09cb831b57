/*
 * Gson model of the cart icon list that ECLiveEnterRoomResponse carries under
 * cart_custom_config_v2.
 */
package com.bytedance.android.ec.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class CartCustomConfig {
    @SerializedName("icons")
    public List<IconItem> icons;

    public final void setIcons(List<IconItem> list) {
        this.icons = list;
    }
}

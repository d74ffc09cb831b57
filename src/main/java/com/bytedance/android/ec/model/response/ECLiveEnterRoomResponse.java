/*
 * Gson model of a live enter-room response carrying room info, redirect data, an auto-apply
 * coupon, a route rule, cart icon config and a list of actions.
 */
package com.bytedance.android.ec.model.response;

import X.ECAutoApplyCoupon;
import X.ECBaseResponse;
import X.ECRedirectData;
import X.ECRoomInfo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ECLiveEnterRoomResponse extends ECBaseResponse {
    @SerializedName("auto_apply_coupon")
    public ECAutoApplyCoupon autoApplyCoupon;
    @SerializedName("cart_custom_config_v2")
    public CartCustomConfig cartCustomConfigV2;
    @SerializedName("redirect_data")
    public ECRedirectData redirectData;
    @SerializedName("replace_related_info")
    public String replaceRelatedInfo;
    @SerializedName("route_rule")
    public String routeRule;
    @SerializedName("room_info")
    public ECRoomInfo roomInfo;
    @SerializedName("actions")
    public List<? extends ListAction> actions;

    /**
     * Casts the wildcard list to List<ListAction>. Reading from it yields ListAction values,
     * because every element is a ListAction or a subtype.
     */
    @SuppressWarnings("unchecked")
    public final List<ListAction> getActions() {
        return (List<ListAction>) this.actions;
    }

    public final String getRouteRule() {
        return this.routeRule;
    }

    /**
     * Stores into cartCustomConfigV2, the field bound to the cart_custom_config_v2 key.
     */
    public final void setCartCustomConfig(CartCustomConfig cartCustomConfig) {
        this.cartCustomConfigV2 = cartCustomConfig;
    }
}

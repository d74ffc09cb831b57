/*
 * Declares an A/B experiment keyed roi_ecommerce_show_config whose default group value is a
 * ShowInfoConfig. The static initializer builds that default disabled, leaves async true and fills
 * configRule with a fixed rule string. ShowInfoConfig is also the Gson target for values under the
 * keys async, configRule and enable.
 */
package com.ss.android.ugc.aweme.commercialize.ab;

import com.bytedance.ies.abmock.annotations.ABKey;
import com.bytedance.ies.abmock.annotations.Group;
import com.google.gson.annotations.SerializedName;

@ABKey("roi_ecommerce_show_config")
public final class Roi2EcommerceShowInfoAB {
    @Group(isDefault = false, value = "默认")
    public static final ShowInfoConfig DEFAULT;

    static {
        ShowInfoConfig config = new ShowInfoConfig();
        config.disable();
        config.initConfigRule();
        DEFAULT = config;
    }

    /**
     * Mutable config; when built without JSON, enable starts false, async true and configRule
     * null.
     */
    public static final class ShowInfoConfig {
        @SerializedName("async")
        public boolean async = true;
        @SerializedName("configRule")
        public String configRule;
        @SerializedName("enable")
        public boolean enable;

        public final String getConfigRule() {
            return this.configRule;
        }

        public final boolean isEnable() {
            return this.enable;
        }

        public final void disable() {
            this.enable = false;
        }

        public final void initConfigRule() {
            // JSON array text holding one rule object; this class stores it unparsed.
            this.configRule = "[{\"key\":\"ecommerce_show_info\",\"getter_type\":2,\"getter\":\"room_id\",\"override\":0,\"filter\":[\"00\",\"livesdk_live_show\",\"livesdk_product_entrance_show\",\"livesdk_click_product\",\"livesdk_live_window_cover_click\",\"livesdk_product_entrance_click\",\"click_product\"]}]";
        }
    }
}

/*
 * Holds the settings black list for the system floating location-permission guide. Gson fills the
 * brand, model and system string lists from the settings JSON. The default group is a BlackList
 * with no lists set, and the shared instance is built lazily by ColdBootConfigInitializer's
 * counterpart, BlackListConfigInitializer.
 */
package com.ss.android.ugc.aweme.location.permission.guide;

import common.BlackListConfigInitializer;

import com.bytedance.ies.abmock.annotations.Group;
import com.bytedance.ies.abmock.settings.SettingsKey;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

@SettingsKey("location_system_float_guide_black_list_setting")
public final class BlackListSetting {

    @Group(value = "默认配置", isDefault = true)
    public static final BlackList defaultBlackList = new BlackList();

    public static final Lazy lazyInstance = LazyKt.lazy(new BlackListConfigInitializer());

    /**
     * All three lists stay null in the default instance and whenever their JSON key is absent, so
     * callers must handle null as well as empty.
     */
    public static final class BlackList {

        @SerializedName("brand_list")
        public List<String> brandList;

        @SerializedName("model_list")
        public List<String> modelList;

        @SerializedName("system_list")
        public List<String> systemList;

        /**
         * Returns the field itself, not a copy, and may return null.
         */
        public final List<String> getBrandList() {
            return brandList;
        }

        public final List<String> getModelList() {
            return modelList;
        }

        public final List<String> getSystemList() {
            return systemList;
        }
    }
}

/*
 * Gson-mapped holder for one permission entry from the server: a status, a popup flag and nested
 * settings and popup configs. The setters are private, so outside code can only read the values,
 * and defaults stay in place when a key is missing.
 */
package com.zaltatro.mgl.merge.service.api.permission

import com.google.gson.annotations.SerializedName

/// 权限信息，包含了设置项的权限状态和弹窗的内容配置
class MglServerPermission {

    // 权限类型，根据 scope 区分不同的权限类型
    @SerializedName("scope_abbreviation")
    var scope: String? = null
        /**
         * Gson writes fields by reflection, so the private setter doesn't stop deserialization
         * from filling it.
         */
        private set

    // 是否弹权限弹窗
    @SerializedName("setting_popup")
    var settingPopup = false
        private set

    // 设置 item 配置
    @SerializedName("setting_item_config")
    var settingItemConfig: MglServerPermissionSettingConfig? = null
        private set

    // 权限弹窗配置
    @SerializedName("popup_config")
    var popupConfig: MglServerPermissionAuthPopupConfig? = null
        private set

    // 权限状态
    @SerializedName("auth_status")
    var authStatus = 3
        /**
         * Keeps 3 when the JSON has no auth_status key.
         */
        private set

    companion object
}

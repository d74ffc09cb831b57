/*
 * Gson-mapped popup content for a permission request: text, image references, an entity, a list of
 * items and a footer. Every field has a private setter, so values come only from deserialization;
 * the nested items and footer are themselves mapped types, and each field stays null, or 1 for the
 * style, when its key is missing.
 */
package com.zaltatro.mgl.merge.service.api.permission

import com.google.gson.annotations.SerializedName

// 权限弹窗配置
class MglServerPermissionAuthPopupConfig {

    // 弹窗 ICON 图标
    @SerializedName("auth_popup_icon")
    var popupIcon : String? = null
        private set

    // 弹窗标题
    @SerializedName("auth_popup_title")
    var popupTitle : String? = null
        private set

    // 弹窗描述
    @SerializedName("auth_popup_desc")
    var popupDesc : String? = null
        private set

    // 弹窗图片
    @SerializedName("auth_popup_image")
    var popupImage : String? = null
        private set

    // 权限实体
    @SerializedName("auth_entity")
    var authEntity : String? = null
        private set

    // 权限项内容
    @SerializedName("auth_items")
    var authItems : List<MglServerPermissionAuthItem>? = null
        /**
         * Null when the key is absent, which is different from an empty JSON array.
         */
        private set

    // 弹窗协议内容
    @SerializedName("footer_config")
    var footerConfig : MglServerPermissionAuthProtocol? = null
        private set

    // 弹窗样式，默认为1，可扩展
    @SerializedName("popup_type")
    var popupType = 1
        /**
         * Stays 1 only when the key is missing; any other number in the JSON is stored as it is.
         */
        private set

    companion object
}

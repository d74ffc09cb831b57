/*
 * Describes one customized display element parsed by Gson, with each JSON key mapped through
 * SerializedName. Every constructor parameter has a default, so Kotlin emits a no-argument
 * constructor and Gson keeps defaults such as elementType 3 and fontSize -1 when keys are missing.
 * Older fields sit beside their _v2 counterparts; only position and text are var.
 */
package com.bytedance.android.ec.model.live

import X.ECCountDown
import X.ECElementBlockGroup
import X.ECElementCountDown
import X.ECElementPrice
import X.ECElementRichText
import X.UiCountDownInitializer

import com.bytedance.android.ec.model.ECUrlModel
import com.google.gson.annotations.SerializedName

/**
 * 自定义参数
 */
 data class ECCustomizedElement(
    @SerializedName("position")
    var position: String? = null,
    @SerializedName("element_type")
    val elementType: Int = 3,
    @SerializedName("text")
    var text: String? = null,
    @SerializedName("text_color")
    val textColor: String? = null,
    @SerializedName("font_size")
    val fontSize: Int = -1,
    @SerializedName("bold")
    val bold: Boolean = false,
    @SerializedName("avatars")
    val avatars: ECUrlModel? = null,
    @SerializedName("blank_width")
    val blankWidth: Int = 0,
    @SerializedName("image")
    val image: ECUrlModel? = null,
    @SerializedName("countdown")
    val countDown: ECCountDown? = null,
    @SerializedName("text_v2")
    val elementTextV2: ECElementText? = null,
    @SerializedName("blank_v2")
    val elementBlank: ECElementBlank? = null,
    @SerializedName("countdown_v2")
    val elementCountDown: ECElementCountDown? = null,
    @SerializedName("avatars_v2")
    val elementAvatar: ECElementAvatar? = null,
    @SerializedName("image_v2")
    val elementImage: ECElementImage? = null,
    @SerializedName("loop_text")
    val elementLoopText: ECElementLoopText? = null,
    @SerializedName("block_group")
    val blockGroup: ECElementBlockGroup? = null,
    @SerializedName("rich_text")
    val elementRichText: ECElementRichText? = null,
    @SerializedName("price")
    val elementPrice: ECElementPrice? = null,
    @SerializedName("cart_add_destination")
    val cartAddDestination: Boolean = false,
) {
    /**
     * Built once, on first read, by UiCountDownInitializer given this element, then cached. It
     * sits outside the constructor, so equals, hashCode, copy and toString ignore it, and later
     * changes to text or position do not rebuild it.
     */
    val uiCountDown by lazy(UiCountDownInitializer(this))
}

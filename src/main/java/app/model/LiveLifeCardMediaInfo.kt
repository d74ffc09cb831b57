/*
 * Gson model for the media part of a card: image or cover location, size, link, colours, custom
 * style and title text. Every field is nullable, and equality and hashing cover all of them.
 */
package app.model

import com.google.gson.annotations.SerializedName

class LiveLifeCardMediaInfo {

    // 图片 或 视频封面 uri 图
    @SerializedName("uri")
    var uri: String? = null

    /**
     * Compared with List equals, so two infos match only when the lists hold the same strings in
     * the same order, and null equals only null.
     */
    @SerializedName("url_list")
    var urlList: List<String>? = null

    // 图片/封面的 宽/高
    @SerializedName("width")
    var width: Float? = null

    /**
     * A boxed Float that stays null when the JSON omits it, the same as width above.
     */
    @SerializedName("height")
    var height: Float? = null

    // 图片或封面的跳转链接
    @SerializedName("link_url")
    var linkUrl: String? = null

    // 背景颜色
    @SerializedName("bg_color")
    var bgColor: String? = null

    // 样式定制化Json Str
    @SerializedName("custom_style")
    var customStyle: String? = null

    // 标题文案
    @SerializedName("text")
    var text: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LiveLifeCardMediaInfo) return false
        if (uri != other.uri) return false
        if (urlList != other.urlList) return false
        if (width != other.width) return false
        if (height != other.height) return false
        if (linkUrl != other.linkUrl) return false
        if (bgColor != other.bgColor) return false
        if (customStyle != other.customStyle) return false
        if (text != other.text) return false
        return true
    }

    /**
     * Each null field adds 0, and each step multiplies the running total by 31, walking the fields
     * in the same order equals uses.
     */
    override fun hashCode(): Int {
        var result = uri?.hashCode() ?: 0
        result = 31 * result + (urlList?.hashCode() ?: 0)
        result = 31 * result + (width?.hashCode() ?: 0)
        result = 31 * result + (height?.hashCode() ?: 0)
        result = 31 * result + (linkUrl?.hashCode() ?: 0)
        result = 31 * result + (bgColor?.hashCode() ?: 0)
        result = 31 * result + (customStyle?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The printed label is LiveLifeBFFCardMediaInfo rather than the class name.
        return "LiveLifeBFFCardMediaInfo(uri=$uri, urlList=$urlList, width=$width, height=$height, linkUrl=$linkUrl, bgColor=$bgColor, customStyle=$customStyle, text=$text)"
    }
}

package X

import com.google.gson.annotations.SerializedName

/**
 * One tag of a POI rating's tag row in one style: a text or an image ([tagType], a [TagType]
 * value), its look, and the divider that follows it in each style (a [DividerType] value). The
 * label's attributes are copied onto it when the row is built.
 */
class TagItem {
    @SerializedName("tag_type")
    var tagType: Int? = null

    @SerializedName("text")
    var text: String = ""

    @SerializedName("image_url")
    var imageUrl: String? = null

    @SerializedName("style")
    var style: TagStyle? = null

    @SerializedName("pic_divider_type")
    var picDividerType: Int? = null

    @SerializedName("cell_divider_type")
    var cellDividerType: Int? = null

    var primaryAttr: String? = null

    var secondaryAttr: String? = null

    /** The tag's kind (a [TagType] value; 0 when not given), as the POI rating card reads it. */
    @get:JvmName("typeValue")
    val type: Int
        get() = tagType ?: 0

    fun type(): Int = type

    fun getType(): Int = type
}

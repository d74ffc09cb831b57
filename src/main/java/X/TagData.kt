package X

import com.google.gson.annotations.SerializedName

/**
 * One label of a POI rating (a user's level, a visit count ...): the tag it shows in the picture
 * style and in the cell style, and the attributes the label carries.
 */
open class TagData {
    @SerializedName("pic_tag")
    var picTag: TagItem? = null

    @SerializedName("cell_tag")
    var cellTag: TagItem? = null

    @SerializedName("primary_attr")
    var primaryAttr: String? = null

    @SerializedName("secondary_attr")
    var secondaryAttr: String? = null
}

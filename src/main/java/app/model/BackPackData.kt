/*
 * Holds serializable backpack fields under snake_case serial names, defaulting to an empty list,
 * null or zero.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class BackPackData {

    @SerialName("imgurl")
    var imgUrl: List<String>? = mutableListOf()

    @SerialName("title")
    var title: String? = null

    @SerialName("sub_title")
    var subTitle: String? = null

    @SerialName("room_type")
    var roomType = 0
}

/*
 * Serializable preview settings; every field has a default, so absent keys decode as null,
 * priority -1 or zero.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
class LivePreviewConfig (

    val title : String? = null,

    val playUrl : String? = null,

    val priority : Int = -1,

    val scene : String? = null,

    val bitrate : Long = 0L,

    val width : Long = 0L,

    val height : Long = 0L,

    val extras : Map<String, String>? = null
)

/*
 * Describes one atmosphere item: its type, display type, content elements, show duration and event
 * parameters. All fields are mutable after parsing. It also implements IAtmosphere, so it can be
 * passed wherever that type is expected.
 */
package com.bytedance.android.ec.model.response

import com.bytedance.android.ec.model.live.ECCustomizedElement
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ECAtmosphereItem(
    @SerializedName("type")
    var type: Int = 0,
    @SerializedName("display_type")
    var displayType: Int = 0,
    @SerializedName("content")
    var content: List<ECCustomizedElement>? = null,
    @SerializedName("show_duration")
    var showDuration: Long = 0L,
    @SerializedName("event_param")
    var eventParam: Map<String, String>? = null
) : Serializable, IAtmosphere

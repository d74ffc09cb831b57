package com.bytedance.pitaya.api.bean

import org.json.JSONObject

/** Stand-in for the Pitaya on-device engine's task options: sync run, extra info, timeout in seconds. */
class PTYTaskConfig @JvmOverloads constructor(
    val runSync: Boolean = false,
    val extra: JSONObject? = null,
    val timeout: Float = 0f,
) {
    /** The Kotlin default-argument form: each set bit of mask leaves that argument at its default. */
    constructor(runSync: Boolean, extra: JSONObject?, timeout: Float, mask: Int, marker: Any?) : this(
        if (mask and 1 != 0) false else runSync,
        if (mask and 2 != 0) null else extra,
        if (mask and 4 != 0) 0f else timeout,
    )
}

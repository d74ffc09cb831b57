package com.bytedance.android.livesdk.config

/**
 * The enter component that a click on a live preview's extend area asks the room for, by extend
 * type (the type as a string). Settings keep their defaults here (no settings server): empty.
 */
object LIVE_PREVIEW_NEW_EXTEND_ENTER_ROOM_REQUEST_PARAM {
    @JvmStatic
    val value: HashMap<String, Any> = HashMap()
}

/**
 * The business params put into the enter bundle after a click on a live preview's extend area,
 * by extend type (the type as a string): a key/value map each. Empty by default.
 */
object LIVE_PREVIEW_NEW_EXTEND_ENTER_ROOM_BUSINESS_PARAM {
    @JvmStatic
    val value: HashMap<String, HashMap<String, String>> = HashMap()
}

/*
 * Holds a certification ticket, three integer fields that default to zero, and optional JSONObject
 * extras.
 */
package com.brivotix.im.platform.host.business.account.wrapper

import org.json.JSONObject

data class AwemeCertResultStub(
    val ticket: String? = null,
    val certStatus: Int = 0,
    val manualStatus: Int = 0,
    val ageRange: Int = 0,
    val extra: JSONObject? = null
)

/*
 * A mutable holder for authorization request fields, each defaulting to empty text, zero or an
 * empty JSON object, so that callers can fill in only the fields they need.
 */
package com.bytedance.caijing.sdk.infra.base.api.trip.host

import org.json.JSONObject

class OpenAuthModel constructor(
    var clientKey: String = "",
    var agreementId: String = "",
    var protoShow: Int = 0,
    var scopes: JSONObject = JSONObject(),
    reserved: String = "",
    var scene: String = "",
    var localScopes: JSONObject = JSONObject(),
    responseType: String = ""
) {

    /**
     * responseType is declared in the body, not in the constructor, so the constructor argument
     * only supplies its starting value.
     */
    var responseType: String = responseType
        set(value) {
            // The new value replaces the constructed one.
            field = value
        }
}

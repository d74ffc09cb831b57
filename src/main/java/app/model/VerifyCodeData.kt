/*
 * Gson model for a verification code response: phone, retry time, captcha, description, error code
 * and next URL, all nullable and compared field by field.
 */
package app.model

import com.google.gson.annotations.SerializedName

class VerifyCodeData {

    @SerializedName("mobile")
    var mobile: String? = null

    @SerializedName("retry_time")
    var retryTime: Int? = null

    @SerializedName("captcha")
    var captcha: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("error_code")
    var errorCode: Int? = null

    @SerializedName("next_url")
    var nextUrl: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerifyCodeData) return false
        if (mobile != other.mobile) return false
        if (retryTime != other.retryTime) return false
        if (captcha != other.captcha) return false
        if (description != other.description) return false
        if (errorCode != other.errorCode) return false
        if (nextUrl != other.nextUrl) return false
        return true
    }

    override fun hashCode(): Int {
        var result = mobile?.hashCode() ?: 0
        // Int fields add their value directly, so a null retryTime and a retryTime of 0 hash the
        // same while equals still tells them apart. The same holds for errorCode.
        result = 31 * result + (retryTime ?: 0)
        result = 31 * result + (captcha?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (errorCode ?: 0)
        result = 31 * result + (nextUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // description prints under the label errorDescription, and the class shows as Data.
        return "Data(mobile=$mobile, retryTime=$retryTime, captcha=$captcha, errorDescription=$description, errorCode=$errorCode, nextUrl=$nextUrl)"
    }

}

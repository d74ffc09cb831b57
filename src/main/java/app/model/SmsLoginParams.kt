/*
 * Builds the form fields for logging in with an SMS code. toMap turns the constructor values into
 * string pairs and sends optional fields only when they are set. It always sends mobile, mix_mode
 * and the two flag fields.
 */
package app.model

data class SmsLoginParams(
    val mobile: String? = null,
    val code: String? = null,
    val smsCodeKey: String? = null,
    val captcha: String? = null,
    val authOpposite: Int? = null,
    val needVcd: Boolean = false,
    val needLiteUser: Boolean = false,
    val scenario: Int? = null,
    val secUserId: String? = null,
    val shareLoginToken: String? = null,
    val clientPackage: String? = null,
    val clientSignature: String? = null,
    val tokenVerifier: String? = null,
    val profileKey: String? = null,
    val mobileTicket: String? = null,
    val secureUid: String? = null,
) : MapConvertible {
    override fun toMap(): Map<String, String> = buildMap {
        // mobile is always present: a null mobile, or a null result from ParamHelper.encode,
        // yields an empty string.
        put("mobile", mobile?.let { ParamHelper.encode(it).orEmpty() }.orEmpty())
        captcha?.let { put("captcha", it) }
        // code and sms_code_key are skipped when null or empty, unlike captcha, which is sent even
        // as "".
        if (!code.isNullOrEmpty()) {
            put("code", ParamHelper.encode(code).orEmpty())
        }
        if (!smsCodeKey.isNullOrEmpty()) {
            put("sms_code_key", ParamHelper.encode(smsCodeKey).orEmpty())
        }
        put("mix_mode", "1")
        authOpposite?.let { put("auth_opposite", it.toString()) }
        put("user_api_need_combine", if (needLiteUser) "1" else "0")
        put("is_vcd_multi_account", if (needVcd) "1" else "0")
        secUserId?.let { put("sec_user_id", it) }
        // scenario goes out under the key type, encoded from its decimal string.
        scenario?.let { put("type", ParamHelper.encode(it.toString())) }
        shareLoginToken?.let { put("share_login_token", it) }
        clientPackage?.let { put("client_package", it) }
        clientSignature?.let { put("client_signature", it) }
        tokenVerifier?.let { put("token_verifier", it) }
        profileKey?.let { put("profile_key", it) }
        mobileTicket?.let { put("mobile_ticket", it) }
        secureUid?.let { put("sec_uid", it) }
    }
}

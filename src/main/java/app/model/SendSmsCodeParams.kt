/*
 * Builds the form fields for a request that sends an SMS verification code. The constructor
 * gathers the phone number, the code type and optional tickets and tokens. toMap flattens them
 * into string pairs under snake_case keys. Optional values become entries only when they are
 * non-null, so absent fields are left out rather than sent empty.
 */
package app.model

data class SendSmsCodeParams(
    val mobile: String,
    val captcha: String? = "",
    val type: Int,
    val unbindExist: Int = 0,
    val ticket: String? = null,
    val checkRegister: Int = -1,
    val autoRead: Int = 0,
    val sharkTicket: String? = null,
    val unusableMobileTicket: String? = null,
    val oldMobile: String? = null,
    val needConfirmRiskScene: String? = null,
    val confirmRisk: String? = null,
    val notLoginTicket: String? = null,
    val verifyTicket: String? = null,
    val mobileTicket: String? = null,
    val secUid: String? = null,
    val shareLoginToken: String? = null,
    val clientPackage: String? = null,
    val clientSignature: String? = null,
    val tokenVerifier: String? = null,
    val is6Digits: Boolean? = null,
) : MapConvertible {
    override fun toMap(): Map<String, String> = buildMap {
        put("mobile", mobile)
        oldMobile?.let { put("old_mobile", it) }
        // captcha defaults to "" rather than null, so the key is sent with an empty value unless a
        // caller passes null explicitly.
        captcha?.let { put("captcha", it) }
        put("type", ParamHelper.encode(type.toString()))
        put("unbind_exist", ParamHelper.encode(unbindExist.toString()))
        put("mix_mode", "1")
        // checkRegister defaults to -1. Only 1 or 0 add check_register, so -1 or any other value,
        // such as 2, leaves the key out.
        when (checkRegister) {
            1 -> put("check_register", "1")
            0 -> put("check_register", "0")
        }
        ticket?.let { put("ticket", it) }
        put("auto_read", autoRead.toString())
        sharkTicket?.let { put("shark_ticket", it) }
        unusableMobileTicket?.let { put("unusable_mobile_ticket", it) }
        mobileTicket?.let { put("mobile_ticket", it) }
        needConfirmRiskScene?.let { put("need_confirm_risk_scene", it) }
        confirmRisk?.let { put("confirm_risk", it) }
        notLoginTicket?.let { put("not_login_ticket", it) }
        verifyTicket?.let { put("verify_ticket", it) }
        secUid?.let { put("sec_user_id", it) }
        shareLoginToken?.let { put("share_login_token", it) }
        clientPackage?.let { put("client_package", it) }
        clientSignature?.let { put("client_signature", it) }
        tokenVerifier?.let { put("token_verifier", it) }
        // is6Digits is a nullable Boolean: null and false both omit the key, and only true adds
        // "1".
        if (is6Digits == true) put("is6Digits", "1")
    }
}

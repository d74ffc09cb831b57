/*
 * Builds the form fields for a password login, where email and mobile are each optional and
 * password is always sent.
 */
package app.model

data class PasswordLoginParams(
    val email: String? = null,
    val mobile: String? = null,
    val password: String,
    val captcha: String? = null,
    val needLiteUser: Boolean = true,
    val needVcd: Boolean = false,
    val needOpt: Boolean = false,
) : MapConvertible {
    override fun toMap(): Map<String, String> = buildMap {
        if (!email.isNullOrEmpty()) {
            put("email", ParamHelper.encode(email))
        }
        if (!mobile.isNullOrEmpty()) {
            put("mobile", ParamHelper.encode(mobile))
        }
        if (!captcha.isNullOrEmpty()) {
            put("captcha", captcha)
        }
        // Each flag adds its key with "1" only when true; false omits the key instead of sending
        // "0". needLiteUser defaults to true.
        if (needLiteUser) {
            put("user_api_need_combine", "1")
        }
        if (needVcd) {
            put("is_vcd_multi_account", "1")
        }
        if (needOpt) {
            put("need_check_base_info", "1")
        }
        put("password", ParamHelper.encode(password))
        put("mix_mode", "1")
    }
}

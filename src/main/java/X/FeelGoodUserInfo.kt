package X

/**
 * The user a FeelGood survey is asked of: the survey app's key ([token]), the device id, the
 * user's id and name and the app's version; the language and region are filled in later.
 */
class FeelGoodUserInfo(
    @JvmField var token: String?,
    @JvmField var device: String?,
    @JvmField var userId: String?,
    @JvmField var userName: String?,
    @JvmField var appVersion: String?
) {
    @JvmField
    var language: String? = null

    @JvmField
    var region: String? = null

    @JvmField
    var webId: String? = null
}

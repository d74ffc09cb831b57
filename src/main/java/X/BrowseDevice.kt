package X

/**
 * A device that multi-device resume can push to, as MultiDeviceResumeNewManager.parseDevices makes
 * it from a browse item: its kind, shown name, app version, extra JSON, id and whether resume was
 * switched on when it was found. Whether the same account is logged in on it or it is connected
 * are told by the cast source; without one both stay false.
 */
class BrowseDevice(
    val type: Int,
    val name: String?,
    val versionCode: String?,
    val extraJson: String?,
    val deviceId: String?,
    val enabled: Boolean,
) {
    var isLogin: Boolean = false
    var isConnect: Boolean = false
}

package X

/** The live room's screen as live resume sees it: whether it is landscape and the room's resume parameters (JSON). */
object ScreenInfo {
    @JvmField
    var isLandscape: Boolean = false

    @JvmField
    var paramsJson: String? = null
}

package X

/**
 * The skin of a POI page, which the page hands its components under "skin_style". The callers in
 * the build only pass it on; the members that other components read come in with them.
 */
open class SkinStyle {
    companion object {
        /** The automatic skin, under the name the collect page reads it by. */
        @JvmField
        val AUTO_SKIN: shared.SkinStyle = shared.SkinStyle.AUTO_SKIN
    }
}

package X

/** The accessibility remote-config processor's switch: set, it stops the delayed re-sync after each refresh. */
object RemoteConfigFlags {
    @JvmField
    var flag: Boolean = false
}

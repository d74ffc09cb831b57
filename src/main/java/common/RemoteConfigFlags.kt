package common

/** The accessibility library's remote-config switches: release mode reads the released labels, otherwise the debug config. */
object RemoteConfigFlags {
    @JvmField
    var isReleaseMode: Boolean = true
}

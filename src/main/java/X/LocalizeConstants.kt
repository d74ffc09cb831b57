package X

/** Constants of the localize SDK. */
object LocalizeConstants {
    /** The key under which a local test run is flagged. */
    @JvmField
    val localTestFlag = "localize_local_test"
}

package X

/** The hint of the visual search box; no settings reach this build, so there is none. */
object SearchHintText {
    @JvmField
    val hint: Lazy<String?> = lazy { null }
}

package X

/** The keys danmaku are allowed under outside simple mode: none unless the settings list some. */
object PrivilegeList {
    @JvmField val values: Lazy<Any?> = lazy { arrayOf<Any?>() }
}

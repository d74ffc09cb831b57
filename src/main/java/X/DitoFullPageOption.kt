package X

/** A service that tells whether Dito pages may open as full-page popups. */
interface DitoFullPageOption {
    fun isFullPageEnabled(): Boolean
}

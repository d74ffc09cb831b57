package X

/** The browse handler that multi-device resume set up once it was switched on. */
object BrowseHolder {
    @JvmField
    var browseHandler: BrowseHandler? = null
}

package X

/** The app's one localize data source. */
class DefaultLocalizeSource private constructor() : LocalizeSource {
    companion object {
        @JvmField
        val instance = DefaultLocalizeSource()
    }
}

package X

/** The app's one set of localize settings. */
class LocalizeSettingsImpl private constructor() : LocalizeSettings {
    companion object {
        @JvmField
        val instance = LocalizeSettingsImpl()
    }
}

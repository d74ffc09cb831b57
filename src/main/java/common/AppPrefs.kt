package common

import X.LocalStore

/** The app's local key-value store, under the name the landscape settings panel reads it by. */
object AppPrefs {
    @JvmField val storage: LocalStore = LocalStore.instance
}

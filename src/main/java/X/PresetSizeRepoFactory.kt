package X

import com.bytedance.keva.Keva

/**
 * Gives the store that the Dito pages keep their component size caches in, one repository per
 * name; each page's cache is one JSON string under its page key.
 */
interface PresetSizeRepoFactory {
    fun getRepo(name: String): PresetSizeRepo?
}

/** A repository of strings by key. */
interface PresetSizeRepo {
    fun getString(key: String): String?

    fun putString(key: String, value: String?)
}

/** The repositories kept in Keva (the app's key-value store). */
class KevaPresetSizeRepoFactory : PresetSizeRepoFactory {
    override fun getRepo(name: String): PresetSizeRepo = KevaRepo(Keva.getRepo(name))

    private class KevaRepo(private val keva: Keva) : PresetSizeRepo {
        override fun getString(key: String): String? = keva.getString(key, null)

        override fun putString(key: String, value: String?) {
            if (value == null) keva.erase(key) else keva.storeString(key, value)
        }
    }
}

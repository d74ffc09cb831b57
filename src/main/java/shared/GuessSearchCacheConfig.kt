package shared

import com.bytedance.ies.abmock.SettingsManager
import com.google.gson.annotations.SerializedName

/**
 * The guess-search cache settings: how long a cached guess list stays fresh in memory and on
 * disk, how many queries memory keeps, and whether a sign-in or sign-out clears the caches. The
 * settings server is not here, so each reads its default.
 */
object GuessSearchCacheConfig {
    private val DEFAULT = Settings()

    /** Whether a sign-in or sign-out clears the caches (read once). */
    @JvmField
    val clearOnAccountChange: Lazy<Boolean> = lazy { getSettings().clearOnAccountChange }

    @JvmStatic
    fun getSettings(): Settings =
        SettingsManager.getInstance().getValueSafely("search_guess_search_cache_config", Settings::class.java, DEFAULT) ?: DEFAULT

    class Settings {
        /** ms a memory entry stays fresh. */
        @SerializedName("memory_cache_duration")
        private var memoryCacheDuration: Long = 60_000L
        /** ms the disk entry stays fresh. */
        @SerializedName("disk_cache_duration")
        private var diskCacheDuration: Long = 30 * 60_000L
        @SerializedName("memory_cache_size")
        var memoryCacheSize: Int = 20
        @SerializedName("extra_cache")
        var extraCache: Boolean = false
        @SerializedName("clear_on_account_change")
        var clearOnAccountChange: Boolean = true

        fun getMemoryCacheDuration(): Long = memoryCacheDuration

        fun getDiskCacheDuration(): Long = diskCacheDuration
    }
}

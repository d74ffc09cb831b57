/*
 * Builds a GeckoConfig from an optional resource-load dependency. It takes the access key and
 * offline directory from computed defaults when fallback is requested or when the dependency holds
 * the literal "placeholder", and otherwise uses the dependency's own values. The default offline
 * directory sits under the app files dir and is created on demand. Flags on the built config then
 * come from the global offline dependency and the self settings, each with a default when its
 * source is null.
 */
package app.model

import android.content.Context
import com.bytedance.android.sif.initializer.depend.business.IResourceLoadDepend
import com.bytedance.android.sif.initializer.depend.global.IResourceLoadStrategy
import com.bytedance.ies.android.base.runtime.BaseRuntime
import com.bytedance.ies.bullet.service.base.resourceloader.config.GeckoConfig
import java.io.File
import java.util.concurrent.ConcurrentHashMap

object GeckoConfigFactory {
    @JvmField
    val defaultLoaderDepender = DefaultLoaderDepender()

    @JvmStatic
    fun geckoAccessKey(): String {
        // A null host context dependency gives the production key, the same as a false flag.
        return if (BaseRuntime.getHostContextDepend()?.isLocalTest() == true) LOCAL_TEST_CHANNEL else PROD_CHANNEL
    }

    /**
     * gecko offline dir path
     */
    @JvmStatic
    fun offlineRootDir(context: Context, strategy: IResourceLoadStrategy?): String {
        // A null strategy compares as not GECKOX, so the folder is "offline".
        val isGeckox = strategy?.LIZIZ() == ResourceLoadType.GECKOX
        return File(ViewUtils.getFilesDir(context), if (isGeckox) "offlineX" else "offline").apply {
            // Creating the folder here means callers always get a path that exists.
            if (!exists()) mkdirs()
        }.path
    }

    @JvmStatic
    fun createGeckoConfig(context: Context, depend: IResourceLoadDepend?, fallback: Boolean): GeckoConfig? {
        // A null dependency yields null without creating any folder.
        return depend?.let {
            // Example: fallback false with offlineRootDir "placeholder" gives the computed folder,
            // while any other string is used unchanged.
            val offlineDir = if (fallback) offlineRootDir(context, it.resourceLoadStrategy) else if (it.offlineRootDir == "placeholder") offlineRootDir(context, it.resourceLoadStrategy) else it.offlineRootDir
            val geckoAccessKey = if (fallback) geckoAccessKey() else if (it.geckoAccessKey == "placeholder") geckoAccessKey() else it.geckoAccessKey
            // The strategy's own loader depender wins, and the shared default is used when the
            // strategy is null or returns null.
            val loaderDepender = it.resourceLoadStrategy?.LIZJ() ?: defaultLoaderDepender
            // true when the offline dir lies neither in the app's files dir nor in external storage
            val isInnerCheckException = !offlineDir.contains(ViewUtils.getFilesDir(context).absolutePath) && !offlineDir.contains(ViewUtils.getExternalStorageDirectory().path)
            // When a source is missing, the first setter gets false and the other three get true.
            GeckoConfig(geckoAccessKey, offlineDir, loaderDepender, isInnerCheckException).also { config ->
                config.LJIIJJI(GlobalOfflineHolder.instance.current().globalOfflineDepend?.geckoNeedAppLog() ?: false)
                config.LJIILLIIL(GlobalOfflineHolder.instance.current().globalOfflineDepend?.geckoNeedServerMonitor() ?: true)
                config.LJIJ(SifSettingsHolder.current().selfSettings?.enableGeckoxV4 ?: true)
                config.LJIIZILJ(SifSettingsHolder.current().selfSettings?.enableGeckoxInitUpdate ?: true)
            }
        }
    }

    private const val PROD_CHANNEL = "YOUR_GECKO_ACCESS_KEY_PROD"
    private const val LOCAL_TEST_CHANNEL = "YOUR_GECKO_ACCESS_KEY_TEST"

    @JvmField
    val cache = ConcurrentHashMap<Any, Any>()
}

package shared

import com.ss.android.ugc.aweme.sharer.ui.SharePackage

/** The share package's part of share events; the first commit names none of its params, so it adds none. */
object SharePackageMobUtils {
    @JvmStatic
    fun appendSharePackageParams(sharePackage: SharePackage?, params: MutableMap<String, String?>) {}
}

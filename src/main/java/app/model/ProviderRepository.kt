/*
 * The content providers that may hand out a capture: the app's own providers that grant Uri
 * permissions (its file providers). Empty when the package can't be read.
 */
package app.model

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo

object ProviderRepository {
    @JvmStatic
    fun getCandidateProviderInfoList(context: Context): List<ProviderInfo> {
        val providers = try {
            context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers
        } catch (_: Exception) {
            null
        } ?: return emptyList()
        return providers.filter { it.grantUriPermissions && !it.authority.isNullOrEmpty() }
    }
}

/*
 * Fetches remote configuration through the processor's fetcher and records on the processor
 * whether the fetched result's flag was set. Two further calls refresh credentials, each
 * delegating to its own service implementation.
 */
package kotlin.coroutines.jvm.internal

import X._098U
import X._0AzT
import X._0B02
import X._0B03
import X._0B0H

import com.bytedance.android.accessibilityLib_Core.processor.RemoteConfigProcessor
import com.ss.android.ugc.aweme.account.saas.impl.biz.credential.AccountCredentialServiceImpl
import com.ss.android.ugc.aweme.account.saas.legacy.impl.biz.credential.AccountCredentialServiceImpl as LegacyAccountCredentialServiceImpl

object RemoteConfigLoader {
    suspend fun loadConfig() {
        val configLoader: _0B02 = RemoteConfigProcessor.LIZIZ
        _0AzT.LIZIZ("LoadStep excute")
        val fetcher: _0B03 = configLoader.LIZ
        val mode = _098U.LOCAL
        // A null result counts as false for both the stored LJ flag and the value passed to LIZ,
        // so the two always agree.
        val result = fetcher.LIZ(true) as _0B0H?
        RemoteConfigProcessor.LJ = result?.LIZIZ ?: false
        RemoteConfigProcessor.LIZ(result != null && result.LIZIZ)
    }

    suspend fun refreshCredential() = AccountCredentialServiceImpl.l.LIZ()
    suspend fun refreshCredentialLegacy() = LegacyAccountCredentialServiceImpl.l.LIZ()
}

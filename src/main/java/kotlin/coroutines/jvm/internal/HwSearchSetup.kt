/*
 * Holds separate setup steps for search donation: running a host task and then refreshing
 * donations, installing a process-wide TLS trust store, logging the result of a strategy preload,
 * and registering a sync business. The steps share no fields and need no call order among
 * themselves. Each one reaches its singletons or static settings directly.
 */
package kotlin.coroutines.jvm.internal

import common.CertificateLoader
import common.DebugLogger3
import common.DeviceSupportChecker
import common.DonateManager
import common.DynamicLayoutLogger
import common.HostTask
import common.HwSearchConfigHolder
import common.StrategyHolder
import common.SyncBusinessBuilder

import com.bytedance.sync.SyncSDK
import com.bytedance.user.engagement.hw.search.donate.HwSearchServiceImpl

import java.security.SecureRandom

import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory

import org.json.JSONObject

object HwSearchSetup {

    fun runHostTask(alogConfigJson: JSONObject) {
        HostTask(alogConfigJson, "host", null).run()
        // The refresh happens only after run returns, because run is called directly on this
        // thread.
        DonateManager.getInstance().refresh()
    }

    // Makes all HTTPS connections trust the certificates in the loaded key store
    fun installTrustStore(certs: ArrayList<String>) {
        val trustStore = CertificateLoader.loadKeyStore(certs)
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // Once initialised with this KeyStore, the trust managers check server chains against its
        // entries instead of the platform defaults.
        trustManagerFactory.init(trustStore)
        val context = SSLContext.getInstance("TLS")
        // Passing null for key managers means no client certificate is offered.
        context.init(null, trustManagerFactory.trustManagers, SecureRandom())
        // The factory is static, so it applies to connections created from now on anywhere in the
        // process. Existing connections keep their old factory.
        HttpsURLConnection.setDefaultSSLSocketFactory(context.socketFactory)
    }

    fun preloadStrategies(context: StrategyHolder) {
        // loadStrategies runs inside the string template, so any exception it throws is caught and
        // logged here instead of reaching the caller.
        try {
            DynamicLayoutLogger.info(
                "StrategyManager",
                "preloadStrategiesAsync success, size=${context.repository.loadStrategies().size}"
            )
        } catch (exception: Exception) {
            DynamicLayoutLogger.error("StrategyManager", "preloadStrategiesAsync failed: ${exception.message}", exception)
        }
    }

    fun register(instance: HwSearchServiceImpl) {
        DebugLogger3.log("HwSearchService", "[init]")
        // Registration needs both the donation switch and device support. With the switch off,
        // device support is never checked.
        if (HwSearchConfigHolder.instance.currentConfig().enableHwSearchDonation().not()) {
            DebugLogger3.log(
                "HwSearchService",
                "[init]not register sync business because  enableHwSearchDonation is false"
            )
            return
        }
        if (DeviceSupportChecker.instance.isSupported()) {
            DebugLogger3.log("HwSearchService", "[init]register sync business")
            // The business is built from the constant 1831 and uses this service instance as its
            // listener.
            SyncSDK.registerBusiness(SyncBusinessBuilder(1831L).apply {
                setListener(instance)
            }.build())
        } else {
            DebugLogger3.log("HwSearchService", "[donate]not register sync business because cur device not support hw search")
        }
    }
}

/*
 * Stand-in for the payment cert server's device-cert side (outside code; the cert server is not
 * here): no cert is ever issued, so a uid holds none and every prefetch answers "network unavailable".
 */
package shared

class DeviceCertManager(private val uid: String) {
    /** The cert already issued to this uid on this device, or null. */
    fun getCert(): String? = issued[uid]

    /** Asks the cert server for a device cert under the scene; answers through the callback. */
    fun prefetchCert(scene: String, session: DeviceCertSession, callback: PrefetchCallback) {
        callback.onFail("network unavailable")
    }

    companion object {
        internal val issued = HashMap<String, String>()
    }
}

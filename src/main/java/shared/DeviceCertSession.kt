package shared

import org.json.JSONObject

/**
 * One card-cert exchange for a signed-in user: the device cert held for that uid and the query
 * service that looks up a card's cert with it. Certs are issued by the cert server, which this
 * build cannot reach: both are its stand-ins (stubs/shared), so a prefetch or query answers offline.
 */
class DeviceCertSession(val uid: String) {
    var verifyParam: String = ""

    val certManager = DeviceCertManager(uid)

    val queryService = CertQueryService()
}

/** Answers the page's prefetch call with the prefetch's outcome. */
class PrefetchCallback(private val session: DeviceCertSession, private val callback: JsbCallback2) {
    fun onSuccess() {
        callback.callSuccess()
    }

    fun onFail(msg: String) {
        CcmLogger.d("PrefetchCallback", "prefetch device cert failed for ${session.uid}: $msg")
        callback.callFail(msg = msg)
    }
}

/** Answers the page's query call with the card's cert data. */
class CertQueryCallback(private val session: DeviceCertSession, private val callback: JsbCallback2) {
    fun onResult(data: JSONObject) {
        callback.callSuccess(data)
    }

    fun onFail(msg: String) {
        CcmLogger.d("CertQueryCallback", "query cert failed for ${session.uid}: $msg")
        callback.callFail(msg = msg)
    }
}

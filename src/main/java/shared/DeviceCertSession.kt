package shared

import org.json.JSONObject

/**
 * One card-cert exchange for a signed-in user: the device cert held for that uid and the query
 * service that looks up a card's cert with it. Certs are issued by the cert server, which this
 * build cannot reach, so a prefetch or query answers offline.
 */
class DeviceCertSession(val uid: String) {
    var verifyParam: String = ""

    val certManager = DeviceCertManager(uid)

    val queryService = CertQueryService()
}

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

class CertQueryService {
    /** Looks up the card's cert with the session's device cert; answers through the callback. */
    fun queryCert(session: DeviceCertSession, trafficId: String, cityCode: String, cardId: String, callback: CertQueryCallback) {
        callback.onFail("network unavailable")
    }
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

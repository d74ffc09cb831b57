/*
 * Stand-in for the payment cert server's card-cert query (outside code; the cert server is not
 * here): every query answers "network unavailable".
 */
package shared

class CertQueryService {
    /** Looks up the card's cert with the session's device cert; answers through the callback. */
    fun queryCert(session: DeviceCertSession, trafficId: String, cityCode: String, cardId: String, callback: CertQueryCallback) {
        callback.onFail("network unavailable")
    }
}

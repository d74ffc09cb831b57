/*
 * Serves a JS bridge call that either prefetches a device certificate for the logged-in user or
 * queries a certificate for given card fields. handleJsbCall resolves the uid through getCertUid
 * and builds a DeviceCertSession. It then either answers the callback itself or hands the session
 * and callback on to PrefetchCallback or CertQueryCallback. Each rejected input is reported
 * through callFail before the method returns.
 */
package com.bytedance.caijing.sdk.biz.ccm.jsb

import shared.AccountHelper
import shared.CcmLogger
import shared.CertPrefetchParams
import shared.CertQueryCallback
import shared.DeviceCertSession
import shared.JsbCallback
import shared.JsbCallback2
import shared.JsbParams
import shared.PrefetchCallback
import android.content.Context
import com.bytedance.caijing.sdk.biz.ccm.jsb.gen.AbsJsbCcmPrefetchCert

class JSBCcmPrefetchCert : AbsJsbCcmPrefetchCert() {
    private val TAG = "JSBCcmPrefetchCert"

    override fun handleJsbCall(context: Context, params: JsbParams, callback: JsbCallback) {
        // These casts throw ClassCastException if the bridge passes other callback or params
        // types.
        val cp = callback as JsbCallback2
        val pp = params as CertPrefetchParams
        // 1: prefetch the device cert, 2: query with the card params
        when (pp.action) {
            1 -> {
                // A null uid means getCertUid has already reported the failure, so the handler
                // only returns.
                val uid = getCertUid(cp) ?: return
                val session = DeviceCertSession(uid)
                session.verifyParam = pp.verify_param
                // An existing cert answers success at once, without calling prefetchCert.
                if (session.certManager.getCert() != null) {
                    CcmLogger.d(TAG, "device cert exists, no need to prefetch")
                    cp.callSuccess()
                } else {
                    CcmLogger.d(TAG, "do prefetch device cert")
                    session.certManager.prefetchCert("15001", session, PrefetchCallback(session, cp))
                }
            }
            2 -> {
                val uid = getCertUid(cp) ?: return
                // All three card fields must be non-empty, and one shared message covers whichever
                // is missing. For example, an empty city_code alone fails with "card params
                // invalid".
                var valid = true
                if (pp.traffic_id.isEmpty()) {
                    valid = false
                }
                if (pp.city_code.isEmpty()) {
                    valid = false
                }
                if (pp.card_id.isEmpty()) {
                    valid = false
                }
                if (!valid) {
                    cp.callFail(msg = "card params invalid")
                    return
                }
                val session = DeviceCertSession(uid)
                session.verifyParam = pp.verify_param
                // Querying needs a cert that is already present. Unlike action 1, a missing cert
                // fails here instead of being prefetched.
                if (session.certManager.getCert() == null) {
                    cp.callFail(msg = "device cert invalid")
                    return
                }
                session.queryService.queryCert(session, pp.traffic_id, pp.city_code, pp.card_id, CertQueryCallback(session, cp))
            }
            else -> {
                cp.callFail(msg = "action invalid")
            }
        }
    }

    /**
     * Returns the current user's uid. It returns null after reporting "uid invalid" when there is
     * no user info, the uid is null or empty, or the user is not logged in, checked in that order.
     */
    private fun getCertUid(cp: JsbCallback2): String? {
        val userInfo = AccountHelper.getUserInfo()
        if (userInfo == null) {
            cp.callFail(msg = "uid invalid")
            return null
        }
        val uid = userInfo.uid
        if (uid.isNullOrEmpty()) {
            cp.callFail(msg = "uid invalid")
            return null
        }
        if (!AccountHelper.isLoggedIn()) {
            cp.callFail(msg = "uid invalid")
            return null
        }
        return uid
    }

    override fun buildExtraParams(params: JsbParams): Map<String, Any>? {
        // No extra params are added for this bridge call.
        return null
    }
}

/*
 * Stand-in for the payment SDK's identity-auth service interface (outside code, not served by a
 * registry): a carrier's number transmit and the auth info, answered through a callback, and its
 * result codes. No implementation is registered here, so an iDaaSAuth call answers
 * IDAAS_AUTH_NOT_IMP.
 */
package com.bytedance.caijing.sdk.infra.base.api.idaasauth

import android.content.Context

interface IDaaSAuthService {

    /** Told when the request starts and with its result (code, message, data as text). */
    interface AuthResultCallback {
        fun onStart()

        fun onResult(code: Int, msg: String, data: String?)
    }

    fun transmitRequest(context: Context?, cmccParams: String, callback: AuthResultCallback, overTime: Int)

    fun fetchInfo(context: Context?, callback: AuthResultCallback)

    companion object {
        val IDAAS_AUTH_SUCCESS = Pair(0, "success")
        val IDAAS_AUTH_PARAMS_ERROR = Pair(1001, "params error")
        val IDAAS_AUTH_NOT_IMP = Pair(1002, "IDaaSAuthService not implemented")
    }
}

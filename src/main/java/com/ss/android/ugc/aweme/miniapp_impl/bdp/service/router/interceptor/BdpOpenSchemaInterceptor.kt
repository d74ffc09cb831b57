package com.ss.android.ugc.aweme.miniapp_impl.bdp.service.router.interceptor

import android.app.Activity

import org.json.JSONObject

/**
 * A mini-app open-schema interceptor: shouldIntercept says whether it takes a schema, onIntercept
 * handles a schema it took, and openTransfer opens it through the transfer page. The default
 * onIntercept hands the schema to openTransfer unchanged (no new schema), when there is an
 * activity and a schema to open; LynxViewPopupInterceptor keeps that default.
 */
interface BdpOpenSchemaInterceptor {
    fun shouldIntercept(uri: String): Boolean

    fun onIntercept(
        activity: Activity?,
        uri: String?,
        logPrefix: String?,
        fallback: ((String?, String?) -> Unit)?,
        extra: JSONObject?
    ) {
        if (activity != null && uri != null) {
            openTransfer(activity, uri, null, false, extra)
        }
    }

    fun openTransfer(
        activity: Activity,
        originSchema: String,
        newSchema: String?,
        openSchemaIfFail: Boolean,
        extra: JSONObject?
    ): Boolean
}

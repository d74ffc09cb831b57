/*
 * Carries entrance settings: panelHeight is the only non-null value, and only eventInterceptor has
 * a default (null), so callers may omit it.
 */
package com.ss.android.ugc.aweme.im.group.api.model.dispatch

import com.ss.android.ugc.aweme.im.service.model.ShareParams
import com.ss.android.ugc.aweme.im.service.share.callback.IExternalHandleCallback

data class MyGroupListEntranceParams(
    val enterFrom: String?,
    val enterMethod: String?,
    val panelHeight: Int,
    val shareParams: ShareParams?,
    val eventInterceptor: IExternalHandleCallback? = null,
    val mobExtra: Map<String, String>?
)

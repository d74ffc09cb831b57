/*
 * Saves the payee code to the album through a lazily created service, and reports failure on the
 * bridge callback when either the context or the service is missing.
 */
package com.bytedance.ttcjpaysdk.code.skm.jsb

import X.JsbCallback
import X.JsbCallback2
import X.JsbParams
import X.SavePayeeCodeCallback
import android.content.Context
import com.bytedance.ttcjpaysdk.code.skm.jsb.gen.AbsJsbSkmSavePayeeCodeToAlbum

/**
 * JSB: 保存收款码至相册
 */
class JSBSkmSavePayeeCodeToAlbum : AbsJsbSkmSavePayeeCodeToAlbum() {

    private val skmServiceLazy = lazy {
        skmServiceFactory()
    }

    override fun realHandle(context: Context?, params: JsbParams, callback: JsbCallback) {
        val callback3 = callback as JsbCallback2
        // Checked first, so a missing context fails without creating the service.
        if (context == null) {
            callback3.callFail(message = "context is null")
            return
        }
        val skmService = skmServiceLazy.value
        if (skmService != null) {
            skmService.savePayeeCodeToAlbum(context, SavePayeeCodeCallback(callback3))
        } else {
            callback3.callFail(message = "skmService is null")
        }
    }
}

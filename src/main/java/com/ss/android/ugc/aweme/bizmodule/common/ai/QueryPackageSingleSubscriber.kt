/*
 * Wraps a Pitaya package query as the body of an RxJava Single. Each subscription queries the
 * package for its business and emits the business name paired with whether the query succeeded. A
 * failed query does not make the Single error; it emits (name, false). A result that arrives after
 * the subscriber has disposed is dropped.
 */
package com.ss.android.ugc.aweme.bizmodule.common.ai

import X.AiBusiness

import com.bytedance.pitaya.api.PTYPackageCallback
import com.bytedance.pitaya.api.bean.PTYError
import com.bytedance.pitaya.api.bean.PTYPackageInfo

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class QueryPackageSingleSubscriber(private val business: AiBusiness): SingleOnSubscribe<Pair<String, Boolean>> {
    override fun subscribe(emitter: SingleEmitter<Pair<String, Boolean>>) {
        NearbyClientAiManager.pitayaCore.queryPackage(business.businessName, object : PTYPackageCallback {
            override fun onResult(
                success: Boolean,
                errorInfo: PTYError?,
                resultData: PTYPackageInfo?
            ) {
                // For example, if the query for a business fails while the subscriber is still
                // active, the subscriber receives Pair(businessName, false).
                if (!emitter.isDisposed) {
                    if (!success) {
                        emitter.onSuccess(
                            Pair(
                                business.businessName,
                                false
                            )
                        )
                    } else {
                        emitter.onSuccess(
                            Pair(
                                business.businessName,
                                true
                            )
                        )
                    }
                }
            }
        })
    }
}

/*
 * Adapts one business's Pitaya package query to an RxJava Single that emits the package name
 * paired with whether the query succeeded.
 */
package com.bytedance.locallife.groupon.service.ai

import X.AiBusiness
import com.bytedance.pitaya.api.PTYPackageCallback
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

internal class PackageQuerySingleOnSubscribe(private val business: AiBusiness) :
  SingleOnSubscribe<Pair<String, Boolean>> {
  override fun subscribe(emitter: SingleEmitter<Pair<String, Boolean>>) {
    NearbyClientAiManager.instance.pitayaCore.queryPackage(business.packageName(), PTYPackageCallback { success, error, packageInfo ->
      if (emitter.isDisposed.not()) {
        if (success.not()) {
          emitter.onSuccess(Pair(business.packageName(), false))
        } else {
          emitter.onSuccess(Pair(business.packageName(), true))
        }
      }
    })
  }
}

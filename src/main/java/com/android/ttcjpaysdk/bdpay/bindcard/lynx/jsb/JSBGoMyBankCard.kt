/*
 * Handles a bridge call that opens the front "my bank card" page. It parses the JSON params string
 * into a flat string map, applies that map to a card-info object built from the bridge's context
 * holder, and starts the page only when a context, card info and token are all present. Every
 * failure path ends in BridgeResultHelper.fail with code 3: empty params, missing data, or any
 * exception thrown while parsing or launching. Only the missing-data path also tracks error code
 * 112. getHandleResult supplies no result map.
 */
package com.android.ttcjpaysdk.bdpay.bindcard.lynx.jsb

import X.AppContextHolder
import X.BridgeContextProvider
import X.BridgeResultHelper
import X.CJLogTracker
import X.CJPayLogger
import X.CardInfoSerializer
import X.JsbCallback
import X.JsbParams
import X.MyBankCardParams

import android.content.Context
import android.text.TextUtils

import com.android.ttcjpaysdk.bdpay.bindcard.lynx.CJPayLynxMyBankCardProvider
import com.android.ttcjpaysdk.bdpay.bindcard.lynx.jsb.gen.AbsJsbGoMyBankCard
import com.bytedance.aweme.coffee.json.JSONTokenerGetter

import org.json.JSONObject

class JSBGoMyBankCard : AbsJsbGoMyBankCard() {

    override fun realHandle(context: Context?, input: MyBankCardParams, callback: JsbCallback) {
        val paramsStr = input.params
        // With null or empty params the call fails with code 3.
        if (!TextUtils.isEmpty(paramsStr)) {
            try {
                val paramsMap = HashMap<String, String>()
                // The JSONObject constructor throws on malformed text, which lands in the catch
                // below and fails the call.
                val jsonObj = JSONObject(JSONTokenerGetter.get(paramsStr))
                val keys = jsonObj.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    // optString stores every value as text, so {"a":1} maps "a" to "1" and nested
                    // objects become their JSON string.
                    paramsMap[key] = jsonObj.optString(key)
                }
                // The holder is null when no BridgeContextProvider dependency is available; the
                // safe cast also yields null when it is not an AppContextHolder.
                val holder = getDependency(BridgeContextProvider::class.java)?.getContextHolder()
                val cardInfoSeri: AppContextHolder = CardInfoSerializer.create(holder as? AppContextHolder)
                cardInfoSeri.applyParams(paramsMap)
                // All three must be non-null together; a missing context alone also takes the
                // failure branch.
                if (context != null && cardInfoSeri.cardInfo != null && cardInfoSeri.getToken() != null) {
                    CJPayLynxMyBankCardProvider().startFrontMyBankCard(context,
                        CardInfoSerializer.serialize(cardInfoSeri)
                    )
                    // Success is reported only after the start call returns; an exception from it
                    // is caught and reported as failure instead.
                    callback.onSuccess()
                } else {
                    // report that the bank card page could not be opened
                    val tracker = CJLogTracker.getInstance()
                    tracker.setErrorCode(112)
                    tracker.track()
                    BridgeResultHelper.fail(callback, null, null, 3)
                }
            } catch (exception: Exception) {
                CJPayLogger.reportException("JSBGoMyBankCard#realHandle", exception)
                CJPayLogger.logTrack("CJCatch", "JSBGoMyBankCard#realHandle", exception)
                BridgeResultHelper.fail(callback, null, null, 3)
            }
        } else {
            BridgeResultHelper.fail(callback, null, null, 3)
        }
    }

    override fun getHandleResult(input: JsbParams): Map<String, Any>? {
        return null
    }
}

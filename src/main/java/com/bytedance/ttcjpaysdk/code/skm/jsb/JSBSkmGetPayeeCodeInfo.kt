/*
 * Looks up payee code information for a list of keys from a bridge call. After checking the key
 * list, it hands this handler, the keys, an empty result object and the callback to a task run
 * through the task runner, and returns without waiting for it.
 */
package com.bytedance.ttcjpaysdk.code.skm.jsb

import X.CJPayLogger
import X.GetPayeeCodeParams
import X.JsbCallback
import X.JsbCallback2
import X.JsbParams
import X.PayeeCodeInfoTask
import X.TaskRunner
import android.content.Context
import com.bytedance.ttcjpaysdk.code.skm.jsb.gen.AbsJsbSkmGetPayeeCodeInfo
import java.util.concurrent.CountDownLatch
import org.json.JSONObject

/**
 * 按 key 获取收款码信息的 JSB
 */
class JSBSkmGetPayeeCodeInfo : AbsJsbSkmGetPayeeCodeInfo() {

    var latch: CountDownLatch? = null

    /**
     * The factory runs only on the first read of value, not when the handler is built.
     */
    val payeeCodeLazy = lazy {
        payeeCodeFactory()
    }

    override fun realHandle(context: Context?, params: JsbParams, callback: JsbCallback) {
        val codeParams = params as GetPayeeCodeParams
        val callback = callback as JsbCallback2
        val keyList = codeParams.keyList
        // An empty key list fails at once and starts no task.
        if (keyList.isEmpty()) {
            callback.callFail(message = "keyList invalid")
            return
        }
        val result = JSONObject()
        CJPayLogger.info("JSBSkmGetPayeeCodeInfo", "realHandle: getPayeeCodeInfo by info key")
        TaskRunner.run(
            PayeeCodeInfoTask(
                this,
                keyList,
                result,
                callback
            )
        )
    }

    override fun getExtraParams(params: JsbParams): Map<String, Any>? {
        return null
    }

}

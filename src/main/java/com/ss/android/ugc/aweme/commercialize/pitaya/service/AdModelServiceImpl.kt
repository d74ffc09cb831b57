/*
 * Turns an ad item's predicted play time into a label that is handed back as JSON. A stored
 * prediction for the item id is used if there is one. Otherwise a Pitaya prediction task is run
 * for that id, and its output goes to a PredictCallback built from the same arguments. Every task
 * result is cached by item id. A label is produced only when "predict_time" falls outside the
 * configured low/high band.
 */
package com.ss.android.ugc.aweme.commercialize.pitaya.service

import shared.AdModelService
import shared.PredictCacheFactory
import shared.PredictCallback
import shared.PredictConfigHolder
import shared.ViewUtils2
import com.bytedance.android.ug.Log
import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.bytedance.pitaya.api.PTYTaskResultCallback
import com.bytedance.pitaya.api.PitayaCoreFactory
import com.bytedance.pitaya.api.bean.PTYError
import com.bytedance.pitaya.api.bean.PTYPackageInfo
import com.bytedance.pitaya.api.bean.PTYTaskConfig
import com.bytedance.pitaya.api.bean.PTYTaskData
import org.json.JSONException
import org.json.JSONObject

object AdModelServiceImpl : AdModelService {
  /**
   * The cache is built by PredictCacheFactory on the first access to value. After that, lookups
   * and task results share the same instance.
   */
  val resultCache = lazy(PredictCacheFactory())
  override fun requestPlaytimeLabel(model: Int, itemId: String, callback: (String) -> Unit) {
    // A cache hit skips the Pitaya task entirely. A null return means nothing is stored for this
    // id.
    val cached = resultCache.value.getCachedResult(itemId)
    if (cached != null) {
      emitPredictLabel(cached, model, itemId, callback)
    } else {
      runPredictTask(itemId, PredictCallback(model, itemId, callback))
    }
  }

  fun emitPredictLabel(predictResult: JSONObject?, model: Int, itemId: String, callback: (String) -> Unit) {
    // A null result ends here, and the callback is never invoked.
    if (predictResult == null) return
    val config = PredictConfigHolder.config.value
    val predictTime = predictResult.optInt("predict_time")
    // Example: with lowThreshold 5 and highThreshold 15, predict_time 3 picks a low label and 20
    // picks a high one. A value of 10 (or exactly 5 or 15) gives null. optInt yields 0 for a
    // missing key, so a missing predict_time is treated as low whenever lowThreshold is above 0.
    val label = when {
      predictTime < config.lowThreshold() -> {
        // model 1 selects the primary label, and any other model value selects the secondary one.
        if (model == 1) config.lowPrimaryLabel() else config.lowSecondaryLabel()
      }
      predictTime > config.highThreshold() -> {
        if (model == 1) config.highPrimaryLabel() else config.highSecondaryLabel()
      }
      else -> null
    }
    // A null or empty label, including the in-band case, means the caller gets no callback.
    if (label.isNullOrEmpty()) return
    val result = ViewUtils2.toJsonString(JSONObject().apply {
      put("itemId", itemId)
      put("predictLabel", label)
    })
    callback(result)
  }

  fun runPredictTask(itemId: String?, callback: ((JSONObject?)->Unit)?) {
    Log.d("dolphin_feature", StringBuilder().apply {
      append("run task: itemId: ")
      append(itemId)
    }.toString())
    // A null or empty id is still logged first, but then neither the task nor the callback runs.
    if (itemId.isNullOrEmpty()) return

    val pitayaCore = PitayaCoreFactory.getCore(AppContextManager.getAppId().toString())
    val input = JSONObject()
    try {
      // If put throws, the error is swallowed and the task runs with an empty input object.
      input.put("item_id", itemId)
    } catch (exception: JSONException) {
    }
    val data = PTYTaskData(input)
    val config = PTYTaskConfig()
    pitayaCore.runTask("douyin_ad_video_playtime_predict", data, config,
      object : PTYTaskResultCallback {
        override fun onResult(success: Boolean, errorData: PTYError?, taskData: PTYTaskData?, packageInfo: PTYPackageInfo?) {
          Log.d("dolphin_feature", StringBuilder().apply {
            append("quick slide result: success: ")
            append(success)
            append(", error: ")
            append(errorData?.code)
            append(", output: ")
            append(taskData?.params)
          }.toString())
          // The params are stored whatever the success flag says, keyed by itemId. A later request
          // for the same id then reads them from the cache.
          resultCache.value.cacheResult(itemId, taskData?.params)
          callback?.invoke(taskData?.params)
        }
      })
  }

}

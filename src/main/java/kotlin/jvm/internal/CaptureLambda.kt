/*
 * Runs one of nineteen callback bodies, chosen by caseIndex, each reading its collaborators from
 * the three captured slots. The cases cover fetcher-chain and offline-package results, response
 * post-processing, text-panel copy and search actions, Lynx resource replies, bridge scheme and
 * toast results, component setup, task-conflict markers, Forest template and resource loads, child
 * resource loads and task config results. The constructor fills the slots and invoke casts them to
 * the types its case expects, so a slot of any other type fails with ClassCastException. Case 9
 * and unknown indices return null; every other case returns Unit.
 */
package kotlin.jvm.internal

import X.ActionEventTracker
import X.ChainLogger
import X.ComponentBuilder
import X.ComponentCallback
import X.CopyRequest
import X.EventParamsBuilder
import X.ExceptionLogger
import X.FetcherChain
import X.FileResource
import X.ForestFetcherB
import X.ForestLoadResult
import X.ForestLoader
import X.ForestResourceType
import X.GeckoCallback
import X.GeckoLoadTracker
import X.GeckoResult
import X.LoadRequest
import X.LoadResult
import X.LogUtils2
import X.LynxChildResourceLoader
import X.LynxEngine
import X.MethodEventReporter
import X.PaintingState
import X.ParamFiller
import X.ParamUtils
import X.PostProcessRunner
import X.ResourceCallback
import X.ResourceMonitor
import X.ResourceWrapper
import X.SearchRequest
import X.StreamResource
import X.TagEntry
import X.TaskConflictResult
import X.TaskManager
import X.TaskResultListener
import X.TemplateFlag
import X.TemplateRequestBuilder

import android.content.Context
import android.net.Uri

import com.bytedance.android.annie.api.card.IHybridComponent
import com.bytedance.android.annie.api.resource.AnnieResType
import com.bytedance.android.anniex.model.AnnieXLynxModel
import com.bytedance.android.anniex.monitor.MonitorManager
import com.bytedance.forest.chain.fetchers.ResourceFetcher
import com.bytedance.forest.model.ErrorInfo
import com.bytedance.forest.model.GeckoConfig
import com.bytedance.forest.model.Response
import com.bytedance.ies.bullet.base.utils.logger.HybridLogger
import com.bytedance.ies.bullet.forest.ForestResourceInfo
import com.bytedance.ies.bullet.service.base.BulletLogger
import com.bytedance.ies.bullet.service.base.ResourceFrom
import com.bytedance.ies.bullet.service.base.ResourceInfo
import com.bytedance.ies.bullet.service.base.api.LogLevel
import com.bytedance.ies.bullet.service.base.resourceloader.config.TaskConfig
import com.bytedance.ies.outertest.web.method.HandleSchemeMethod
import com.bytedance.ies.outertest.web.method.ToastMethod
import com.bytedance.ies.web.jsbridge2.CallContext
import com.bytedance.iesgurd.IESGurdResData
import com.bytedance.mt.protector.impl.JSONObjectProtectorUtils
import com.bytedance.rts.foundation.rts_forEach
import com.zenlafen.tasm.TemplateBundle
import com.zenlafen.tasm.provider.LynxResCallback
import com.zenlafen.tasm.provider.LynxResRequest
import com.zenlafen.tasm.provider.LynxResResponse
import com.zenlafen.tasm.provider.LynxResourceCallback
import com.zenlafen.tasm.provider.LynxResourceRequest
import com.zenlafen.tasm.provider.LynxResourceResponse

import java.io.ByteArrayInputStream
import java.io.File
import java.util.Queue

import org.json.JSONObject

/**
 * One lambda class shared by several callbacks; [caseIndex] picks the body
 * and decides what the three captured values are.
 */
@Suppress("UNCHECKED_CAST")
class CaptureLambda(
  @JvmField var captured0: Any?,
  @JvmField var captured1: Any?,
  @JvmField var captured2: Any?,
  @JvmField val caseIndex: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

  /**
   * Builds an instance from the Lynx request, callback and response triple. The callback always
   * goes in slot 1. For cases 5 and 16 the response goes in slot 0 and the request in slot 2,
   * which is where lynxResourceProvided and forestLynxRequest read them. Every other index gets
   * the request in slot 0 and the response in slot 2, the layout lynxRequestFailed (case 6)
   * expects.
   */
  constructor(
    callback: LynxResCallback?,
    request: LynxResRequest?,
    response: LynxResResponse?,
    caseIndex: Int,
  ) : this(
    if (caseIndex == 5 || caseIndex == 16) response else request,
    callback,
    if (caseIndex == 5 || caseIndex == 16) request else response,
    caseIndex,
  )

  /**
   * p1 is passed on uncast; each body casts it to the type its producer delivers, so the caseIndex
   * must match the caller that invokes this lambda.
   */
  override fun invoke(p1: Any?): Any? {
    return when (caseIndex) {
      0 -> fetchChainResponse(p1)
      1 -> geckoFetchResult(p1)
      2 -> postProcessResponse(p1)
      3 -> copyTextAction(p1)
      4 -> searchTextAction(p1)
      5 -> lynxResourceProvided(p1)
      6 -> lynxRequestFailed(p1)
      7 -> handleSchemeResult(p1)
      8 -> showToastResult(p1)
      9 -> componentInitCallback(p1)
      10 -> sameTaskConflict(p1)
      11 -> uniqueConflict(p1)
      12 -> forestTemplateLoaded(p1)
      13 -> geckoLoadResult(p1)
      14 -> forestLoadForGecko(p1)
      15 -> forestLoaderCallback(p1)
      16 -> forestLynxRequest(p1)
      17 -> lynxChildResource(p1)
      18 -> taskConfigResult(p1)
      else -> null
    }
  }

  /**
   * Cancellation is checked before the response is looked at, so a cancelled chain reports a
   * Pipeline error with code 2 on its loadTask even if this fetcher succeeded. On success the
   * response is tagged with the fetcher name from slot 2 and the loadTask is reported. On failure
   * the chain either moves on or hands back the failed response.
   */
  private fun fetchChainResponse(p1: Any?): Any? {
    val response = p1 as Response
    val chain = captured0 as FetcherChain
    val callback = captured1 as (Any?) -> Any?
    if (chain.cancelled) {
      chain.loadTask.LJJIIZ(true)
      chain.loadTask.errorInfo.setError(ErrorInfo.Type.Pipeline, 2, "ResourceLoaderChain# on cancel load")
      ChainLogger.log(chain.context().logger, 3, "ResourceFetcherChain", "ResourceLoaderChain# on cancel load")
      callback(chain.loadTask)
      return Unit
    }
    // Success passes chain.loadTask to the callback, not the response, so the caller reads its
    // result from the task.
    if (response.isSucceed) {
      response.LJJJJL((captured2 as ResourceFetcher).name())
      callback(chain.loadTask)
      return Unit
    }
    ChainLogger.log(chain.context().logger, 6, "ResourceFetcherChain", "fetchAsync error:" + response.errorInfo, true, null, "fetcher_load_error")
    // While other fetchers are still pending, fetchAsync tries the next one with the same
    // callback, so the callback fires once for the whole chain. Only after the last fetcher fails
    // does the failed Response itself reach the callback.
    if (!chain.pending.isEmpty()) {
      chain.fetchAsync(callback)
    } else {
      callback(response)
    }
    return Unit
  }

  /**
   * Logs the config's access key and the resolved path, then forwards the result data unchanged to
   * the callback in slot 2.
   */
  private fun geckoFetchResult(p1: Any?): Any? {
    val data = p1 as IESGurdResData
    ChainLogger.log((captured0 as ForestFetcherB).context.logger, 3, "GeckoFetcher", "using gecko info [accessKey=" + (captured1 as GeckoConfig).accessKey + ",path=" + data.path + ']', true, null, "gecko_load_offline_file")
    (captured2 as (Any?) -> Any?)(data)
    return Unit
  }

  /**
   * Hands the response and the queue from slot 1 to the runner, with a new CapturedLambda built
   * around this instance and index 26 as its continuation.
   */
  private fun postProcessResponse(p1: Any?): Any? {
    val response = p1 as Response
    (captured0 as PostProcessRunner).runQueue(captured1 as Queue<*>, response, CapturedLambda(this, 26))
    return Unit
  }

  /**
   * p1 is ignored. The rejection result is written into the shared ObjectRef in slot 2, and the
   * caller reads its element after the callback has run. The logged message says the new task is
   * dropped and the old one continues.
   */
  private fun sameTaskConflict(p1: Any?): Any? {
    LogUtils2.log(TaskManager.TAG, "发生 globalTaskId冲突, 忽略新任务 继续老任务")
    (captured2 as Ref.ObjectRef<TaskConflictResult>).element = TaskConflictResult(false, 100004, "same_task_conflict")
    return Unit
  }

  /**
   * Same pattern as sameTaskConflict, but with code 100005 and reason unique_conflict instead of
   * 100004 and same_task_conflict.
   */
  private fun uniqueConflict(p1: Any?): Any? {
    LogUtils2.log(TaskManager.TAG, "发生unique冲突, 忽略新任务, 继续老任务")
    (captured2 as Ref.ObjectRef<TaskConflictResult>).element = TaskConflictResult(false, 100005, "unique_conflict")
    return Unit
  }

  /**
   * Notifies the TaskResultListener looked up from the config, then forwards p1 to the callback in
   * slot 2. If LJJIFFI is null or the lookup returns null, the listener step is skipped but the
   * callback still runs.
   */
  private fun taskConfigResult(p1: Any?): Any? {
    val config = captured1 as TaskConfig
    config.LJJIFFI?.LIZ(TaskResultListener::class.java)?.onResult(p1)
    (captured2 as (Any?) -> Any?)(p1)
    return Unit
  }

  /**
   * p1 is the reply object to fill in. A missing scheme key gives an empty string from optString.
   */
  private fun handleSchemeResult(p1: Any?): Any? {
    val room = p1 as JSONObject
    val scheme = (captured1 as JSONObject).optString("scheme")
    var code = 0
    val method = captured0 as HandleSchemeMethod
    // code becomes 1 only when openScheme returns true. A null method.a and a false return both
    // leave code at 0.
    if (method.a?.openScheme((captured2 as CallContext).context, scheme) == true) {
      code = 1
    }
    room.put("code", code)
    return Unit
  }

  /**
   * The text is read, shown and reported inside one try, so an exception at any step leaves code
   * at 0 and is only logged.
   */
  private fun showToastResult(p1: Any?): Any? {
    val room = p1 as JSONObject
    var code = 0
    try {
      val text = JSONObjectProtectorUtils.LJI("text", captured1 as JSONObject)

      (captured0 as ToastMethod).a?.showToast((captured2 as CallContext).context, text)
      // The report still runs when method.a is null and no toast was shown, so code can be 1
      // without a toast.
      val name = (captured0 as ToastMethod).name
      val params = HashMap<String, Any?>()
      ParamUtils.fill(params, ParamFiller(text))
      MethodEventReporter.report(name, params)
      code = 1
    } catch (e: Exception) {
      ExceptionLogger.log(e)
    }
    room.put("code", code)
    return Unit
  }

  /**
   * On failure the message falls back to an empty string when there is no error. The callback is
   * marked failed before loadFallback retries the same request with the same callback.
   */
  private fun geckoLoadResult(p1: Any?): Any? {
    val result = p1 as GeckoResult
    if (result.isSuccess().not()) {
      val msg = result.error?.message ?: ""
      (captured2 as GeckoCallback).setErrorMessage(msg)
      GeckoLoadTracker.logEvent("loadAsync_from_gecko_fail", mutableMapOf("msg" to msg))
      (captured2 as GeckoCallback).markFailed()
      (captured0 as GeckoLoadTracker).loadFallback(captured1 as LoadRequest, captured2 as GeckoCallback)
      return Unit
    }
    (captured2 as GeckoCallback).markSucceeded()
    GeckoLoadTracker.log(captured0 as GeckoLoadTracker, "loadAsync_from_gecko_success")
    (captured2 as GeckoCallback).deliver(result)
    return Unit
  }

  /**
   * A released builder is left alone, and then the map supplier in slot 1 is never invoked.
   * Otherwise every map entry is passed to ComponentLambda(builder, 10) before the callback is
   * attached. This body returns null, not Unit.
   */
  private fun componentInitCallback(p1: Any?): Any? {
    val builder = captured0 as ComponentBuilder
    if (!builder.released) {
      (captured1 as () -> Map<Any?, Any?>).invoke().rts_forEach(ComponentLambda(builder, 10))
      builder.attach(captured2 as ComponentCallback)
    }
    return null
  }

  /**
   * Case 6 layout: slot 0 holds the request and slot 2 the response. The failure is logged even
   * when the callback is null.
   */
  private fun lynxRequestFailed(p1: Any?): Any? {
    val t = p1 as Throwable
    BulletLogger.printLog("request " + (captured0 as LynxResRequest).LIZ + " failed, " + t.message, LogLevel.E, "DefaultLynxRequestProvider")
    (captured1 as LynxResCallback?)?.onFailed(captured2 as LynxResResponse)
    return Unit
  }

  /**
   * Case 5 layout: slot 0 holds the response and slot 2 the request. The catch also covers a throw
   * from onSuccess itself, so onFailed can then be called after onSuccess.
   */
  private fun lynxResourceProvided(p1: Any?): Any? {
    val resourceInfo = p1 as ResourceInfo
    try {
      (captured0 as LynxResResponse).setInputStream(resourceInfo.provideInputStream())
      (captured1 as LynxResCallback?)?.onSuccess(captured0 as LynxResResponse)
    } catch (t: Throwable) {
      BulletLogger.printLog("request " + (captured2 as LynxResRequest).LIZ + " failed, " + t.message, LogLevel.E, "DefaultLynxRequestProvider")
      (captured1 as LynxResCallback?)?.onFailed(captured0 as LynxResResponse)
    }
    return Unit
  }

  /**
   * Sends the copy request, then tracks two events on the same target: a click with button_name
   * copy, then a result with action_result can_copy.
   */
  private fun copyTextAction(p1: Any?): Any? {
    val copied = p1 as String
    (captured0 as DefaultAnnieXActionService).LLJLLIL(captured1 as Context, (CopyRequest(0)).apply {
      text = copied
    })

    val tracker = ActionEventTracker.instance
    tracker.track((captured2 as EventParamsBuilder).eventTarget, mapOf<String, String>(
            "event_type" to "event_type_click",
            "event_source" to "event_source_press_text_panel",
            "button_name" to "copy"
    ), null)
    tracker.track((captured2 as EventParamsBuilder).eventTarget, mapOf<String, String>(
            "event_type" to "event_type_result",
            "event_source" to "event_source_press_text_panel",
            "action_result" to "can_copy"
    ), null)
    return Unit
  }

  /**
   * Builds the search request with the builder's extra and a fixed source, then tracks a single
   * click event. Unlike copy, no result event is sent.
   */
  private fun searchTextAction(p1: Any?): Any? {
    val query = p1 as String
    (captured0 as DefaultAnnieXActionService).LLLF(captured1 as Context, (SearchRequest(0)).apply {
      text = query
      extra = (captured2 as EventParamsBuilder).extra
      source = "long_press_search"
    })

    ActionEventTracker.instance.track((captured2 as EventParamsBuilder).eventTarget, mapOf<String, String>(
            "event_type" to "event_type_click",
            "event_source" to "event_source_press_text_panel",
            "button_name" to "search"
    ), null)
    return Unit
  }

  /**
   * A failed response ends the load through onLoadFailed with the original URI and error info. A
   * success tags the engine, then loads either from a processed template bundle or from raw bytes,
   * each path building its own template request.
   */
  private fun forestTemplateLoaded(p1: Any?): Any? {
    val response = p1 as Response
    val model = captured0 as AnnieXLynxModel
    if (!response.isSucceed) {
      val message = "Failed to load template. url: " + model.originalUri + ", error message: " + response.errorInfo
      (captured1 as LynxEngine).onLoadFailed(model.LIZJ, model.sessionId, message)
      return Unit
    }
    // These two monitor calls run only for a successful response, before either load path is
    // chosen.
    MonitorManager.LJIJI(model.sessionId)
    MonitorManager.LJIILIIL(model.sessionId)
    // Only a processed result that carries a template bundle is loaded from the bundle.
    var forestLoadResult = response as? ForestLoadResult
    if (forestLoadResult == null || !forestLoadResult.processed || forestLoadResult.LJJJLIIL() == null) {
      forestLoadResult = null
    }
    // The resource info wraps the parsed model URL together with the response, and its version and
    // channel are added as geckoId and channel tags.
    val forestResourceInfo = ForestResourceInfo(Uri.parse(model.LIZ), response)
    val engine = captured1 as LynxEngine
    engine.resourceInfo = forestResourceInfo
    val tags = engine.tags
    val geckoId = forestResourceInfo.version.toString()
    tags.add(TagEntry(tags, "geckoId", geckoId))
    val channelTags = (captured1 as LynxEngine).tags
    val channel = forestResourceInfo.LJIJJ
    channelTags.add(TagEntry(channelTags, "channel", channel))
    val paintingState = captured2 as PaintingState
    // Bundle path: the size is 0 when processedData is null. Recycling the template bundle is
    // always requested.
    if (forestLoadResult != null) {
      engine.tags.recordSource("internalTemplateBundle", forestResourceInfo.isFromMemory)
      val data = forestLoadResult.processedData
      MonitorManager.LJIILJJIL(model.sessionId, null, "internalTemplateBundle", forestResourceInfo.version, data?.size ?: 0)
      val url = model.LIZ
      LynxEngine.markTemplateUrl(url)
      engine.recordResource(model, "internalTemplateBundle", forestResourceInfo)
      val builder = TemplateRequestBuilder()
      builder.url = url
      builder.templateBundle = forestLoadResult.LJJJLIIL() as TemplateBundle
      builder.templateData = model.templateData
      builder.callback = paintingState
      builder.addFlag(TemplateFlag.RECYCLE_TEMPLATE_BUNDLE)
      // The layout-without-UI-flush flag is added only when the engine has UI flush disabled. The
      // bytes path repeats this check.
      if (!engine.uiFlushEnabled) {
        builder.addFlag(TemplateFlag.PROCESS_LAYOUT_WITHOUT_UI_FLUSH)
      }
      val request = builder.build()
      // The two monitor calls bracket loadTemplate, one before it and one after.
      MonitorManager.LJIILLIIL(model.sessionId)
      engine.loadTemplate(request)
      MonitorManager.LJIIZILJ(model.sessionId)
      return Unit
    }
    // The source and monitor data are recorded before the null check, so a load with null bytes is
    // still recorded before it fails.
    val bytes = forestResourceInfo.provideByteArray()
    engine.tags.recordSource(forestResourceInfo.statisticFrom, forestResourceInfo.isFromMemory)
    MonitorManager.LJIILL(model.sessionId, forestResourceInfo)
    if (bytes == null) {
      val errMsg = "byte array is null. url: " + model.originalUri
      engine.onLoadFailed(model.LIZJ, model.sessionId, errMsg)
      return Unit
    }
    // CDN resources keep the model URL. Other sources use the local file path and fall back to the
    // model URL when the path is null. For example, a result from a file with filePath /x/a.js
    // loads with url /x/a.js.
    val templateUri = if (forestResourceInfo.from == ResourceFrom.CDN) model.LIZ else forestResourceInfo.filePath ?: model.LIZ
    LynxEngine.markTemplateUrl(model.LIZ)
    val monitor = engine.resourceMonitor.value as ResourceMonitor?
    monitor?.onResourceLoaded(forestResourceInfo, "AnnieXLynxEngine")
    engine.recordResource(model, forestResourceInfo.statisticFrom, forestResourceInfo)
    val builder = TemplateRequestBuilder()
    builder.url = templateUri
    builder.bytes = bytes
    builder.templateData = model.templateData
    builder.callback = paintingState
    builder.addFlag(TemplateFlag.RECYCLE_TEMPLATE_BUNDLE)
    if (!engine.uiFlushEnabled) {
      builder.addFlag(TemplateFlag.PROCESS_LAYOUT_WITHOUT_UI_FLUSH)
    }
    val request = builder.build()
    MonitorManager.LJIILLIIL(model.sessionId)
    engine.loadTemplate(request)
    MonitorManager.LJIIZILJ(model.sessionId)
    return Unit
  }

  /**
   * Failures go to slot 1 as a Throwable; successes go to slot 2 as a ResourceWrapper. A success
   * with null bytes also counts as a failure.
   */
  private fun forestLoadForGecko(p1: Any?): Any? {
    val response = p1 as Response
    if (!response.isSucceed) {
      (captured1 as (Any?) -> Any?)(Throwable("forest load failed, error msg: " + response.errorInfo))
      return Unit
    }
    val bytes = response.provideBytes()
    if (bytes == null) {
      (captured1 as (Any?) -> Any?)(Throwable("forest load success, but null bytes"))
      return Unit
    }
    // A memory hit reports the response's originFrom as its source; otherwise from is used.
    // resFrom is only logged.
    val isMemory = response.from == com.bytedance.forest.model.ResourceFrom.MEMORY
    GeckoLoadTracker.log(captured0 as GeckoLoadTracker, "loadWithForest: isMemory = " + isMemory)
    GeckoLoadTracker.log(captured0 as GeckoLoadTracker, "loadWithForest: filePath = " + response.filePath)
    val resFrom = if (isMemory) response.getSourceType(response.originFrom) else Response.LJIILLIIL(response)
    GeckoLoadTracker.log(captured0 as GeckoLoadTracker, "loadWithForest: resFrom = " + resFrom)
    val filePath = response.filePath
    // A non-empty file path yields a FileResource. Without one, the already-loaded bytes are
    // wrapped in an in-memory stream.
    if (!filePath.isNullOrEmpty()) {
      GeckoLoadTracker.log(captured0 as GeckoLoadTracker, "get_load_result")
      val callback = captured2 as (Any?) -> Any?
      val wrapper = ResourceWrapper()
      val resource = FileResource(File(response.filePath), if (isMemory) response.originFrom else response.from)
      response.isCache
      Uri.parse(response.filePath)
      wrapper.resource = resource
      callback(wrapper)
    } else {
      GeckoLoadTracker.log(captured0 as GeckoLoadTracker, "get_resource_meta_data")
      val callback = captured2 as (Any?) -> Any?
      val wrapper = ResourceWrapper()
      wrapper.resource = StreamResource(ByteArrayInputStream(bytes), if (isMemory) response.originFrom else response.from)
      callback(wrapper)
    }
    return Unit
  }

  /**
   * Success requires non-null, non-empty bytes; a zero-length array is reported as the failure
   * Bytes is empty. A null callback skips the result, but logging still happens. A null type
   * prints as null in the log.
   */
  private fun forestLoaderCallback(p1: Any?): Any? {
    val response = p1 as Response
    if (response.isSucceed) {
      val bytes = response.provideBytes()
      if (bytes != null && bytes.size != 0) {
        (captured0 as ResourceCallback?)?.onResult(LoadResult.success(bytes))
        val type = captured2 as ForestResourceType?
        HybridLogger.i((captured1 as ForestLoader).tag, "Forest get " + type?.name + " resource success")
      } else {
        (captured0 as ResourceCallback?)?.onResult(LoadResult.failure(Error("Bytes is empty")))
        val type = captured2 as ForestResourceType?
        HybridLogger.e((captured1 as ForestLoader).tag, "Forest get " + type?.name + " resource failed: bytes is empty")
      }
    } else {
      val callback = captured0 as ResourceCallback?
      if (callback != null) {
        callback.onResult(LoadResult.failure(IllegalStateException(response.errorInfo.toString())))
      }
      val type = captured2 as ForestResourceType?
      HybridLogger.e((captured1 as ForestLoader).tag, "Forest get " + type?.name + " resource failed: " + response.errorInfo)
    }
    return Unit
  }

  /**
   * Case 16 layout, same as case 5. A failed response skips the stream and goes straight to
   * onFailed with the error info logged.
   */
  private fun forestLynxRequest(p1: Any?): Any? {
    val response = p1 as Response
    if (response.isSucceed) {
      try {
        (captured0 as LynxResResponse).setInputStream(response.provideInputStream())
        (captured1 as LynxResCallback?)?.onSuccess(captured0 as LynxResResponse)
      } catch (t: Throwable) {
        BulletLogger.printLog("Forest request " + (captured2 as LynxResRequest).LIZ + " failed, " + t.message, LogLevel.E, "ForestLynxRequestProvider")
        (captured1 as LynxResCallback?)?.onFailed(captured0 as LynxResResponse)
      }
    } else {
      BulletLogger.printLog("Forest request " + (captured2 as LynxResRequest).LIZ + " failed, " + response.errorInfo, LogLevel.E, "ForestLynxRequestProvider")
      (captured1 as LynxResCallback?)?.onFailed(captured0 as LynxResResponse)
    }
    return Unit
  }

  /**
   * The URL is removed from pendingRequests before the destroyed check, so the entry is cleared
   * even after the loader is destroyed. A destroyed loader then delivers nothing to the callback.
   */
  private fun lynxChildResource(p1: Any?): Any? {
    val response = p1 as com.bytedance.android.annie.service.resource.Response
    val loader = captured0 as LynxChildResourceLoader
    loader.pendingRequests.remove((captured1 as LynxResourceRequest).url)
    if (!loader.destroyed) {
      val bytes = response.LIZ()
      val reporter = loader.reporter
      if (reporter != null) {
        val url = (captured1 as LynxResourceRequest).url
        reporter.report(url, AnnieResType.LYNX_CHILD_RESOURCE, IHybridComponent.HybridType.LYNX, response.LIZLLL())
      }
      val callback = captured2 as LynxResourceCallback<ByteArray>
      // Null bytes produce an error response built around a Throwable carrying response.LIZIZ as
      // its message.
      if (bytes != null) {
        callback.onResponse(LynxResourceResponse.success(bytes))
      } else {
        callback.onResponse(LynxResourceResponse<ByteArray>(Throwable(response.LIZIZ)))
      }
    }
    return Unit
  }
}

/*
 * Packs thirty-five unrelated suspend bodies into one suspend lambda type. caseIndex picks the
 * body, and each body reads its inputs from the two captured fields value0 and value1. A call to
 * invoke builds a fresh instance through create and then runs invokeSuspend on that instance,
 * which dispatches to the matching runCase method. No body contains a suspension point, so each
 * finishes in one call and returns Unit or a computed value such as a list, set or Boolean. Bodies
 * cast value0 and value1 to the types they expect, so the caller must pair each caseIndex with
 * matching arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package kotlin.coroutines.jvm.internal

import X.AlphaPlayerMonitor
import X.AppLogConfig
import X.AppWidgetChecker
import X.AsyncRenderHelper
import X.AsyncRenderSetting
import X.BlockWordsChecker
import X.BlockWordsFilter
import X.BlockingWordsState
import X.ComposeRenderSetting
import X.DanmakuActivityItem
import X.DanmakuEntry
import X.DanmakuFilterStore
import X.DanmakuFilterType
import X.DanmakuLane
import X.DanmakuLogSink
import X.DanmakuPanelState
import X.DanmakuPayload
import X.DanmakuPublisher
import X.DanmakuRecord
import X.DanmakuResource
import X.DanmakuSettings
import X.DanmakuStatus
import X.DanmakuVideoParams
import X.DebugTableData
import X.EventDispatcher
import X.EventEmitter
import X.EventParamUtil
import X.FunctorAsyncSetting
import X.FunctorBlockMode
import X.FunctorBlockSetting
import X.FunctorExperiment
import X.GuideStateHolder
import X.GuideTextState
import X.Holder
import X.ListUtils
import X.LivePreviewExtendState
import X.LocalizeDebugStore
import X.MaskUpdateEvent
import X.MemoryInfoCollector
import X.MemoryInfoDefaults
import X.MemoryInfoEvent
import X.MotivateState
import X.MusicDiscoveryData
import X.NfcPreloadHolder
import X.NoticeInfo
import X.PageTitleDelegates
import X.QueryOptions
import X.QueryOptionsProvider
import X.QueryScope
import X.ReportStorage
import X.ResourceCleaner
import X.ResourceKeyFormatter
import X.RowActionData
import X.RowDeleteRequest
import X.StateFlagHolder
import X.StyledDanmakuPayload
import X.SubscribeCellItem
import X.TableAccess
import X.TableDao
import X.TableInfo
import X.TableRegistry
import X.TableRowCleaner
import X.TableSnapshot
import X.TextureRenderSetting
import X.ViewUtils

import Y.AObjectS82S0200000_2
import Y.AObjectS89S0100000_2

import android.content.Context
import android.graphics.Path
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Space

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.fragment.app.DialogFragment

import com.bytedance.android.ec.sdk.initalizer.ECBizInitializer
import com.bytedance.common.ultra.danmaku.model.IDanmakuItem
import com.bytedance.common.ultra.danmaku.view.DanmakuAsyncRenderParent
import com.bytedance.common.ultra.danmaku.view.DanmakuComposeView
import com.bytedance.common.ultra.danmaku.view.DanmakuFunctorView
import com.bytedance.common.ultra.danmaku.view.DanmakuTextureView
import com.bytedance.common.ultra.danmaku.view.DanmakuView
import com.bytedance.common.ultra.danmaku.view.IDanmakuView
import com.bytedance.dux.tools.makeVisible
import com.bytedance.kmp.applog.KmpApplog
import com.bytedance.kmp.danmaku.model.DDanmakuItem
import com.bytedance.kmp.danmaku.model.DanmakuModel
import com.bytedance.kmp.danmaku.render.DDanmakuRenderOperator
import com.bytedance.kmp.performance.model.IKPerfPageLoadApi
import com.bytedance.kmp.touch_infra.commonsubscibe.business_layer.viewmodel.page.CommonSubscribeManageDetailViewModel
import com.bytedance.kmp.touch_infra.commonsubscibe.business_layer.viewmodel.page.CommonSubscribeManageViewModel
import com.bytedance.timon.scenecontext.util.SceneContextHookUtil
import com.example.ug.explore.api.widget.AppWidgetKey
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.choosemusic.discoverynew.NewMusicDiscoveryFragment
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.feed.danmaku.DanmakuConfig
import com.ss.android.ugc.aweme.feed.danmaku.DanmakuService
import com.ss.android.ugc.aweme.feed.danmaku.IDanmakuService
import com.ss.android.ugc.aweme.feed.danmaku.pendant.DanmakuActivityListHolder
import com.ss.android.ugc.aweme.feed.danmaku.ultra.DanmakuModule
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.live.alphaplayer.controller.PlayerController
import com.ss.android.ugc.aweme.live.alphaplayer.model.DataSource
import com.ss.android.ugc.aweme.localize.debug.LocalizeDebugTableFragment
import com.ss.android.ugc.aweme.motivate.viewmodel.SearchAdMotivateViewModel
import com.ss.android.ugc.aweme.o.common.alphavideo.AlphaVideoView
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2
import com.ss.ugc.aweme.DanmakuAcivityStruct
import com.ss.ugc.aweme.DanmakuControlStruct

import java.io.File
import java.io.FileFilter
import java.util.concurrent.locks.ReentrantReadWriteLock

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.ALambdaS237S0100000_2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock

import org.json.JSONObject

/**
 * The arity of 2 passed to SuspendLambda counts the continuation, so invoke receives the lambda's
 * single argument as p1 and the continuation as p2.
 */
open class ASLambdaS152S0200000_2 : SuspendLambda, Function2<Any?, Any?, Any?> {
   /**
    * Selects the body to run. create and invoke accept 0 through 34, and for any other value both
    * invoke and invokeSuspend return null.
    */
   @JvmField
   val caseIndex: Int
   /**
    * First captured value. For cases 3, 4, 7 and 9, create overwrites it with the argument passed
    * to invoke, so those bodies ignore whatever was stored here beforehand.
    */
   @JvmField
   var value0: Any? = null
   /**
    * Second captured value, copied unchanged into every instance that create builds for cases 0
    * through 34.
    */
   @JvmField
   var value1: Any? = null

   /**
    * Used by create for the cases that fill value0 from the invoke argument. value0 stays null
    * until create assigns it.
    */
   constructor(value1: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
      this.caseIndex = caseIndex
      this.value1 = value1
   }

   /**
    * Used when both values are known up front, including the copy create makes for every case
    * other than 3, 4, 7 and 9.
    */
   constructor(value0: Any?, value1: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
      this.caseIndex = caseIndex
      this.value0 = value0
      this.value1 = value1
   }

   /**
    * Returns a new instance bound to completion instead of reusing this one, so each run gets its
    * own continuation object. The objects held in value0 and value1 are passed by reference, not
    * copied.
    */
   final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
      val continuation = completion as Continuation<Any?>
      // Branch order matters here. 3, 4, 7 and 9 also lie inside 0..34, so putting the range
      // branch first would drop the invoke argument for those cases.
      return when (caseIndex) {
         // These cases take their first value from the argument they are created with.
         3, 4, 7, 9 -> {
            val lambda = ASLambdaS152S0200000_2(value1, continuation, caseIndex)
            lambda.value0 = value
            lambda as Continuation<Unit>
         }
         in 0..34 -> ASLambdaS152S0200000_2(value0, value1, continuation, caseIndex) as Continuation<Unit>
         else -> super.create(value, completion)
      }
   }

   /**
    * The range is checked before create, so an unknown index yields null instead of reaching the
    * base create. For example, invoke(scope, cont) on a case 3 instance builds a copy with value0
    * = scope and runs runCase3 on it at once. The Result.success(Unit) passed in means each body's
    * getOrThrow never throws on this path.
    */
   final override fun invoke(p1: Any?, p2: Any?): Any? {
      if (caseIndex < 0 || caseIndex > 34) {
         return null
      }
      return (create(p1, p2 as Continuation<*>) as ASLambdaS152S0200000_2).invokeSuspend(Result.success(Unit))
   }

   /**
    * Starts playback only when both the view's player controller and the data source are present.
    * A missing controller is only logged, and a null data source skips start without a message. In
    * every branch the view is then made visible and the monitor is updated with an empty string
    * and true.
    */
   private fun runCase0(result: Result<Any?>): Any? {
      // Rethrows if the coroutine was resumed with a failure; every runCase method begins with
      // this step.
      result.getOrThrow()

      val dataSource = value1 as DataSource?
      val controller: PlayerController? = (value0 as AlphaVideoView).playerController
      if (controller == null) {
         ALog.i("AlphaVideoView", "播放器未初始化")
      } else if (dataSource != null) {
         controller.start(dataSource)
      }

      (value0 as AlphaVideoView).makeVisible()
      AlphaPlayerMonitor.update("", true)
      return Unit
   }

   /**
    * Publishes through the service instance, using the aweme and event type from the video params
    * and the params from the config, with the source tag "liked_notification". The remaining flags
    * and the trailing 224 are passed as they stand.
    */
   private fun runCase1(result: Result<Any?>): Any? {
      result.getOrThrow()

      val service: IDanmakuService = DanmakuService.getInstance()
      DanmakuPublisher.publish(service, (value0 as DanmakuVideoParams).aweme, true, (value1 as DanmakuConfig).params, (value0 as DanmakuVideoParams).eventType, "liked_notification", null, false, false, 224)
      return Unit
   }

   /**
    * Refreshes the block-words filter on the holder's render operator. The old filter is always
    * removed first, so a disabled setting leaves no filter and an enabled one never ends up with
    * two. A null holder or a null operator only skips that step.
    */
   private fun runCase2(result: Result<Any?>): Any? {
      result.getOrThrow()

      val holder = value0 as Holder?
      if (holder != null) {
         val operator: DDanmakuRenderOperator? = holder.renderOperator()
         if (operator != null) {
            operator.removeFilter(DanmakuFilterType.FILTER_TYPE_BLOCK_WORDS)
         }
      }

      // The holder and the operator are read again here rather than reused from above, so a null
      // at this point only skips the add.
      if (BlockWordsChecker.isActive((value1 as DanmakuSettings).blockWords)) {
         val currentHolder = value0 as Holder?
         if (currentHolder != null) {
            val operator: DDanmakuRenderOperator? = currentHolder.renderOperator()
            if (operator != null) {
               operator.addFilter(BlockWordsFilter((value1 as DanmakuSettings).blockWords.words.toSet()))
            }
         }
      }

      return Unit
   }

   /**
    * value0 is the scope passed to invoke. Two coroutines are launched on it: the first on the
    * dispatcher from ViewUtils with the captured NfcPreloadHolder, the second on the scope's own
    * context. Neither is awaited, so this body returns before either one finishes.
    */
   private fun runCase3(result: Result<Any?>): Any? {
      result.getOrThrow()

      val scope = value0 as CoroutineScope
      scope.launch(ViewUtils.dispatcher(), block = ASLambdaS201S0100000_8(value1 as NfcPreloadHolder, null, 3) as suspend CoroutineScope.() -> Unit)
      scope.launch(block = ASLambdaS119S0000000_2(null, 0) as suspend CoroutineScope.() -> Unit)
      return Unit
   }

   /**
    * Launches one coroutine per initializer on the scope passed to invoke. They are not joined, so
    * how they run relative to each other depends on the scope. An empty array launches nothing.
    */
   private fun runCase4(result: Result<Any?>): Any? {
      result.getOrThrow()

      val scope = value0 as CoroutineScope

      for (initializer in value1 as Array<ECBizInitializer>) {
         scope.launch(block = ASLambdaS48S0101000_2(initializer, null, 6) as suspend CoroutineScope.() -> Unit)
      }

      return Unit
   }

   /**
    * Hands the item list held in the first element of the pair to the fragment's discovery
    * adapter.
    */
   private fun runCase5(result: Result<Any?>): Any? {
      result.getOrThrow()

      (value0 as NewMusicDiscoveryFragment).discoveryAdapter().setData(((value1 as Pair<*, *>).first as MusicDiscoveryData).items)
      return Unit
   }

   /**
    * Builds one activity item per non-null activity struct, stores the aweme id and the items on
    * the holder, and returns the list. If the aweme, its control struct or its activity list is
    * null, it returns an empty list and leaves the holder untouched. For example, an activity list
    * of three entries with one null yields two items.
    */
   private fun runCase6(result: Result<Any?>): Any? {
      result.getOrThrow()

      val aweme = value0 as Aweme?
      if (aweme != null) {
         val danmakuControl: DanmakuControlStruct? = aweme.danmakuControl
         if (danmakuControl != null) {
            val activities: List<DanmakuAcivityStruct?>? = danmakuControl.activities
            if (activities != null) {
               val items = ArrayList<DanmakuActivityItem>()
               for (struct in activities.filterNotNull()) {
                  items.add(DanmakuActivityItem(struct))
               }

               val holder = value1 as DanmakuActivityListHolder
               holder.awemeId = (value0 as Aweme).aid
               holder.activityItems = items
               return items
            }
         }
      }

      return emptyList<DanmakuActivityItem>()
   }

   /**
    * Uses the same remove-then-maybe-add refresh as case 2. Here the enabled flag and the words
    * come from the BlockingWordsState passed to invoke, and the captured holder is cast as
    * non-null.
    */
   private fun runCase7(result: Result<Any?>): Any? {
      result.getOrThrow()

      val state = value0 as BlockingWordsState
      val operator: DDanmakuRenderOperator? = (value1 as Holder).renderOperator()
      if (operator != null) {
         operator.removeFilter(DanmakuFilterType.FILTER_TYPE_BLOCK_WORDS)
      }

      if (state.enabled) {
         val currentOperator: DDanmakuRenderOperator? = (value1 as Holder).renderOperator()
         if (currentOperator != null) {
            currentOperator.addFilter(BlockWordsFilter(state.words.toSet()))
         }
      }

      return Unit
   }

   /**
    * Builds the danmaku views inside the module's container. A zero-size Space is added first as
    * an anchor, then one danmaku view is chosen and added after it, and the presenter keeps the
    * chosen view as its danmakuView.
    */
   private fun runCase8(result: Result<Any?>): Any? {
      result.getOrThrow()

      val module = value0 as DanmakuModule
      val presenter = value1 as DanmakuModule.Presenter
      val context: Context = module.container.context
      val space = Space(context)
      ViewUtils.applyLayoutParams(space, ViewGroup.LayoutParams(0, 0))
      module.anchorView = space

      val anchorView: View = module.anchorView
      // The fixed id and the invoke-point label are both set on the anchor before it is added to
      // the container.
      anchorView.id = 2131366815
      SceneContextHookUtil.setViewInvokePoint(anchorView, "com.ss.android.ugc.aweme.feed.danmaku.ultra.DanmakuModule\$Presenter\$onActiveInitBlock\$2.invokeSuspend()")
      module.container.addView(module.anchorView)

      // A null videoParams gives a null event type, which can only fail the group-1 test below.
      val videoParams: DanmakuVideoParams? = presenter.videoParams
      val eventType: String? = if (videoParams != null) videoParams.eventType else null
      val experimentGroup = FunctorExperiment.group
      val functorView: DanmakuFunctorView?
      if (experimentGroup == 2 || experimentGroup == 1 && TextUtils.equals(eventType, "homepage_hot")) {
         functorView = try {
            val asyncEnabled = FunctorAsyncSetting.enabled
            val blockMode = if (FunctorBlockSetting.enabled) FunctorBlockMode.Block else FunctorBlockMode.NoBlock
            val viewContext: Context = presenter.view.context
            DanmakuFunctorView(viewContext, asyncEnabled, blockMode)
         } catch (e: Exception) {
            null
         }
      } else {
         functorView = null
      }

      // The module keeps the result even when it is null, and the value read back from the module
      // drives the choice below.
      module.functorView = functorView
      val existingView = module.functorView
      var danmakuContainerView: View? = existingView
      var danmakuView: IDanmakuView? = existingView
      // Without a functor view, the settings are checked in a fixed order: texture, then async
      // render, then compose, then the plain view. The first enabled setting wins even if later
      // ones are also on. The async parent is also bound to the presenter's render context, or to
      // null when there is no helper, and stored on the presenter.
      if (danmakuContainerView == null) {
         if (TextureRenderSetting.enabled.value as Boolean) {
            val textureView = DanmakuTextureView(context)
            danmakuContainerView = textureView
            danmakuView = textureView
         } else if (AsyncRenderSetting.isEnabled()) {
            val renderParent = DanmakuAsyncRenderParent(context)
            danmakuContainerView = renderParent
            danmakuView = renderParent
            val renderHelper: AsyncRenderHelper? = presenter.asyncRenderHelper
            renderParent.bindRenderContext(if (renderHelper != null) renderHelper.renderContext() else null)
            presenter.asyncRenderParent = renderParent
         } else if (ComposeRenderSetting.enabled) {
            val composeView = DanmakuComposeView(context)
            danmakuContainerView = composeView
            danmakuView = composeView
         } else {
            val plainView = DanmakuView(context)
            danmakuContainerView = plainView
            danmakuView = plainView
         }
      }

      // Width -1 is MATCH_PARENT, height is 0, and gravity 48 is Gravity.TOP. The view is added
      // after the anchor, so it comes later in the container's child order.
      ViewUtils.applyLayoutParams(danmakuContainerView, FrameLayout.LayoutParams(-1, 0, 48))
      module.container.addView(danmakuContainerView)
      presenter.danmakuView = danmakuView
      return Unit
   }

   /**
    * value0 is the Path passed to invoke. The path is logged only when the configured level is 2
    * or lower and a sink is set. After that, a MaskUpdateEvent listener built from the path and
    * the dispatcher is registered on the dispatcher.
    */
   private fun runCase9(result: Result<Any?>): Any? {
      result.getOrThrow()

      val path = value0 as Path
      if (AppLogConfig.logLevel <= 2) {
         val sink: DanmakuLogSink? = AppLogConfig.sink
         if (sink != null) {
            sink.log("DanmakuMaskCompat", "蒙版更新: $path", null)
         }
      }

      val dispatcher = value1 as EventDispatcher
      dispatcher.on(MaskUpdateEvent::class, AObjectS82S0200000_2(path, value1 as EventDispatcher, 1))
      return Unit
   }

   /**
    * Copies the record's render style onto the item's payload when that payload is a
    * StyledDanmakuPayload; any other or null payload is left as it is. Whatever the payload type,
    * the item then becomes both the record's current item and its host's focused item.
    */
   private fun runCase10(result: Result<Any?>): Any? {
      result.getOrThrow()

      val payload: DanmakuPayload? = (value0 as DDanmakuItem).payload()
      if (payload is StyledDanmakuPayload) {
         payload.style = (value1 as DanmakuRecord).config.renderConfig.style
      }

      val record = value1 as DanmakuRecord
      val item = value0 as DDanmakuItem
      record.currentItem = item
      record.host.focusedItem = item
      return Unit
   }

   /**
    * Returns the value of tryEmit unchanged rather than Unit, so the caller sees the emit outcome.
    */
   private fun runCase11(result: Result<Any?>): Any? {
      result.getOrThrow()

      return (value0 as EventEmitter).events.tryEmit(value1)
   }

   /**
    * Dispatches the memory event through the given collector, falling back to
    * MemoryInfoDefaults.collector when value0 is null.
    */
   private fun runCase12(result: Result<Any?>): Any? {
      result.getOrThrow()

      var collector = value0 as MemoryInfoCollector?
      if (collector == null) {
         collector = MemoryInfoDefaults.collector
      }
      collector.dispatcher.dispatch(value1 as MemoryInfoEvent)
      return Unit
   }

   /**
    * The current time is stored under last_time_clear_table_rows before any table is cleared, so
    * it is already saved if a later clearTable call throws. Tables are then cleared by name in
    * list order. An empty list only updates the timestamp.
    */
   private fun runCase13(result: Result<Any?>): Any? {
      result.getOrThrow()

      val now = System.currentTimeMillis()
      ReportStorage.storage().storeLong("last_time_clear_table_rows", now)
      val tables = value0 as List<TableInfo>
      val cleaner = value1 as TableRowCleaner

      for (table in tables) {
         val tableName = table.name
         cleaner.clearTable(tableName)
      }

      return Unit
   }

   /**
    * Pushes the state from value1 into the view model's motivateState.
    */
   private fun runCase14(result: Result<Any?>): Any? {
      result.getOrThrow()

      (value0 as SearchAdMotivateViewModel).motivateState.value = value1 as MotivateState
      return Unit
   }

   /**
    * Checks whether the widget for the key is added and passes that Boolean to the callback in
    * value1. The callback runs whether the result is true or false.
    */
   private fun runCase15(result: Result<Any?>): Any? {
      result.getOrThrow()

      val added = AppWidgetChecker.isAdded(value0 as AppWidgetKey)
      (value1 as (Boolean) -> Unit).invoke(added)
      return Unit
   }

   /**
    * Signals that the second frame is ready only when the page title or the subtitle text is
    * non-empty and a page-load API is present. If both texts are empty or the API is null, nothing
    * happens.
    */
   private fun runCase16(result: Result<Any?>): Any? {
      result.getOrThrow()

      val titleDelegate = value1 as Lazy<Nothing>
      if (PageTitleDelegates.titleOf(titleDelegate).title.length > 0 || PageTitleDelegates.titleOf(titleDelegate).subtitleText().length > 0) {
         val pageLoadApi = value0 as IKPerfPageLoadApi?
         if (pageLoadApi != null) {
            pageLoadApi.notifySecondFrameReady()
         }
      }

      return Unit
   }

   /**
    * Reports download results, where the downloaded ids are the requested ids minus the failed
    * ones. With requested {a, b, c} and failed {b}, resources holds a and c joined by commas after
    * formatting by ResourceKeyFormatter, resource_count is 3 and downloaded_count is 2. Failed ids
    * that were never requested change neither count.
    */
   private fun runCase17(result: Result<Any?>): Any? {
      result.getOrThrow()

      val resourceIds = value0 as Set<Any?>
      val failedIds = value1 as Set<Any?>
      val downloadedIds = resourceIds.minus(failedIds)
      val eventMap = JSONObject()
      eventMap.put("resources", downloadedIds.joinToString(",", "", "", transform = ResourceKeyFormatter.INSTANCE as (Any?) -> CharSequence))
      eventMap.put("resource_count", resourceIds.size)
      eventMap.put("downloaded_count", downloadedIds.size)
      MobClickHelper.onEventV3("danmaku_resource_download_result", eventMap)
      return Unit
   }

   /**
    * Prunes the resource root and returns the resources that still need fetching. A subdirectory
    * of rootDir is deleted if it is not the directory of a wanted resource or if it lacks a
    * .resource_ready marker; the rest count as ready. If A maps to r/a with a marker, B maps to
    * r/b without one, and r/x also exists, then r/b and r/x are deleted and the result is {B}. A
    * root that cannot be listed counts as empty, so every resource is returned.
    */
   private fun runCase18(result: Result<Any?>): Any? {
      result.getOrThrow()

      val resources = value0 as Set<DanmakuResource>
      val cleaner = value1 as ResourceCleaner
      val resolver = cleaner.resolver
      // Each resource's directory is resolved once here and reused both for the keep test and for
      // the returned set.
      val resourceDirs = resources.associateWith { resolver.dirOf(it) }
      val expectedDirs = (value0 as Set<DanmakuResource>).map { resourceDirs.getValue(it) }
      val expectedPaths = expectedDirs.map { it.absolutePath }

      val files: Array<File> = (value1 as ResourceCleaner).rootDir.listFiles(FileFilter { it.isDirectory }) ?: arrayOf()
      val readyPaths = LinkedHashSet<String>()
      for (file in files) {
         if (!expectedPaths.contains(file.absolutePath)) {
            file.deleteRecursively()
         } else if (!File(file, ".resource_ready").exists()) {
            file.deleteRecursively()
         } else {
            readyPaths.add(file.absolutePath)
         }
      }

      return (value0 as Set<DanmakuResource>).filter { !readyPaths.contains(resourceDirs.getValue(it).absolutePath) }.toSet()
   }

   /**
    * Logs notice_msg_setting_show with the notice id and name, the page's enter_from,
    * render_duration and platform kmp. Reading value1 creates the lazy view model if it has not
    * been created yet.
    */
   private fun runCase19(result: Result<Any?>): Any? {
      result.getOrThrow()

      val viewModel = (value1 as Lazy<CommonSubscribeManageDetailViewModel>).value
      val notice = value0 as NoticeInfo
      val noticeId = notice.noticeId
      val noticeName = notice.noticeName
      val enterTime = viewModel.pageInfo.enterTimeMillis
      // render_duration is the milliseconds from the page's enter time to now. For an enter time
      // of 1000 and a clock reading of 1450, it is 450.
      val elapsed = Clock.System.now().toEpochMilliseconds() - enterTime
      val enterFrom = viewModel.pageInfo.enterFrom
      val renderDuration: Long? = elapsed
      val eventValue = LinkedHashMap<String, String>()
      EventParamUtil.putString("notice_id", noticeId, eventValue)
      EventParamUtil.putString("notice_name", noticeName, eventValue)
      EventParamUtil.putString("enter_from", enterFrom, eventValue)
      if (renderDuration != null) {
         EventParamUtil.putLong(renderDuration, "render_duration", eventValue)
      }

      EventParamUtil.putString("platform", "kmp", eventValue)
      KmpApplog.onEvent("notice_msg_setting_show", eventValue)
      return Unit
   }

   /**
    * Logs notice_manage_cell_show at most once per cell across the visible range of the list. With
    * firstVisibleItemIndex 3 and four visible items, lastIndex is 6 and indices 3 through 6 are
    * checked. With no visible items, lastIndex falls below the first index and the loop is
    * skipped.
    */
   private fun runCase20(result: Result<Any?>): Any? {
      result.getOrThrow()

      val listState = value0 as LazyListState
      var index = listState.firstVisibleItemIndex
      val lastIndex = listState.layoutInfo.visibleItemsInfo.size + index - 1
      if (index <= lastIndex) {
         while (true) {
            val viewModel = (value1 as Lazy<CommonSubscribeManageViewModel>).value
            // Indices beyond the view model's cell list are skipped rather than read, because the
            // visible range comes from the list layout, not from the cell list.
            if (index < viewModel.cellItems.size) {
               val cell: SubscribeCellItem = viewModel.cellItems[index]
               // compareAndSet from false to true lets exactly one caller report a given cell,
               // even if several runs see it as unexposed at the same time. The plain read before
               // it skips cells that are already reported. Cells without a notice are still marked
               // exposed but are not logged.
               if (!cell.exposed.value && cell.exposed.compareAndSet(false, true)) {
                  val notice: NoticeInfo? = cell.notice
                  if (notice != null) {
                     val noticeId = notice.noticeId
                     val noticeName = notice.noticeName
                     val noticeStatus = viewModel.noticeStatusOf(notice)
                     val eventValue = LinkedHashMap<String, String>()
                     EventParamUtil.putString("notice_id", noticeId, eventValue)
                     EventParamUtil.putString("notice_name", noticeName, eventValue)
                     EventParamUtil.putString("notice_status", noticeStatus, eventValue)
                     EventParamUtil.putString("platform", "kmp", eventValue)
                     KmpApplog.onEvent("notice_manage_cell_show", eventValue)
                  }
               }
            }

            if (index == lastIndex) {
               break
            }

            ++index
         }
      }

      return Unit
   }

   /**
    * Dismisses the dialog first, then exports the fragment's selected table.
    */
   private fun runCase21(result: Result<Any?>): Any? {
      result.getOrThrow()

      (value0 as DialogFragment).dismissAllowingStateLoss()
      ReportStorage.exportTable((value1 as LocalizeDebugTableFragment).selectedTable)
      return Unit
   }

   /**
    * Dismisses the dialog, passes a one-element list holding the table name to
    * CheckNpeV2.throwNpe1, and then reloads the localize debug store.
    */
   private fun runCase22(result: Result<Any?>): Any? {
      result.getOrThrow()

      (value0 as DialogFragment).dismissAllowingStateLoss()
      val tableData: DebugTableData = (value1 as LocalizeDebugTableFragment).tableData
      CheckNpeV2.throwNpe1(listOf(tableData.tableName), 0)
      LocalizeDebugStore.reload()
      return Unit
   }

   /**
    * Deletes the row identified by value1 from the debug table named in value0, and returns at
    * once if no table is registered under that name. Cached rows are changed only after a
    * successful delete. Even then, updateRows runs only when at least one cached row matched, so a
    * success that matches no cached row leaves the data as it was.
    */
   private fun runCase23(result: Result<Any?>): Any? {
      result.getOrThrow()

      val tableData = value0 as DebugTableData
      val tableAccess: TableAccess = TableRegistry.find(tableData.tableName) ?: return Unit
      val dao: TableDao = tableAccess.dao()
      val request = RowDeleteRequest(listOf((value1 as RowActionData).rowKey))
      val optionsLazy: Lazy<QueryOptions> = QueryOptionsProvider.options
      if (dao.deleteRows(request, QueryScope.of("debug")).isSuccess()) {
         val snapshot: TableSnapshot? = (value0 as DebugTableData).snapshot
         // A missing snapshot or a missing rows list is treated as empty, so removeAll on the copy
         // finds nothing to remove.
         val rows = if (snapshot != null && snapshot.rows != null) snapshot.rows else emptyList()
         val remainingRows = rows.toMutableList()
         if (remainingRows.removeAll(ALambdaS237S0100000_2(value1 as RowActionData, 159) as (Any?) -> Boolean)) {
            (value0 as DebugTableData).updateRows(remainingRows)
         }
      }

      return Unit
   }

   /**
    * Replaces the table data's snapshot with the one in value1.
    */
   private fun runCase24(result: Result<Any?>): Any? {
      result.getOrThrow()

      (value0 as DebugTableData).updateSnapshot(value1 as TableSnapshot)
      return Unit
   }

   /**
    * Passes the snapshot to onSnapshotChanged when a callback is set, and does nothing otherwise.
    */
   private fun runCase25(result: Result<Any?>): Any? {
      result.getOrThrow()

      val callback = (value0 as DebugTableData).onSnapshotChanged
      if (callback != null) {
         callback.invoke(value1 as TableSnapshot)
      }

      return Unit
   }

   /**
    * Replaces the table data's rows with the list in value1.
    */
   private fun runCase26(result: Result<Any?>): Any? {
      result.getOrThrow()

      (value0 as DebugTableData).updateRows(value1 as List<Nothing>)
      return Unit
   }

   /**
    * Removes filtered danmaku from the mutable model list and returns whether anything was
    * removed. Models that are not IDanmakuItem are kept untouched. An item's filtered flag is
    * recomputed only when its filterVersion differs from the panel's, so unchanged filters reuse
    * the cached result.
    */
   private fun runCase27(result: Result<Any?>): Any? {
      result.getOrThrow()

      val models = value0 as MutableList<DanmakuModel>
      val panelState = value1 as DanmakuPanelState
      val iterator = models.iterator()
      var removed = false

      while (iterator.hasNext()) {
         val model = iterator.next()
         if (model is IDanmakuItem) {
            val item: IDanmakuItem = model
            if (item.filterVersion != panelState.filterVersion) {
               val firstMatch: DanmakuEntry? = panelState.filters.firstOrNull { it.matches(item) }
               // Strict items are only filtered by a non-weak entry.
               val filtered: Boolean
               if (!item.strictFilter) {
                  filtered = firstMatch != null
               } else if (firstMatch == null) {
                  filtered = false
               } else if (!firstMatch.isWeak()) {
                  filtered = true
               } else {
                  // For example, with filters [W weak, S strong] where W matches a strict item,
                  // firstMatch is W, so the list is searched again for non-weak entries only. If S
                  // matches, the item is filtered; otherwise it is kept and marked noStrictMatch.
                  val strongMatch: DanmakuEntry? = panelState.filters.firstOrNull { !it.isWeak() && it.matches(item) }
                  if (strongMatch == null) {
                     item.noStrictMatch = true
                  }
                  filtered = strongMatch != null
               }

               // The item is stamped with the current version, so a later pass with the same
               // version skips this evaluation.
               val version = panelState.filterVersion
               item.filtered = filtered
               item.filterVersion = version
            }

            // Removal reads the cached flag, so items that skipped evaluation above are still
            // dropped if they were filtered on an earlier pass.
            if (item.filtered) {
               iterator.remove()
               removed = true
            }
         }
      }

      return removed
   }

   /**
    * Syncs the item's timeline to the panel timer's current time, then records the item as the
    * panel's last item.
    */
   private fun runCase28(result: Result<Any?>): Any? {
      result.getOrThrow()

      (value0 as IDanmakuItem).timeline.syncTo((value1 as DanmakuPanelState).timer.currentTime())
      (value1 as DanmakuPanelState).lastItem = value0 as IDanmakuItem
      return Unit
   }

   /**
    * Returns the result of ListUtils.removeMatching on the list, with a predicate built from the
    * captured lane.
    */
   private fun runCase29(result: Result<Any?>): Any? {
      result.getOrThrow()

      return ListUtils.removeMatching(value0 as List<*>, AObjectS89S0100000_2(value1 as DanmakuLane, 95))
   }

   /**
    * Inserts or replaces a status filter on the lane, then rebuilds the lane's filtered items.
    * Under the store's write lock, a filter with the same key is replaced in place and otherwise
    * appended. The finally block releases the lock even if the update throws.
    */
   private fun runCase30(result: Result<Any?>): Any? {
      result.getOrThrow()

      val filterStore: DanmakuFilterStore = (value0 as DanmakuLane).filterStore
      val newStatus = value1 as DanmakuStatus
      CheckNpeV2.throwNpe1(newStatus, 0)
      val lock: ReentrantReadWriteLock.WriteLock = filterStore.lockHolder.writeLock
      lock.lock()

      try {
         val filters = filterStore.filters as MutableList<DanmakuStatus>
         val matchIndex = filters.indexOfFirst { it.key() == newStatus.key() }
         if (matchIndex >= 0) {
            filters[matchIndex] = newStatus
         } else {
            filters.add(newStatus)
         }

         // The version rises on both paths, replace and append, so every call changes it.
         filterStore.version++
      } finally {
         lock.unlock()
      }

      (value0 as DanmakuLane).filteredItems.clear()
      // The filtered list is cleared, refilled from the store by applyTo, and the lane is then
      // invalidated. All three steps happen after the lock is released.
      val lane = value0 as DanmakuLane
      lane.filterStore.applyTo(lane.filteredItems)
      (value0 as DanmakuLane).invalidate()
      return Unit
   }

   /**
    * Removes filters of the given type. The lock is taken only when the store holds filters, and
    * the version rises only when removeMatching reports a removal, so removing an absent type
    * leaves the version unchanged. The filtered items are still rebuilt and the lane invalidated
    * every time, even when nothing was removed.
    */
   private fun runCase31(result: Result<Any?>): Any? {
      result.getOrThrow()

      val filterStore: DanmakuFilterStore = (value0 as DanmakuLane).filterStore
      val filterType = value1 as DanmakuFilterType
      CheckNpeV2.throwNpe1(filterType, 0)
      if (!filterStore.filters.isEmpty()) {
         val lock: ReentrantReadWriteLock.WriteLock = filterStore.lockHolder.writeLock
         lock.lock()

         try {
            if (ListUtils.removeMatching(filterStore.filters, AObjectS89S0100000_2(filterType, 22))) {
               filterStore.version++
            }
         } finally {
            lock.unlock()
         }
      }

      (value0 as DanmakuLane).filteredItems.clear()
      val lane = value0 as DanmakuLane
      lane.filterStore.applyTo(lane.filteredItems)
      (value0 as DanmakuLane).invalidate()
      return Unit
   }

   /**
    * Copies the visible flag from the GuideStateHolder held in the State into the flag holder. The
    * cast fails if the State holds a value of another type.
    */
   private fun runCase32(result: Result<Any?>): Any? {
      result.getOrThrow()

      (value0 as StateFlagHolder).flagState.value = ((value1 as State<*>).value as GuideStateHolder).visible
      return Unit
   }

   /**
    * Makes the same copy as case 32, but reads visible from a LivePreviewExtendState.
    */
   private fun runCase33(result: Result<Any?>): Any? {
      result.getOrThrow()

      (value0 as StateFlagHolder).flagState.value = ((value1 as State<*>).value as LivePreviewExtendState).visible
      return Unit
   }

   /**
    * Makes the same copy as case 32, but reads visible from a GuideTextState.
    */
   private fun runCase34(result: Result<Any?>): Any? {
      result.getOrThrow()

      (value0 as StateFlagHolder).flagState.value = ((value1 as State<*>).value as GuideTextState).visible
      return Unit
   }

   /**
    * Dispatches to the body chosen by caseIndex, and that body's return value becomes the
    * coroutine's result. Indices outside 0 to 34 yield null without touching value0 or value1.
    */
   public final override fun invokeSuspend(result: Result<Any?>): Any? {
      return when (this.caseIndex) {
         0 -> this.runCase0(result)
         1 -> this.runCase1(result)
         2 -> this.runCase2(result)
         3 -> this.runCase3(result)
         4 -> this.runCase4(result)
         5 -> this.runCase5(result)
         6 -> this.runCase6(result)
         7 -> this.runCase7(result)
         8 -> this.runCase8(result)
         9 -> this.runCase9(result)
         10 -> this.runCase10(result)
         11 -> this.runCase11(result)
         12 -> this.runCase12(result)
         13 -> this.runCase13(result)
         14 -> this.runCase14(result)
         15 -> this.runCase15(result)
         16 -> this.runCase16(result)
         17 -> this.runCase17(result)
         18 -> this.runCase18(result)
         19 -> this.runCase19(result)
         20 -> this.runCase20(result)
         21 -> this.runCase21(result)
         22 -> this.runCase22(result)
         23 -> this.runCase23(result)
         24 -> this.runCase24(result)
         25 -> this.runCase25(result)
         26 -> this.runCase26(result)
         27 -> this.runCase27(result)
         28 -> this.runCase28(result)
         29 -> this.runCase29(result)
         30 -> this.runCase30(result)
         31 -> this.runCase31(result)
         32 -> this.runCase32(result)
         33 -> this.runCase33(result)
         34 -> this.runCase34(result)
         else -> null
      }
   }
}

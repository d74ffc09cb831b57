/*
 * Decides how a new batch of message-reach entities is handled against whatever the badge
 * controller is already showing, and retries a failed bubble show within a configured delay.
 * handleEntityBatch stamps and checks the batch, sorts it, may preload bubble images, and reads
 * the current show under the controller's mutex. It then shows the top entity, merges the batch
 * into the current show, or blocks the batch, and on every path that continues past the block it
 * replaces controller.entityQueue. retryShowBubble waits on a one-slot channel handed to a
 * BubbleRetryTask, bounded by the configured delay. Its finally block closes the channel and
 * unregisters the task when a bubble host exists.
 */
package kotlin.coroutines.jvm.internal

import X.BadgeController
import X.BadgeItem
import X.BubbleConfigHolder
import X.BubbleFailure
import X.BubbleListener
import X.BubblePreloadCallback
import X.BubbleResourceCleaner
import X.BubbleRetryTask
import X.BubbleShowBlock
import X.BubbleView
import X.DelayConfigHolder
import X.DelayReason
import X.DequeConverter
import X.EntityBatch
import X.EntityFilter
import X.EntityPriorityComparator
import X.EntityRecordFinder
import X.EntityReporter
import X.EventLogger
import X.EventTracker
import X.ExperimentGate3
import X.FeatureGate3
import X.ShowErrorResult
import X.TimeOutReason
import X.UnspecificReason

import android.graphics.Bitmap

import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.bytedance.lighten.core.Lighten
import com.bytedance.services.apm.api.EnsureManager
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.ability.EzHomePage
import com.ss.android.ugc.aweme.base.ImageUrlModel
import com.ss.android.ugc.aweme.homepage.touch.MsgReachEntity

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * Returns whatever the retry channel delivers, the result of a last show attempt, or a
 * ShowErrorResult, and calls onRetryShowFailed on each error path.
 */
public suspend fun <T : Any?> retryShowBubble(
  coroutineScope: CoroutineScope,
  badgeController: BadgeController,
  badgeItem: BadgeItem<T>,
  showFailure: BubbleFailure,
  requestId: Int,
  block: (Any?, Any?) -> Any?
): Any? {
  // A missing or non-positive delay fails at once; a missing config gives a DelayReason of "null",
  // since toString on a null value yields that text.
  val delayTime = DelayConfigHolder.config.value?.delayTime()
  if (delayTime == null || delayTime <= 0) {
    ALog.d("MsgReachHandler", "retryShowBubble failed, delayTime: ${delayTime}")
    badgeController.onRetryShowFailed(badgeItem.showingEntity(), showFailure.reason)
    return ShowErrorResult(showFailure.reason, showFailure.target,
        DelayReason(delayTime.toString()), "DelayTimeConfigError")
  }
  // Capacity 1 lets a single value be buffered, so a value sent before receive starts is not lost.
  var channel = Channel<BubbleFailure?>(1)
  var retryTask : BubbleRetryTask<T>? = null
  var failure = showFailure.target
  // 配置开启且非全量重试时，只对泡泡创建重试任务
  if (!(BubbleConfigHolder.getConfig().retryEnabled() && !BubbleConfigHolder.getConfig().retryAllTargets())
      || failure is BubbleView) {
    // No task is built when retry is enabled without retry-all-targets, unless the target is a
    // BubbleView. Example: enabled, not all targets, non-bubble target gives no task, so receive
    // waits out the full delay and the timeout branch then runs BubbleShowBlock.
    retryTask = BubbleRetryTask(coroutineScope, badgeController, showFailure, badgeItem, requestId, block, channel)
  }
  ALog.d("MsgReachHandler", "retryShowBubble, " +
      "begin retry show bubble, delayTime: $delayTime, reason:${showFailure.reason}")
  return try {
      // The task is registered only when a bubble host exists; the finally block removes it under
      // the same check.
      retryTask?.let { task ->
        if (badgeController.bubbleHost != null) {
          EzHomePage.homePageAbility()?.addRetryTask(badgeController.scene, task)
        }
      }
      // The value received, possibly null, becomes the function's result.
      withTimeout(delayTime) {
        channel.receive()
      }
  } catch (e: TimeoutCancellationException) {
    // TimeoutCancellationException is a CancellationException, so this clause has to come before
    // the rethrow below or timeouts would escape.
    ALog.e("MsgReachHandler", "retryShowBubble, retry exception: $e")
    // With retry enabled, a timeout leads to one more show attempt on the main dispatcher, and its
    // result is returned in place of an error.
    if (BubbleConfigHolder.getConfig().retryEnabled()) {
      withContext(Dispatchers.Main.immediate,
          BubbleShowBlock(requestId, badgeItem, badgeController, showFailure, null, block)
              as suspend CoroutineScope.() -> Any?)
    } else {
      badgeController.onRetryShowFailed(badgeItem.showingEntity(), showFailure.reason)
      ShowErrorResult(showFailure.reason, showFailure.target, TimeOutReason.DEFAULT, "TimeOut")
    }
  } catch (e: CancellationException) {
    // Real cancellation is rethrown so the caller's scope cancels instead of receiving an error
    // result.
    throw e
  } catch (e: Exception) {
    ALog.e("MsgReachHandler", "retryShowBubble, retry exception: $e")
    badgeController.onRetryShowFailed(badgeItem.showingEntity(), showFailure.reason)
    // A null exception message becomes an empty reason.
    ShowErrorResult(showFailure.reason, showFailure.target, UnspecificReason(e.message?: ""), "UnspecificReason")
  } finally {
    retryTask?.let { task ->
      if (badgeController.bubbleHost != null) {
        BubbleResourceCleaner.removeRetryTask(badgeController.scene, task)
      }
    }
    // Closing the channel after the wait means any later value the task sends is not delivered
    // here.
    channel.close()
    ALog.d("MsgReachHandler", "retryShowBubble, finally clean resource")
  }
}

/**
 * @param controller [BadgeController]
 * @param batch 入参
 * @param requestId 请求唯一id
 */
internal suspend fun handleEntityBatch(
  coroutineScope: CoroutineScope,
  controller: BadgeController,
  batch: EntityBatch,
  requestId: Int
) {
  // Records receipt time on the batch's tracking record when one is found.
  EntityRecordFinder.findRecord(batch)?.also {
    EventTracker.put(it.extras, "timestamp_handler_received", System.currentTimeMillis())
  }

  // A non-null reason aborts before the queue or the current show is touched.
  val basicCheckFailReason = controller.basicCheck(requestId)
  if (basicCheckFailReason != null) {
    ALog.w("MsgReachHandler", "[$requestId]handle, basicCheck Failed, $basicCheckFailReason")
    EntityReporter.reportBatch(batch, 8, basicCheckFailReason)
    EventLogger.logBatch(batch, "basic_check_failed")
    return
  }

  // An empty batch returns without any report.
  if (batch.entities.isEmpty()) {
    ALog.w("MsgReachHandler", "[$requestId]handle, entities is empty")
    return
  }

  ALog.i("MsgReachHandler", "[$requestId]process, list=${batch.entities.map { entity ->
    "${entity.content.type()}-${entity.priority}-${entity.id}-${entity.content.bubbleInfo()?.label()}" +
        "(${entity.content.duration()}秒)"
  }}")

  val sortedList: List<MsgReachEntity> =
    batch.entities.sortedWith(EntityPriorityComparator())

  val newFirst: MsgReachEntity? = sortedList.getOrNull(0)
  newFirst ?: return
  // newRest is a view of sortedList from index 1; a one-entity batch gives an empty rest and hence
  // an empty queue.
  val newRest = sortedList.subList(1, sortedList.size)

  // 泡泡图片预加载
  if (ExperimentGate3.isEnabled(controller.scene)
    && ExperimentGate3.isHit(1, true)
  ) {
    // Only bubble entities are preloaded, and only their first image URL; the start time is
    // written to the entity record first so the callback can measure from it.
    sortedList.forEach { entity ->
      if (entity.content.type() == "bubble") {
        controller.findEntityRecord(entity)?.preload_start_process_time = System.currentTimeMillis()
        entity.content.bubbleInfo()?.imageUrls()?.getOrNull(0)?.also { img ->
          val builder = Lighten.load(
            ImageUrlModel(
              img.uriImpl,
              img.urlListImpl
            )
          )
          builder.with(AppContextManager.getApplicationContext())
          builder.callerId("homepage_bubble_preload")
          builder.bitmapConfig(Bitmap.Config.ARGB_8888)
          builder.loadBitmap(BubblePreloadCallback(controller, entity))
        }
      }
    }
  }

  // Only this snapshot is read under the lock; every decision below uses it without holding the
  // mutex.
  val processResult = controller.withLockLogged(controller.mutex, "process(${controller.scene})") {
    controller.currentShowing()
  }

  ALog.i("MsgReachHandler", "[$requestId]handle, showing=${processResult?.showingEntity()} by ${processResult?.showRequestId}, isDismiss=${processResult?.listener?.isDismiss}")
  ALog.i("MsgReachHandler", "[$requestId]handle, newFirst=$newFirst")

  val listener = BubbleListener<Any?>(null)
  // The listener is awaited in a child coroutine before branching; each branch either feeds it the
  // current show's first result or hands it to showEntity.
  coroutineScope.launch {
    controller.awaitShowResult(requestId, listener)
  }

  val showingEntity = processResult?.showingEntity()
  val currentEntityShowResult = processResult?.showResult

  if (currentEntityShowResult == null) {
    // A null show result is only reported; handling continues.
    EnsureManager.ensureNotReachHere(
      "currentEntityShowResult should not be null"
    )
  }

  if (!FeatureGate3.isEnabled()) {

    // The current show counts as active only if it is not dismissed (a null flag counts as not
    // dismissed) and not finished.
    if (showingEntity != null && processResult!!.listener.isDismiss != true && !processResult.isFinished()) {

      // 展示了高优，新列表整体入队
      if (showingEntity.priority < newFirst.priority) {
        // Example: showing priority 1 and newFirst priority 3 keeps the current show, and the
        // whole sorted list, newFirst included, becomes the queue.
        ALog.i("MsgReachHandler", "[$requestId]handle, showing entity priority")
        // The old queue is reported before it is replaced, so its entities are logged rather than
        // dropped silently.
        EntityReporter.reportQueue(controller.entityQueue, 11, null, null, 6)
        EventLogger.logQueue(
          controller.entityQueue,
          "higher_priority_entity_showing"
        )
        controller.entityQueue = DequeConverter.toArrayDeque(sortedList)
        controller.findQueueState(batch)?.fromAlert = true
        listener.onResult(processResult.listener.resultFlow.first())
        return
      }

      // 展示了同优先级的 entity
      if (showingEntity.priority == newFirst.priority) {
        // On equal priority newFirst is not shown; only newRest is queued, and an equal id
        // refreshes latestEntity instead.
        ALog.i("MsgReachHandler", "[$requestId]handle, showing entity equals")
        EntityReporter.reportQueue(controller.entityQueue, 11, null, null, 6)
        EventLogger.logQueue(
          controller.entityQueue,
          "same_level_entity_showing"
        )
        controller.entityQueue = DequeConverter.toArrayDeque(newRest)
        if (showingEntity.id == newFirst.id) {
          processResult.latestEntity = newFirst
          EntityReporter.reportEntity(newFirst, 16, "same level & id", null, null, null, false, 60)
          controller.showListeners()?.forEach {
            // Each listener runs in runCatching so one throwing listener does not stop the rest.
            runCatching { it.onSameEntityUpdated(showingEntity, newFirst, currentEntityShowResult!!) }
          }
        } else {
          EntityReporter.reportEntity(newFirst, 16, "same level", null, null, null, false, 60)
        }
        EventLogger.logEntity(
          newFirst,
          "same_level_entity_showing"
        )
        controller.findQueueState(batch)?.fromAlert = true
        listener.onResult(processResult.listener.resultFlow.first())
        return
      }

      // 新 entity 优先，展示 newFirst，newRest 入队
      ALog.i("MsgReachHandler", "[$requestId]handle, new entity priority")
      // Here newFirst outranks the current show, so it is shown in place of it and fromAlert is
      // cleared.
      EntityReporter.reportQueue(controller.entityQueue, 11, null, null, 6)
      EventLogger.logQueue(
        controller.entityQueue,
        "replace_by_new_list"
      )
      controller.entityQueue = DequeConverter.toArrayDeque(newRest)
      controller.findQueueState(batch)?.fromAlert = false
      controller.showEntity(newFirst, requestId, listener)

      return
    }

    // 没有展示
    ALog.i("MsgReachHandler", "[$requestId]handle, no showing entity")
    // With nothing active, newFirst is shown directly and the rest queued.
    EntityReporter.reportQueue(controller.entityQueue, 11, null, null, 6)
    EventLogger.logQueue(
      controller.entityQueue,
      "replace_by_new_list"
    )
    controller.entityQueue = DequeConverter.toArrayDeque(newRest)
    controller.findQueueState(batch)?.fromAlert = false
    controller.showEntity(newFirst, requestId, listener)

    return
  } else {

    // With the gate on, the batch proceeds if the show is finished or the showing entity is not
    // blocking; a blocking entity still showing sends it to the block path at the end.
    if ((processResult != null && processResult.isFinished())
        || !(showingEntity != null && EntityFilter.isBlocking(showingEntity))
    ) {

      // 展示了同优先级的 entity
      if (!(processResult != null && processResult.isFinished())
          && showingEntity != null && showingEntity.priority == newFirst.priority
          && !showingEntity.content.isExclusive()
      ) {
        // Unlike the gate-off path, a difference in priority alone never keeps the current show;
        // merging needs equal priority and a non-exclusive showing entity.
        ALog.i("MsgReachHandler", "[$requestId]handle, showing entity equals")
        EntityReporter.reportQueue(controller.entityQueue, 11, null, null, 6)
        EventLogger.logQueue(
          controller.entityQueue,
          "same_level_entity_showing"
        )
        controller.entityQueue = DequeConverter.toArrayDeque(newRest)
        if (showingEntity.id == newFirst.id) {
          // The !! holds because showingEntity is non-null only when processResult is.
          processResult!!.latestEntity = newFirst
          EntityReporter.reportEntity(newFirst, 16, "same level & id", null, null, null, false, 60)
          controller.showListeners()?.forEach {
            runCatching { it.onSameEntityUpdated(showingEntity, newFirst, currentEntityShowResult!!) }
          }
        } else {
          EntityReporter.reportEntity(newFirst, 16, "same level", null, null, null, false, 60)
        }
        EventLogger.logEntity(
          newFirst,
          "same_level_entity_showing"
        )
        controller.findQueueState(batch)?.fromAlert = true
        listener.onResult(processResult!!.listener.resultFlow.first())
        return
      }

      // 新 entity 优先，展示 newFirst，newRest 入队
      ALog.i("MsgReachHandler", "[$requestId]handle, new entity priority")
      // Reached when the show is finished, nothing is showing, priorities differ, or the showing
      // entity is exclusive.
      EntityReporter.reportQueue(controller.entityQueue, 11, null, null, 6)
      EventLogger.logQueue(
        controller.entityQueue,
        "replace_by_new_list"
      )
      controller.entityQueue = DequeConverter.toArrayDeque(newRest)
      controller.findQueueState(batch)?.fromAlert = false
      controller.showEntity(newFirst, requestId, listener)

      return
    }

    // 泡泡展示中，拦截新列表
    ALog.i("MsgReachHandler", "[$requestId]handle, showing bubble, block new entity list")
    // The queue is left as it was; the batch is reported and the caller waits on the result of the
    // bubble already showing.
    EntityReporter.reportBatch(batch, 28, "showing bubble")
    EventLogger.logBatch(batch, "bubble_showing")
    controller.findQueueState(batch)?.fromAlert = true
    listener.onResult(processResult!!.listener.resultFlow.first())
  }
}

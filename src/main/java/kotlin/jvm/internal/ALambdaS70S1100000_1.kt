/*
 * Runs one of sixteen small actions picked by the branch number fixed at construction, each
 * reading payload as a branch-specific type and path as a string. The actions build log messages
 * with a pooled string builder, log errors, report an analytics event, open a route or schema,
 * launch coroutines, and remove one notice from every disk-cached notice response. Branches that
 * build a message return the result of releasing the builder. Side-effect branches return Unit.
 * Any branch number outside 0 to 15 returns null. A payload of the wrong type fails its cast and
 * throws ClassCastException.
 */
package kotlin.jvm.internal

import shared.BufferTrackInfo
import shared.NoticeStore
import shared.NoticeUpdate
import shared.ParseResult
import shared.EventTracker2
import shared.ErrorHandler2
import shared.clzWrapper

import callbacks.NoticeUpdateConsumer

import android.content.Context
import android.view.View

import com.bytedance.kmp.live.service.LiveCommonService
import com.bytedance.kmp.live.ug.livetab.skylight.appointment.vm.SkyLightAppointmentViewModel
import com.bytedance.kmp.live.ug.livetab.skylight.toparea.SkyLightTopAreaViewModel
import com.bytedance.kmp.log.KmpLogger
import com.bytedance.memoryx.StringBuilderCache
import com.bytedance.mt.protector.impl.GsonProtectorUtils
import com.bytedance.router.SmartRouter
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.feed.plato.business.experience.v2sequence.business.monitor.SequenceCoverageStatisticProxy
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper
import com.ss.android.ugc.aweme.socialnotice.bean.NoticeResponse
import com.ss.android.ugc.aweme.utils.GsonUtil

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import kotlin.coroutines.jvm.internal.ASLambdaS64S1100000_1

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import org.json.JSONException

open class ALambdaS70S1100000_1(
        var payload: Any?,
        var path: String,
        val branch: Int
) : kotlin.jvm.internal.Lambda<Any?>(0), kotlin.jvm.functions.Function0<Any?> {
    // Each branch runs the body of one of the lambdas merged into this class.
    final override fun invoke(): Any? {
        // The when is the return value, so each branch's last expression is what invoke returns.
        return when (branch) {
            0 -> {
                // The builder comes from a shared cache and is handed back by release, whose
                // result becomes the return value; skipping release would leave the builder
                // checked out.
                val statement = StringBuilderCache.get().append("Get top buffer,buffer:")
                        .append((payload as BufferTrackInfo)).append(",path:").append(path)
                StringBuilderCache.release(statement)
            }
            1 -> {
                // Here path is used as the log tag and payload as the throwable to log.
                ALog.e(path, (payload as Throwable))
                Unit
            }
            2 -> {
                // Every parameter recasts payload, so payload must be SequenceCoverageData; the
                // two sequence lists are flattened with joinToString's default comma-and-space
                // separator, so a sequence of 3 and 1 is sent as "3, 1".
                val eventParam = EventMapBuilder()
                eventParam.appendParam("path", path)
                eventParam.appendParam(
                    "sequence",
                    (payload as SequenceCoverageStatisticProxy.SequenceCoverageData).sequence.joinToString()
                )
                eventParam.appendParam(
                    "pitaya_sequence",
                    (payload as SequenceCoverageStatisticProxy.SequenceCoverageData).pitayaSequence.joinToString()
                )
                eventParam.appendParam(
                    "pitaya_error_code",
                    (payload as SequenceCoverageStatisticProxy.SequenceCoverageData).pitayaErrorCode
                )
                eventParam.appendParam(
                    "is_first",
                    (payload as SequenceCoverageStatisticProxy.SequenceCoverageData).isFirst
                )
                eventParam.appendParam(
                    "filter_sequence",
                    clzWrapper.toParamValue((payload as SequenceCoverageStatisticProxy.SequenceCoverageData).filterSequence)
                )
                eventParam.appendParam(
                    "sequence_length",
                    clzWrapper.toParamValue((payload as SequenceCoverageStatisticProxy.SequenceCoverageData).sequenceLength)
                )
                eventParam.appendParam(
                    "sequence_type",
                    clzWrapper.toParamValue((payload as SequenceCoverageStatisticProxy.SequenceCoverageData).sequenceType)
                )
                MobClickHelper.onEventV3("real_time_sequence_coverage", eventParam.builder())
                Unit
            }
            3 -> {
                val viewModel = payload as SkyLightAppointmentViewModel
                // launch returns at once, so invoke finishes before the coroutine body runs on the
                // main dispatcher.
                MainScope().launch(
                    block = ASLambdaS64S1100000_1(viewModel, path, null, 6) as suspend CoroutineScope.() -> Unit
                )
                Unit
            }
            4 -> {
                // The released builder is the return value, which makes this branch return the
                // message rather than Unit.
                StringBuilderCache.release(
                    StringBuilderCache.get().append("Bcm chian Error,Message:").append(((payload as Exception)).message)
                        .append(",path:").append(path)
                )
            }
            // In this branch path carries the notice id to delete; every cached uid's stored
            // response is checked, and a missing or empty entry is skipped.
            5 -> {
                (payload as NoticeStore).let { noticeStore ->
                    noticeStore.cacheIds.forEach { uid ->
                        val source = noticeStore.storage.getStringJustDisk(NoticeStore.cacheKey(uid), "")
                        if (source.isNotEmpty()) {
                            try {
                                val response = GsonProtectorUtils.fromJson(GsonUtil.getGson(), source, NoticeResponse::class.java)
                                // indexOfFirst gives -1 when no item matches, and the elvis maps a
                                // null items list to -1 too, so both cases leave the cache
                                // untouched.
                                val itemIndex = response.items?.indexOfFirst {
                                    it.nid == path
                                } ?: -1
                                if (itemIndex != -1) {
                                    // Only the first matching item is removed and total drops by
                                    // one to match: a total of 5 with the id at index 2 becomes 4,
                                    // and the later items shift down.
                                    response.total -= 1
                                    response.items?.removeAt(itemIndex)
                                    val newStr = GsonUtil.toJson(response)
                                    // The rewritten JSON is written back for this uid on the
                                    // single-thread scheduler, so the disk update happens after
                                    // invoke returns; errors in that write go to ErrorHandler2.
                                    Observable.just("").observeOn(Schedulers.single())
                                        .subscribe(NoticeUpdateConsumer(NoticeUpdate(noticeStore, uid, newStr), 35), ErrorHandler2.INSTANCE)
                                }
                            } catch (e: JSONException) {
                                // Only JSONException is caught; any other exception from parsing
                                // ends the loop over the remaining uids and leaves invoke.
                                CrashlyticsWrapper.catchException(e)
                            }
                        }
                    }
                }
                Unit
            }
            6 -> {
                val statement = StringBuilderCache.get().append("multi layer,size:")
                    .append((payload as List<*>).size)
                    .append(",source:").append(path)
                StringBuilderCache.release(statement)
            }
            7 -> {
                val statement = StringBuilderCache.get().append("parseSingleLayer,result:")
                    .append((payload as ParseResult))
                    .append(",source:").append(path)
                StringBuilderCache.release(statement)
            }
            8 -> {
                // The route is opened with the context of the view passed as payload.
                SmartRouter.buildRoute((payload as View).getContext(), path)
                    .open()
                Unit
            }
            9 -> {
                val statement = StringBuilderCache.get().append("cssStr is null,map:").append(path)
                    .append(",value:").append((payload as Map<*, *>))
                StringBuilderCache.release(statement)
            }
            10 -> {
                // The schema is opened first; the status update runs only when every link of the
                // topArea chain is non-null, and the tracking event fires in either case.
                LiveCommonService.service.openSchema(path, false)
                (payload as SkyLightTopAreaViewModel).topArea?.section?.controller?.updateStatus(2)

                EventTracker2.track("my_history_live_top")
                Unit
            }
            11 -> {
                // This branch and branch 15 do the same work and differ only in the log tag.
                ALog.i(
                    "ManageTimeActivity",
                    StringBuilderCache.release(StringBuilderCache.get().append("launch time management by schema: ").append(path))
                )
                SmartRouter.buildRoute((payload as Context), path).open()
                Unit
            }
            12 -> {
                // Same as the branch below except that this coroutine runs in a main scope rather
                // than in the global scope on the worker dispatcher.
                MainScope().launch(
                    block = ASLambdaS64S1100000_1(payload as Map<*, *>, path, null, 12) as suspend CoroutineScope.() -> Unit
                )
                Unit
            }
            13 -> {
                // GlobalScope is not cancelled with any screen, so this work keeps running after
                // the caller is gone.
                GlobalScope.launch(
                    context = clzWrapper.workerDispatcher(),
                    block = ASLambdaS64S1100000_1(payload as Map<*, *>, path, null, 13) as suspend CoroutineScope.() -> Unit
                )
                Unit
            }
            14 -> {
                // Unlike the other branches, payload may be null here; the safe call keeps a null
                // throwable from throwing before the message is logged.
                KmpLogger.e(
                    "OperationPageALogger",
                    StringBuilderCache.release(
                        StringBuilderCache.get()
                            .append(path)
                            .append(' ')
                            .append((payload as Throwable?)?.message)
                    )
                )
                Unit
            }
            15 -> {
                ALog.i(
                    "GuardianItemClick",
                    StringBuilderCache.release(StringBuilderCache.get().append("launch time management by schema: ").append(path))
                )
                SmartRouter.buildRoute((payload as Context), path).open()
                Unit
            }
            else -> null
        }
    }
}

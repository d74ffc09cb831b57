/*
 * Holds three suspend bodies in one two-argument lambda, chosen by kind; each is a small state
 * machine where label 0 starts the work and label 1 takes the resumed result. Kind 0 runs
 * MusicWorkLambda on ViewUtils2's dispatcher, then shows a toast or refreshes the item's row in a
 * ChooseMusicFragment's adapter. Kind 1 collects a VRVideoViewModel's event flow into a
 * FlowCollector3, but only while the component's player still plays sourceId. Kind 2 runs
 * BottomViewWorkLambda on the dispatcher and binds its String result into a JxAppBottomView's
 * content layout. invoke starts a copy from create at label 0, and a later resume re-enters
 * invokeSuspend at label 1.
 */
package kotlin.coroutines.jvm.internal

import X.AnimatorHelper
import X.FlowCollector3
import X.ItemBinder
import X.MusicItem
import X.ViewUtils2
import com.bytedance.ies.dmt.ui.toast.DmtToast
import com.ss.android.ugc.aweme.choosemusic.fragment.ChooseMusicFragment
import com.ss.android.ugc.aweme.feed.model.VideoItemParams
import com.ss.android.ugc.aweme.feed.plato.core.IFeedContext
import com.ss.android.ugc.aweme.feed.vr.VRVideoComponent
import com.ss.android.ugc.aweme.feed.vr.VRVideoViewModel
import com.ss.android.ugc.aweme.mid.JxAppBottomView
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

open class VideoSourceLambda : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * Only 0 and 1 are valid; any other value throws IllegalStateException in each body.
     */
    @JvmField var label: Int = 0
    @JvmField val kind: Int
    @JvmField var owner: Any?
    @JvmField var item: Any?
    @JvmField var sourceId: String?

    constructor(owner: Any?, item: Any?, sourceId: String?, completion: Continuation<Any?>?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.owner = owner
        this.item = item
        this.sourceId = sourceId
    }

    public final override fun invokeSuspend(result: Result<Any?>): Any? {
        when (this.kind) {
            0 -> return invokeSuspend0(result)
            1 -> return invokeSuspend1(result)
            2 -> return invokeSuspend2(result)
        }
        throw AbstractMethodError()
    }

    private fun invokeSuspend0(result: Result<Any?>): Any? {
        val work: Any?
        when (this.label) {
            0 -> {
                result.getOrThrow()
                val dispatcher = ViewUtils2.dispatcher()
                val block = MusicWorkLambda(item as MusicItem?, sourceId, null, 1) as suspend CoroutineScope.() -> Any?
                this.label = 1
                val call: suspend () -> Any? = { withContext(dispatcher, block) }
                // The call runs with this as its continuation and returns either
                // COROUTINE_SUSPENDED or the finished value, which falls straight through to the
                // handling below.
                work = call.startCoroutineUninterceptedOrReturn(this)
                if (work === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> work = result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // work must be a Boolean: false shows a neutral toast from a resource id, and true redraws
        // the adapter row at the position where indexOf finds the item.
        if (!(work as Boolean)) {
            val context = (owner as ChooseMusicFragment).requireContext()
            DmtToast.makeNeutralToast(context, 2131827895).show()
        } else {
            val data = (owner as ChooseMusicFragment).musicAdapter().data
            val k = data.indexOf(item as MusicItem?)
            (owner as ChooseMusicFragment).musicAdapter().notifyItemChanged(k)
        }
        return Unit
    }

    private fun invokeSuspend1(result: Result<Any?>): Any? {
        when (this.label) {
            0 -> {
                result.getOrThrow()
                val ownSourceId = sourceId
                val feedContext: IFeedContext? = (owner as VRVideoComponent).feedContext
                // Any null along this chain yields null, so a null sourceId also matches a missing
                // player or URL model.
                val currentSourceId = feedContext?.feedPlayerContext()?.playerManager?.simPlayer?.videoInfoProvider?.currentUrlModel()?.sourceId
                // A different source means the component now plays something else, so the body
                // ends without collecting.
                if (ownSourceId != currentSourceId) {
                    return Unit
                }
                // A missing view model or a null event flow also ends the body quietly.
                val viewModel = item as VRVideoViewModel? ?: return Unit
                val flow = viewModel.eventFlow ?: return Unit
                val flowCollector = FlowCollector3(owner as VRVideoComponent)
                this.label = 1
                val call: suspend () -> Any? = { flow.collect(flowCollector) }
                // collect is expected never to return normally; in either state, reaching past it
                // throws KotlinNothingValueException below.
                if (call.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        throw KotlinNothingValueException()
    }

    private fun invokeSuspend2(result: Result<Any?>): Any? {
        var outcome: Any? = null
        when (this.label) {
            0 -> {
                result.getOrThrow()
                // Any Exception from dispatching or starting the work ends the body with Unit;
                // Errors still propagate.
                try {
                    val dispatcher = ViewUtils2.dispatcher()
                    val block = BottomViewWorkLambda(owner as JxAppBottomView?, sourceId, null, 8) as suspend CoroutineScope.() -> Any?
                    this.label = 1
                    val call: suspend () -> Any? = { withContext(dispatcher, block) }
                    outcome = call.startCoroutineUninterceptedOrReturn(this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } catch (e: Exception) {
                    return Unit
                }
            }
            1 -> {
                // A failure delivered on resume is swallowed the same way.
                try {
                    outcome = result.getOrThrow()
                } catch (e: Exception) {
                    return Unit
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            // A non-String outcome makes this cast throw, and the catch below ignores it.
            val resultText = outcome as String?
            val itemBinder = ItemBinder(item as VideoItemParams?, owner as JxAppBottomView?, resultText)
            AnimatorHelper.bind((owner as JxAppBottomView).mContentLayout, itemBinder)
        } catch (e: Exception) {
            // failures while binding are ignored
        }
        return Unit
    }

    /**
     * value is ignored for every kind; each copy gets the captures and the new completion, and
     * starts again at label 0.
     */
    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (this.kind) {
            0 -> return VideoSourceLambda(this.owner, item, sourceId, completion as Continuation<Any?>, 0) as Continuation<Unit>
            1 -> return VideoSourceLambda(this.owner, item, sourceId, completion as Continuation<Any?>, 1) as Continuation<Unit>
            2 -> return VideoSourceLambda(this.owner, item, sourceId, completion as Continuation<Any?>, 2) as Continuation<Unit>
        }
        return super.create(value, completion)
    }

    /**
     * p2 must be a Continuation; the first argument is unused, because create ignores it.
     */
    final override fun invoke(p1: Any?, p2: Any?): Any? {
        when (this.kind) {
            0 -> return (create(p1, p2 as Continuation<*>) as VideoSourceLambda).invokeSuspend(Result.success(Unit))
            1 -> return (create(p1, p2 as Continuation<*>) as VideoSourceLambda).invokeSuspend(Result.success(Unit))
            2 -> return (create(p1, p2 as Continuation<*>) as VideoSourceLambda).invokeSuspend(Result.success(Unit))
        }
        return null
    }
}

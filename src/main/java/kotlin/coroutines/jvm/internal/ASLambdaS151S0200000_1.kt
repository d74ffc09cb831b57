/*
 * Resumes a two-slot suspend lambda and runs one fixed action chosen by which static body is
 * called. Each invokeSuspend$N body rethrows a failed resume result first, then casts l0 and l1 to
 * the types it expects and acts on them. The actions include invoking a callback, setting a
 * StateFlow value, posting a task, registering lifecycle observers, adding idle handlers and
 * launching a child coroutine. Most bodies return Unit, and a few return the action's own result.
 * Whoever builds the lambda must fill l0 and l1 with the types the matching body casts to.
 */
package kotlin.coroutines.jvm.internal

import X.FilterState
import X.InflaterState
import X.ItemController
import X.ItemSlot
import X.Holder
import X.EventDispatcher
import X.PayState
import X.CarrierLoginTask
import X.ComponentEvent
import X.IdleCounterHandler
import X.TaskRunner2
import X.Event2
import X.LambdaReceiverHolderK
import X.IdleFrameHandler
import X.PanelData
import X.CallbackAdapter
import X.AnimatableHolder

import Y.AObjectS88S0100000_1
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bytedance.kmp.performance.model.IKPerfPageLoadApi
import com.bytedance.kmp.touch_infra.commonsubscibe.business_layer.viewmodel.panel.impl.NoticePopPanelViewModel
import com.bytedance.sdk.account.api.response.CommonRequestResponse
import com.bytedance.ttcjpaysdk.code.fkm.nfc.viewmodel.NfcPayViewModel
import com.ss.android.ugc.aweme.ScheduleTask
import com.ss.android.ugc.aweme.arch.logic.StateViewModel
import com.ss.android.ugc.aweme.choosemusic.discoverynew.NewMusicDiscoveryFragment
import com.ss.android.ugc.aweme.comment.list.event.IEvent
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * l0 and l1 are stored as Any? and are not type-checked until a body casts them, so a wrong type
 * fails with ClassCastException at resume time, not at construction. SuspendLambda(2) and
 * Function2 give the lambda arity two.
 */
internal open class ASLambdaS151S0200000_1(
	@JvmField val `$t`: Int,
	@JvmField var l0: Any?,
	@JvmField var l1: Any?
) : SuspendLambda(2), Function2<Any?, Any?, Any?> {

	/**
	 * The bodies are static and receive the lambda as an argument, so they read the slots from
	 * that argument and never from this.
	 */
	companion object {

		/**
		 * Passes the element of the Ref.ObjectRef in l1, so the callback sees whatever the ref
		 * holds at resume time, not when the lambda was built.
		 */
		@JvmStatic
		fun `invokeSuspend$100`(lambda: ASLambdaS151S0200000_1, result: Any?): Any? {
			COROUTINE_SUSPENDED
			// throwOnFailure throws when result wraps a failure, so the action below never runs
			// after a failed resume. Every body here starts this way.
			result.throwOnFailure()
			(lambda.l0 as Function1<Any?, Any?>)
				.invoke((lambda.l1 as Ref.ObjectRef<*>).element)
			return Unit
		}

		/**
		 * The slot order is the reverse of $100: l0 holds the value and l1 holds the callback.
		 */
		@JvmStatic
		fun `invokeSuspend$103`(lambda: ASLambdaS151S0200000_1, result: Any?): Any? {
			COROUTINE_SUSPENDED
			result.throwOnFailure()
			val value = lambda.l0
			val callback = lambda.l1 as Function1<Any?, Any?>
			// The callback runs only if throwNpe1 returns normally for value.
			CheckNpeV2.throwNpe1(value, 0)
			callback.invoke(value)
			return Unit
		}

		/**
		 * Assigning to a MutableStateFlow notifies collectors, but a value equal to the current
		 * one is conflated and not emitted again.
		 */
		@JvmStatic
		fun `invokeSuspend$104`(lambda: ASLambdaS151S0200000_1, result: Any?): Any? {
			COROUTINE_SUSPENDED
			result.throwOnFailure()
			(lambda.l0 as MutableStateFlow<Any?>)
				.value = lambda.l1
			return Unit
		}

		/**
		 * l1 may be null, but any non-Bitmap value fails the cast.
		 */
		@JvmStatic
		fun `invokeSuspend$105`(lambda: ASLambdaS151S0200000_1, result: Any?): Any? {
			COROUTINE_SUSPENDED
			result.throwOnFailure()
			(lambda.l0 as Function1<Any?, Any?>)
				.invoke((lambda.l1 as Bitmap?))
			return Unit
		}

		/**
		 * From $15 to $24, the odd-numbered bodies pass l1 uncast and the even-numbered ones cast
		 * it to Throwable?. Each one calls the callback in l0.
		 */
		@JvmStatic
		fun `invokeSuspend$15`(lambda: ASLambdaS151S0200000_1, result: Any?): Any? {
			COROUTINE_SUSPENDED
			result.throwOnFailure()
			(lambda.l0 as Function1<Any?, Any?>)
				.invoke(lambda.l1)
			return Unit
		}

		/**
		 * A null Throwable passes the cast, so the callback must accept null.
		 */
		@JvmStatic
		fun `invokeSuspend$16`(lambda: ASLambdaS151S0200000_1, result: Any?): Any? {
			COROUTINE_SUSPENDED
			result.throwOnFailure()
			(lambda.l0 as Function1<Any?, Any?>)
				.invoke((lambda.l1 as Throwable?))
			return Unit
		}

		@JvmStatic
		fun `invokeSuspend$17`(lambda: ASLambdaS151S0200000_1, result: Any?): Any? {
			COROUTINE_SUSPENDED
			result.throwOnFailure()
			(lambda.l0 as Function1<Any?, Any?>)
				.invoke(lambda.l1)
			return Unit
		}

		@JvmStatic
		fun `invokeSuspend$18`(lambda: ASLambdaS151S0200000_1, result: Any?): Any? {
			COROUTINE_SUSPENDED
			result.throwOnFailure()
			(lambda.l0 as Function1<Any?, Any?>)
				.invoke((lambda.l1 as Throwable?))
			return Unit
		}

		@JvmStatic
		fun `invokeSuspend$19`(lambda: ASLambdaS151S0200000_1, result: Any?): Any? {
			COROUTINE_SUSPENDED
			result.throwOnFailure()
			(lambda.l0 as Function1<Any?, Any?>)
				.invoke(lambda.l1)
			return Unit
		}

		@JvmStatic
		fun `invokeSuspend$20`(lambda: ASLambdaS151S0200000_1, result: Any?): Any? {
			COROUTINE_SUSPENDED
			result.throwOnFailure()
			(lambda.l0 as Function1<Any?, Any?>)
				.invoke((lambda.l1 as Throwable?))
			return Unit
		}

		@JvmStatic
		fun `invokeSuspend$21`(lambda: ASLambdaS151S0200000_1, result: Any?): Any? {
			COROUTINE_SUSPENDED
			result.throwOnFailure()
			(lambda.l0 as Function1<Any?, Any?>)
				.invoke(lambda.l1)
			return Unit
		}

		@JvmStatic
		fun `invokeSuspend$22`(lambda: ASLambdaS151S0200000_1, result: Any?): Any? {
			COROUTINE_SUSPENDED
			result.throwOnFailure()
			(lambda.l0 as Function1<Any?, Any?>)
				.invoke((lambda.l1 as Throwable?))
			return Unit
		}

		@JvmStatic
		fun `invokeSuspend$23`(lambda: ASLambdaS151S0200000_1, result: Any?): Any? {
			COROUTINE_SUSPENDED
			result.throwOnFailure()
			(lambda.l0 as Function1<Any?, Any?>)
				.invoke(lambda.l1)
			return Unit
		}

		@JvmStatic
		fun `invokeSuspend$24`(lambda: ASLambdaS151S0200000_1, result: Any?): Any? {
			COROUTINE_SUSPENDED
			result.throwOnFailure()
			(lambda.l0 as Function1<Any?, Any?>)
				.invoke((lambda.l1 as Throwable?))
			return Unit
		}

		@JvmStatic
		fun `invokeSuspend$25`(lambda: ASLambdaS151S0200000_1, result: Any?): Any? {
			COROUTINE_SUSPENDED
			result.throwOnFailure()
			// Returns a FilterState copy whose items are the old items plus the Set in l1, instead
			// of Unit, so the copy becomes this coroutine's result.
			val st = (lambda.l0 as FilterState)
			// 6 is the default mask for the two null arguments
			return FilterState.copyWithDefaults(
				st,
				st.items.plus(lambda.l1 as Set<Any?>),
				null,
				null,
				6
			)
		}

		/**
		 * This body returns Unit once post returns. Where and when the Function0 runs is decided
		 * by TaskRunner2.
		 */
		@JvmStatic
		fun `invokeSuspend$28`(lambda: ASLambdaS151S0200000_1, result: Any?): Any? {
			COROUTINE_SUSPENDED
			result.throwOnFailure()
			(lambda.l0 as TaskRunner2)
				.post(lambda.l1 as Function0<Unit>)
			return Unit
		}

		/**
		 * l0 may be null here. With no callback the body returns null instead of Unit, and the ref
		 * in l1 is never read.
		 */
		@JvmStatic
		fun `invokeSuspend$3`(lambda: ASLambdaS151S0200000_1, result: Any?): Any? {
			COROUTINE_SUSPENDED
			result.throwOnFailure()

			val callback = lambda.l0 as Function1<Any?, Any?>?
			if (callback != null) {
				callback.invoke(
					(lambda.l1 as Ref.ObjectRef<*>).element)
				return Unit
			}
			return null
		}

		/**
		 * This is the same as $15: the callback in l0 gets l1 uncast.
		 */
		@JvmStatic
		fun `invokeSuspend$33`(lambda: ASLambdaS151S0200000_1, result: Any?): Any? {
			COROUTINE_SUSPENDED
			result.throwOnFailure()

			(lambda.l0 as Function1<Any?, Any?>).invoke(lambda.l1)
			return Unit
		}

		/**
		 * A null PayState is allowed and is written as is.
		 */
		@JvmStatic
		fun `invokeSuspend$34`(lambda: ASLambdaS151S0200000_1, result: Any?): Any? {
			COROUTINE_SUSPENDED
			result.throwOnFailure()
			(lambda.l0 as NfcPayViewModel)
				.payState.value = lambda.l1 as PayState?
			return Unit
		}

		/**
		 * A null l1 fails the non-null CommonRequestResponse cast.
		 */
		@JvmStatic
		fun `invokeSuspend$35`(lambda: ASLambdaS151S0200000_1, result: Any?): Any? {
			COROUTINE_SUSPENDED
			result.throwOnFailure()
			(lambda.l0 as CarrierLoginTask)
				.onResponse((lambda.l1 as CommonRequestResponse))
			return Unit
		}

		/**
		 * The event comes from l0 and the view model from l1, the opposite of the receiver-first
		 * order in $35.
		 */
		@JvmStatic
		fun `invokeSuspend$36`(lambda: ASLambdaS151S0200000_1, result: Any?): Any? {
			COROUTINE_SUSPENDED
			result.throwOnFailure()
			val event = lambda.l0 as IEvent
			(lambda.l1 as StateViewModel)
				.handleEvent(event)
			return Unit
		}

		/**
		 * This starts a child coroutine in the scope from l0 and returns without waiting for it.
		 * The nested lambda gets the fragment, null and 65.
		 */
		@JvmStatic
		fun `invokeSuspend$37`(lambda: ASLambdaS151S0200000_1, result: Any?): Any? {
			COROUTINE_SUSPENDED
			result.throwOnFailure()
			(lambda.l0 as CoroutineScope).launch(
				block = ASLambdaS53S0201000_1(
					(lambda.l1 as NewMusicDiscoveryFragment),
					null,
					65
				) as (suspend CoroutineScope.() -> Unit)
			)
			return Unit
		}

		/**
		 * register is skipped when listenerRegistry() returns null, and the body still returns
		 * Unit.
		 */
		@JvmStatic
		fun `invokeSuspend$38`(lambda: ASLambdaS151S0200000_1, result: Any?): Any? {
			COROUTINE_SUSPENDED
			result.throwOnFailure()

			val controller = lambda.l0 as ItemController
			(lambda.l1 as Holder).listenerRegistry()?.register(
				CallbackAdapter(controller))
			return Unit
		}

		/**
		 * The controller is wrapped with the value 20 before dispatch.
		 */
		@JvmStatic
		fun `invokeSuspend$39`(lambda: ASLambdaS151S0200000_1, result: Any?): Any? {
			COROUTINE_SUSPENDED
			result.throwOnFailure()
			val controller = lambda.l0 as ItemController
			(lambda.l1 as EventDispatcher)
				.dispatch(
					AObjectS88S0100000_1(
						controller,
						20
					)
				)
			return Unit
		}

		/**
		 * A null callback is skipped and Unit is still returned, unlike $3, which returns null in
		 * that case.
		 */
		@JvmStatic
		fun `invokeSuspend$4`(lambda: ASLambdaS151S0200000_1, result: Any?): Any? {
			COROUTINE_SUSPENDED
			result.throwOnFailure()

			(lambda.l0 as Function1<Any?, Any?>?)?.invoke(
				(lambda.l1 as Throwable?))
			return Unit
		}

		/**
		 * l0 is treated as a raw Result value and only its exception reaches the callback. For
		 * example, l0 = 5 gives a null exceptionOrNull, so nothing is invoked.
		 */
		@JvmStatic
		fun `invokeSuspend$41`(lambda: ASLambdaS151S0200000_1, result: Any?): Any? {
			COROUTINE_SUSPENDED
			result.throwOnFailure()
			val value = lambda.l0
			val callback = (lambda.l1 as Function1<Any?, Any?>)

			val exceptionOrNull = Result<Any?>(value)
				.exceptionOrNull()
			if (exceptionOrNull != null) {
				callback.invoke(exceptionOrNull)
			}
			return Unit
		}

		/**
		 * This mirrors $41: the callback gets the raw value only when it is not a failure, so l0 =
		 * 5 calls it with 5.
		 */
		@JvmStatic
		fun `invokeSuspend$42`(lambda: ASLambdaS151S0200000_1, result: Any?): Any? {
			COROUTINE_SUSPENDED
			result.throwOnFailure()
			val value = lambda.l0
			val callback = (lambda.l1 as Function1<Any?, Any?>)

			if (Result<Any?>(value).isSuccess) {
				callback.invoke(value)
			}
			return Unit
		}

		/**
		 * l1 is re-wrapped as a Result, so the callback receives the Result, not its content.
		 */
		@JvmStatic
		fun `invokeSuspend$43`(lambda: ASLambdaS151S0200000_1, result: Any?): Any? {
			COROUTINE_SUSPENDED
			result.throwOnFailure()
			(lambda.l0 as Function1<Result<Any?>, Any?>).invoke(
				Result<Any?>(lambda.l1))
			return Unit
		}

		/**
		 * run() executes inside this resume before Unit is returned.
		 */
		@JvmStatic
		fun `invokeSuspend$48`(lambda: ASLambdaS151S0200000_1, result: Any?): Any? {
			COROUTINE_SUSPENDED
			result.throwOnFailure()
			// the receiver must be non-null even though only the task runs
			val holder = (lambda.l0 as LambdaReceiverHolderK)
			(lambda.l1 as ScheduleTask).run()
			return Unit
		}

		/**
		 * This is the same as $103: value in l0 and callback in l1, with throwNpe1 before the
		 * call.
		 */
		@JvmStatic
		fun `invokeSuspend$5`(lambda: ASLambdaS151S0200000_1, result: Any?): Any? {
			COROUTINE_SUSPENDED
			result.throwOnFailure()
			val value = lambda.l0
			val callback = lambda.l1 as Function1<Any?, Any?>
			CheckNpeV2.throwNpe1(value, 0)
			callback.invoke(value)
			return Unit
		}

		/**
		 * A PublishSubject delivers onNext only to current subscribers and does not replay it to
		 * later ones.
		 */
		@JvmStatic
		fun `invokeSuspend$50`(lambda: ASLambdaS151S0200000_1, result: Any?): Any? {
			COROUTINE_SUSPENDED
			result.throwOnFailure()
			val value = lambda.l0
			(lambda.l1 as PublishSubject<Any?>).onNext(value)
			return Unit
		}

		/**
		 * The map may be null.
		 */
		@JvmStatic
		fun `invokeSuspend$51`(lambda: ASLambdaS151S0200000_1, result: Any?): Any? {
			COROUTINE_SUSPENDED
			result.throwOnFailure()
			(lambda.l0 as Function1<Any?, Any?>).invoke(
				(lambda.l1 as ConcurrentHashMap<*, *>?))
			return Unit
		}

		/**
		 * notifySecondFrameReady is called only when the slot is ready and the api in l1 is
		 * non-null. Otherwise nothing happens.
		 */
		@JvmStatic
		fun `invokeSuspend$54`(lambda: ASLambdaS151S0200000_1, result: Any?): Any? {
			COROUTINE_SUSPENDED
			result.throwOnFailure()
			if ((lambda.l0 as ItemSlot).ready) {
				(lambda.l1 as IKPerfPageLoadApi?)?.notifySecondFrameReady()
			}
			return Unit
		}

		/**
		 * This adds an idle handler to the current thread's message queue, so the thread needs a
		 * Looper. The handler receives this lambda and a counter.
		 */
		@JvmStatic
		fun `invokeSuspend$55`(lambda: ASLambdaS151S0200000_1, result: Any?): Any? {
			COROUTINE_SUSPENDED
			result.throwOnFailure()
			// The counter starts at 0 in a mutable IntRef, so the handler can change it across
			// idle calls.
			val intRef = Ref.IntRef()
			intRef.element = 0
			Looper.myQueue().addIdleHandler(
				IdleCounterHandler(lambda, intRef))
			return Unit
		}

		/**
		 * The callback is in l1 and the event in l0. The callback gets true only for code 0, so
		 * code 0 gives true and code 3 gives false.
		 */
		@JvmStatic
		fun `invokeSuspend$56`(lambda: ASLambdaS151S0200000_1, result: Any?): Any? {
			COROUTINE_SUSPENDED
			result.throwOnFailure()
			(lambda.l1 as Function1<Any?, Any?>).invoke(
				(lambda.l0 as ComponentEvent).code == 0)
			return Unit
		}

		/**
		 * The body returns the result of addObserver, or null when the owner in l0 is null.
		 */
		@JvmStatic
		fun `invokeSuspend$57`(lambda: ASLambdaS151S0200000_1, result: Any?): Any? {
			COROUTINE_SUSPENDED
			result.throwOnFailure()
			return (lambda.l0 as LifecycleOwner?)?.lifecycle
				?.addObserver(lambda.l1 as LifecycleObserver)
		}

		/**
		 * This is the counterpart of $57 and returns null for a null owner.
		 */
		@JvmStatic
		fun `invokeSuspend$58`(lambda: ASLambdaS151S0200000_1, result: Any?): Any? {
			COROUTINE_SUSPENDED
			result.throwOnFailure()
			return (lambda.l0 as LifecycleOwner?)?.lifecycle
				?.removeObserver(lambda.l1 as LifecycleObserver)
		}

		/**
		 * Only payload is passed on, never the whole PanelData.
		 */
		@JvmStatic
		fun `invokeSuspend$59`(lambda: ASLambdaS151S0200000_1, result: Any?): Any? {
			COROUTINE_SUSPENDED
			result.throwOnFailure()
			(lambda.l0 as Function1<Any?, Any?>).invoke(
				(lambda.l1 as PanelData).payload)
			return Unit
		}

		/**
		 * The value is in l0 and the callback in l1, with no throwNpe1 step, unlike $5.
		 */
		@JvmStatic
		fun `invokeSuspend$6`(lambda: ASLambdaS151S0200000_1, result: Any?): Any? {
			COROUTINE_SUSPENDED
			result.throwOnFailure()
			val value = lambda.l0
			(lambda.l1 as Function1<Any?, Any?>).invoke(value)
			return Unit
		}

		/**
		 * The body returns the Job from launch instead of Unit. The nested lambda gets the holder,
		 * null and 103.
		 */
		@JvmStatic
		fun `invokeSuspend$62`(lambda: ASLambdaS151S0200000_1, result: Any?): Any? {
			COROUTINE_SUSPENDED
			result.throwOnFailure()
			return (lambda.l0 as CoroutineScope).launch(
				block = ASLambdaS47S0101000_1(
					(lambda.l1 as AnimatableHolder),
					null,

					103
				) as (suspend CoroutineScope.() -> Unit)
			)
		}

		/**
		 * A null Event2 is passed through to the callback.
		 */
		@JvmStatic
		fun `invokeSuspend$64`(lambda: ASLambdaS151S0200000_1, result: Any?): Any? {
			COROUTINE_SUSPENDED
			result.throwOnFailure()
			(lambda.l0 as Function1<Any?, Any?>)
				.invoke((lambda.l1 as Event2?))
			return Unit
		}

		/**
		 * This matches $55 but installs IdleFrameHandler with its own counter, which starts at 0.
		 */
		@JvmStatic
		fun `invokeSuspend$65`(lambda: ASLambdaS151S0200000_1, result: Any?): Any? {
			COROUTINE_SUSPENDED
			result.throwOnFailure()
			val intRef = Ref.IntRef()
			intRef.element = 0
			Looper.myQueue().addIdleHandler(
				IdleFrameHandler(lambda, intRef))
			return Unit
		}

		/**
		 * The Triple's element types are not checked by this cast.
		 */
		@JvmStatic
		fun `invokeSuspend$66`(lambda: ASLambdaS151S0200000_1, result: Any?): Any? {
			COROUTINE_SUSPENDED
			result.throwOnFailure()
			(lambda.l0 as NoticePopPanelViewModel)
				.updatePanel(lambda.l1 as Triple<Any?, Any?, Any?>)
			return Unit
		}

		/**
		 * This is the same shape as $6.
		 */
		@JvmStatic
		fun `invokeSuspend$67`(lambda: ASLambdaS151S0200000_1, result: Any?): Any? {
			COROUTINE_SUSPENDED
			result.throwOnFailure()
			val value = lambda.l0
			(lambda.l1 as Function1<Any?, Any?>).invoke(value)
			return Unit
		}

		/**
		 * The view in l1 is attached with the fixed tag "PublishIcon".
		 */
		@JvmStatic
		fun `invokeSuspend$68`(lambda: ASLambdaS151S0200000_1, result: Any?): Any? {
			COROUTINE_SUSPENDED
			result.throwOnFailure()
			(lambda.l0 as InflaterState)
				.attach(lambda.l1 as View, "PublishIcon")
			return Unit
		}
	}
}

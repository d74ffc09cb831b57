/*
 * One class serves as several suspend lambdas that take a collector, an argument and a
 * continuation, and the variant number picks which body runs. invoke builds a fresh instance that
 * holds the collector, plus either the captured flow (variants 1 and 2) or the argument, and then
 * runs invokeSuspend on it once. Variants 1 and 2 forward the captured flow through emitAll. The
 * other variants wrap the throwable argument in a failure: a kotlin Result for 0, 3 and 5, and a
 * ResultFailure around a new Exception for 4, 6 and 7. The code then emits that failure. label
 * moves to 1 before the emit starts, so a later resume only rethrows a failure or returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package kotlin.coroutines.jvm.internal

import result.ResultFailure
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function3
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Several suspend lambdas (collector, argument) -> Unit sharing one class; variant picks the body.
open class ASLambdaS66S0201000_1 : SuspendLambda, Function3<Any?, Any?, Any?, Any?> {
   // 0 before the first run, 1 once the emit has been started
   @JvmField
   var label: Int = 0

   /**
    * Holds the captured flow in variants 1 and 2. In every other variant it holds the second
    * invoke argument, which is read as a throwable.
    */
   @JvmField
   var value: Any? = null

   /**
    * Set by invoke on the new instance. The failure variants clear it before emitting, and
    * variants 1 and 2 keep it.
    */
   @JvmField
   var collector: Any? = null

   /**
    * Chooses the body in invokeSuspend. invoke returns null for any value outside 0..7.
    */
   @JvmField
   val variant: Int

   /**
    * The arity 3 given to the base class matches the three invoke parameters.
    */
   constructor(completion: Continuation<Any?>?, variant: Int) : super(3, completion) {
      this.variant = variant
   }

   /**
    * Lets variants 1 and 2 carry the captured flow into each new instance.
    */
   constructor(flow: Flow<*>?, completion: Continuation<Any?>?, variant: Int) : this(completion, variant) {
      value = flow
   }

   final override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
      // For example, variant 8 returns null at once and runs nothing.
      if (variant !in 0..7) return null
      val collector = p1 as FlowCollector<*>?
      val continuation = p3 as Continuation<Any?>?
      val copy = if (variant == 1 || variant == 2) {
         ASLambdaS66S0201000_1(value as Flow<*>?, continuation, variant)
      } else {
         ASLambdaS66S0201000_1(continuation, variant)
      }
      copy.collector = collector
      if (variant != 1 && variant != 2) {
         // In variants 1 and 2 the argument p2 is ignored.
         copy.value = p2
      }
      // Starting with a success at label 0 makes resumed return false, so the body runs.
      return copy.invokeSuspend(Result.success(Unit))
   }

   final override fun invokeSuspend(result: Result<Any?>): Any? {
      val outcome = when (this.variant) {
         0 -> {
            if (resumed(result)) return Unit
            val c = collector as FlowCollector<Any?>?
            val failure = Result.failure<Any?>(value as Throwable)
            // The local c still holds the reference after the field is cleared.
            collector = null
            // Setting label before the emit means that a resume after suspension takes the
            // finished path.
            label = 1
            emitTo(c, failure)
         }

         1 -> {
            if (resumed(result)) return Unit
            val c = collector as FlowCollector<Any?>?
            val flow = value as Flow<Any?>?
            label = 1
            emitAllTo(c, flow)
         }

         2 -> {
            if (resumed(result)) return Unit
            val c = collector as FlowCollector<Any?>?
            val flow = value as Flow<Any?>?
            label = 1
            emitAllTo(c, flow)
         }

         3 -> {
            if (resumed(result)) return Unit
            val c = collector as FlowCollector<Any?>?
            val failure = Result.failure<Any?>(value as Throwable)
            collector = null
            label = 1
            emitTo(c, failure)
         }

         4 -> {
            if (resumed(result)) return Unit
            val c = collector as FlowCollector<Any?>?
            val failure = ResultFailure<Any?>(Exception(value as Throwable?))
            collector = null
            label = 1
            emitTo(c, failure)
         }

         5 -> {
            if (resumed(result)) return Unit
            val c = collector as FlowCollector<Any?>?
            val failure = Result.failure<Any?>(value as Throwable)
            collector = null
            label = 1
            emitTo(c, failure)
         }

         6 -> {
            if (resumed(result)) return Unit
            val c = collector as FlowCollector<Any?>?
            val failure = ResultFailure<Any?>(Exception(value as Throwable?))
            collector = null
            label = 1
            emitTo(c, failure)
         }

         7 -> {
            if (resumed(result)) return Unit
            val c = collector as FlowCollector<Any?>?
            val failure = ResultFailure<Any?>(Exception(value as Throwable?))
            collector = null
            label = 1
            emitTo(c, failure)
         }

         // the base class leaves invokeSuspend abstract
         else -> throw AbstractMethodError()
      }
      // Any result from the emit other than COROUTINE_SUSPENDED is reported as Unit.
      return if (outcome === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
   }

   // True when the emit already ran and only Unit is left to return.
   private fun resumed(result: Result<Any?>): Boolean {
      if (label != 0) {
         // Only the labels 0 and 1 are ever set, so any other label is rejected.
         if (label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
         }
         // On resume, a failure from the emit is rethrown here and not swallowed.
         result.getOrThrow()
         return true
      }
      result.getOrThrow()
      return false
   }

   // Starts emit with this lambda as its continuation; may return COROUTINE_SUSPENDED.
   private fun emitTo(collector: FlowCollector<Any?>?, value: Any?): Any? {
      val emit: suspend (FlowCollector<Any?>, Any?) -> Unit = FlowCollector<Any?>::emit
      // The suspend reference is called as a plain function with this as the continuation, so
      // resuming re-enters invokeSuspend.
      return (emit as (FlowCollector<Any?>?, Any?, Continuation<Any?>) -> Any?)(collector, value, this)
   }

   // Starts emitAll with this lambda as its continuation; may return COROUTINE_SUSPENDED.
   private fun emitAllTo(collector: FlowCollector<Any?>?, flow: Flow<Any?>?): Any? {
      val emitAll: suspend (FlowCollector<Any?>, Flow<Any?>) -> Unit = FlowCollector<Any?>::emitAll
      return (emitAll as (FlowCollector<Any?>?, Flow<Any?>?, Continuation<Any?>) -> Any?)(collector, flow, this)
   }
}

/*
 * Holds two bodies selected by `$id`, and neither of them suspends. Id 0 passes `$will` to
 * ServiceManagerExt.onServiceLoad and then returns the result of AsyncServiceImpl.loadService for
 * the class in L$1 and the function in L$2. Id 1 calls the three-argument function in L$0 with the
 * current elements of two ObjectRef holders and `$will`. The elements are read when the body runs,
 * so writes made to those refs after construction are seen.
 */
package kotlin.coroutines.jvm.internal

import com.ss.android.ugc.aweme.framework.services.dyext.ServiceManagerExt
import com.ss.android.ugc.aweme.framework.services.dyext.impl.AsyncServiceImpl

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref.ObjectRef

open class ASLambdaS24S1300000_1 : SuspendLambda, Function2<Any?, Any?, Any?> {
  // Selects which of the merged lambda bodies this instance runs.
  @JvmField
  val `$id`: Int

  /**
   * Passed unchanged to both bodies.
   */
  @JvmField
  var `$will`: String?

  @JvmField
  var `L$0`: Any?

  @JvmField
  var `L$1`: Any?

  @JvmField
  var `L$2`: Any?

  constructor(will: String?, callee: Any?, firstArg: Any?, secondArg: Any?, continuation: Continuation<Any?>?,
      id: Int) : super(2, continuation) {
    `$id` = id
    `$will` = will
    `L$0` = callee
    `L$1` = firstArg
    `L$2` = secondArg
  }

  /**
   * Copies all four captures into a new instance with the given completion; value is ignored.
   */
  final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    return when (`$id`) {
      0 -> ASLambdaS24S1300000_1(`$will`, `L$0` as AsyncServiceImpl?, `L$1` as Class<*>?, `L$2` as Function1<*, *>?,
          completion as Continuation<Any?>, 0)
      1 -> ASLambdaS24S1300000_1(`$will`, `L$0` as Function3<*, *, *, *>?, `L$1` as ObjectRef<*>?,
          `L$2` as ObjectRef<*>?, completion as Continuation<Any?>, 1)
      else -> super.create(value, completion)
    }
  }

  public final override fun invokeSuspend(result: Result<Any?>): Any? {
    when (`$id`) {
      0 -> {
        result.getOrThrow()
        ServiceManagerExt.onServiceLoad(`$will`)
        return AsyncServiceImpl.loadService(`L$1` as Class<Any>?, `L$2` as Function1<Any?, Any?>?)
      }
      1 -> {
        result.getOrThrow()
        (`L$0` as Function3<Any?, Any?, Any?, Any?>).invoke((`L$1` as ObjectRef<*>).element, (`L$2` as ObjectRef<*>).element, `$will`)
        return Unit
      }
      else -> throw AbstractMethodError()
    }
  }

  final override fun invoke(value: Any?, completion: Any?): Any? {
    return when (`$id`) {
      // Both ids create a copy and run it to completion at once, returning the body's result.
      0, 1 -> (create(value, completion as Continuation<*>) as ASLambdaS24S1300000_1).invokeSuspend(Result.success(Unit))
      else -> null
    }
  }
}

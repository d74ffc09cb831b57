/*
 * A single suspend-lambda class carries many different coroutine bodies, and the integer variant
 * picks which one an instance stands for, with two untyped slots holding what that body captured.
 * The companion's create$N functions build a fresh instance for variant N out of an existing
 * instance's slots, and some of them also store the value passed in. The invoke$N functions call
 * create on a given instance with a value and a completion, then start the resulting copy by
 * calling invokeSuspend with a successful Unit result. The needed order is therefore: build a
 * template instance holding the captures, derive a per-call copy through create, then run
 * invokeSuspend on that copy. Slots and variant travel together, so a slot's meaning is only fixed
 * once the variant is known.
 */
package kotlin.coroutines.jvm.internal

import X.ConfigListParser
import X.DataSink
import X.DataSource2
import X.EventDispatcher
import X.NfcPayHandler
import X.ServiceFactory
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import com.bytedance.ttcjpaysdk.code.fkm.nfc.view.NfcPayActivity
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Passing arity 2 to SuspendLambda matches the Function2 it implements, so callers treat an
 * instance as a two-argument suspend function. The variant is a val set once at construction, so a
 * copy made by create cannot switch bodies later. The completion is cast to Continuation<Any?>?
 * without a check, so its element type is taken on trust.
 */
open class ASLambdaS151S0200000_1(capturedArg0: Any?, capturedArg1: Any?, completion: Continuation<*>?, val variant: Int) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
  /**
   * These slots are var rather than val because the secondary constructors and create$10 to
   * create$13 and create$103 write them after the primary constructor has run. Each slot's real
   * type depends on the variant: for variant 0 it is read as a Drawable, for variant 14 as an
   * EventDispatcher.
   */
  var capturedArg0: Any? = capturedArg0;
  /**
   * The second slot holds the single capture for the one-capture variants, such as the
   * LifecycleCoroutineScopeImpl of variant 10 or the NfcPayActivity of variant 11.
   */
  var capturedArg1: Any? = capturedArg1;

  /**
   * The one-capture form stores its argument in the second slot and leaves the first slot null.
   * Callers such as create$10 then overwrite the first slot with the lambda's argument. For
   * example, create$11 passes an NfcPayActivity, which lands in capturedArg1, and then sets
   * capturedArg0 to value.
   */
  constructor(capturedArg0: Any?, completion: Continuation<*>?, variant: Int) : this(null, capturedArg0, completion, variant)

  /**
   * Both slots start null through the primary constructor and are then filled according to the
   * variant, so the same pair of arguments ends up in different slots for different variants.
   * Overload resolution reaches this form only when the third argument is a Function1, as in
   * create$15. Calls whose second argument is not a Continuation, such as create$100, resolve to
   * the primary constructor instead.
   */
  constructor(captured: Any?, completion: Continuation<*>?, function: Function1<*, *>?, variant: Int) : this(null, null, completion, variant) {
    // These variants keep the function in the first slot, all others in the second.
    when (variant) {
      // Worked example: create$15 reads the function from slot 0 and the other capture from slot
      // 1, then builds variant 15. Here the function goes back into slot 0 and the capture back
      // into slot 1, so a copy has the same layout as its template. For a variant outside this
      // list, such as 16, the function would land in slot 1 instead.
      15, 17, 19, 21, 23, 33, 43 -> {
        this.capturedArg0 = function
        this.capturedArg1 = captured
      }
      else -> {
        this.capturedArg0 = captured
        this.capturedArg1 = function
      }
    }
  }

  companion object {
    // Each invoke entry point builds a fresh continuation for its variant and runs it.
    @JvmStatic
    fun `invoke$4`(lambda: ASLambdaS151S0200000_1, value: Any?, completion: Any?): Any? {
      // Calling create yields a new instance carrying the captured slots, so the template can be
      // reused for later calls without its state being disturbed. The cast to this class throws
      // ClassCastException if create returns any other continuation. Likewise, a completion that
      // is null or is not a Continuation fails the cast before create is reached. Resuming with
      // Result.success(Unit) starts the body from its first step, and whatever invokeSuspend
      // returns, including a suspension marker, goes straight back to the caller.
      return (lambda.create(value, completion as Continuation<*>) as ASLambdaS151S0200000_1).invokeSuspend(Result.success(Unit))
    }

    @JvmStatic
    fun `invoke$40`(lambda: ASLambdaS151S0200000_1, value: Any?, completion: Any?): Any? {
      // This follows the same steps as invoke$4. Nothing in the body passes a variant, so which
      // body runs depends on the variant the copy receives from create, not on the number in this
      // function's name.
      return (lambda.create(value, completion as Continuation<*>) as ASLambdaS151S0200000_1).invokeSuspend(Result.success(Unit))
    }

    @JvmStatic
    fun `invoke$41`(lambda: ASLambdaS151S0200000_1, value: Any?, completion: Any?): Any? {
      return (lambda.create(value, completion as Continuation<*>) as ASLambdaS151S0200000_1).invokeSuspend(Result.success(Unit))
    }

    @JvmStatic
    fun `invoke$42`(lambda: ASLambdaS151S0200000_1, value: Any?, completion: Any?): Any? {
      return (lambda.create(value, completion as Continuation<*>) as ASLambdaS151S0200000_1).invokeSuspend(Result.success(Unit))
    }

    @JvmStatic
    fun `invoke$43`(lambda: ASLambdaS151S0200000_1, value: Any?, completion: Any?): Any? {
      return (lambda.create(value, completion as Continuation<*>) as ASLambdaS151S0200000_1).invokeSuspend(Result.success(Unit))
    }

    @JvmStatic
    fun `invoke$44`(lambda: ASLambdaS151S0200000_1, value: Any?, completion: Any?): Any? {
      return (lambda.create(value, completion as Continuation<*>) as ASLambdaS151S0200000_1).invokeSuspend(Result.success(Unit))
    }

    @JvmStatic
    fun `invoke$45`(lambda: ASLambdaS151S0200000_1, value: Any?, completion: Any?): Any? {
      return (lambda.create(value, completion as Continuation<*>) as ASLambdaS151S0200000_1).invokeSuspend(Result.success(Unit))
    }

    @JvmStatic
    fun `invoke$46`(lambda: ASLambdaS151S0200000_1, value: Any?, completion: Any?): Any? {
      return (lambda.create(value, completion as Continuation<*>) as ASLambdaS151S0200000_1).invokeSuspend(Result.success(Unit))
    }

    @JvmStatic
    fun `invoke$47`(lambda: ASLambdaS151S0200000_1, value: Any?, completion: Any?): Any? {
      return (lambda.create(value, completion as Continuation<*>) as ASLambdaS151S0200000_1).invokeSuspend(Result.success(Unit))
    }

    @JvmStatic
    fun `invoke$5`(lambda: ASLambdaS151S0200000_1, value: Any?, completion: Any?): Any? {
      // This follows the same steps as invoke$4: create a copy from the value and completion, then
      // start it with a Unit result.
      return (lambda.create(value, completion as Continuation<*>) as ASLambdaS151S0200000_1).invokeSuspend(Result.success(Unit))
    }

    @JvmStatic
    fun `invoke$50`(lambda: ASLambdaS151S0200000_1, value: Any?, completion: Any?): Any? {
      return (lambda.create(value, completion as Continuation<*>) as ASLambdaS151S0200000_1).invokeSuspend(Result.success(Unit))
    }

    @JvmStatic
    fun `invoke$51`(lambda: ASLambdaS151S0200000_1, value: Any?, completion: Any?): Any? {
      return (lambda.create(value, completion as Continuation<*>) as ASLambdaS151S0200000_1).invokeSuspend(Result.success(Unit))
    }

    @JvmStatic
    fun `invoke$52`(lambda: ASLambdaS151S0200000_1, value: Any?, completion: Any?): Any? {
      return (lambda.create(value, completion as Continuation<*>) as ASLambdaS151S0200000_1).invokeSuspend(Result.success(Unit))
    }

    @JvmStatic
    fun `invoke$53`(lambda: ASLambdaS151S0200000_1, value: Any?, completion: Any?): Any? {
      return (lambda.create(value, completion as Continuation<*>) as ASLambdaS151S0200000_1).invokeSuspend(Result.success(Unit))
    }

    @JvmStatic
    fun `invoke$54`(lambda: ASLambdaS151S0200000_1, value: Any?, completion: Any?): Any? {
      return (lambda.create(value, completion as Continuation<*>) as ASLambdaS151S0200000_1).invokeSuspend(Result.success(Unit))
    }

    @JvmStatic
    fun `invoke$56`(lambda: ASLambdaS151S0200000_1, value: Any?, completion: Any?): Any? {
      return (lambda.create(value, completion as Continuation<*>) as ASLambdaS151S0200000_1).invokeSuspend(Result.success(Unit))
    }

    @JvmStatic
    fun `invoke$57`(lambda: ASLambdaS151S0200000_1, value: Any?, completion: Any?): Any? {
      return (lambda.create(value, completion as Continuation<*>) as ASLambdaS151S0200000_1).invokeSuspend(Result.success(Unit))
    }

    @JvmStatic
    fun `invoke$58`(lambda: ASLambdaS151S0200000_1, value: Any?, completion: Any?): Any? {
      return (lambda.create(value, completion as Continuation<*>) as ASLambdaS151S0200000_1).invokeSuspend(Result.success(Unit))
    }

    @JvmStatic
    fun `invoke$59`(lambda: ASLambdaS151S0200000_1, value: Any?, completion: Any?): Any? {
      return (lambda.create(value, completion as Continuation<*>) as ASLambdaS151S0200000_1).invokeSuspend(Result.success(Unit))
    }

    @JvmStatic
    fun `invoke$6`(lambda: ASLambdaS151S0200000_1, value: Any?, completion: Any?): Any? {
      // Identical to invoke$4, and it fails with the same casts when given a non-continuation
      // completion or a foreign create result.
      return (lambda.create(value, completion as Continuation<*>) as ASLambdaS151S0200000_1).invokeSuspend(Result.success(Unit))
    }

    @JvmStatic
    fun `invoke$60`(lambda: ASLambdaS151S0200000_1, value: Any?, completion: Any?): Any? {
      return (lambda.create(value, completion as Continuation<*>) as ASLambdaS151S0200000_1).invokeSuspend(Result.success(Unit))
    }

    @JvmStatic
    fun `invoke$61`(lambda: ASLambdaS151S0200000_1, value: Any?, completion: Any?): Any? {
      return (lambda.create(value, completion as Continuation<*>) as ASLambdaS151S0200000_1).invokeSuspend(Result.success(Unit))
    }

    @JvmStatic
    fun `invoke$62`(lambda: ASLambdaS151S0200000_1, value: Any?, completion: Any?): Any? {
      return (lambda.create(value, completion as Continuation<*>) as ASLambdaS151S0200000_1).invokeSuspend(Result.success(Unit))
    }

    @JvmStatic
    fun `invoke$63`(lambda: ASLambdaS151S0200000_1, value: Any?, completion: Any?): Any? {
      return (lambda.create(value, completion as Continuation<*>) as ASLambdaS151S0200000_1).invokeSuspend(Result.success(Unit))
    }

    @JvmStatic
    fun `invoke$64`(lambda: ASLambdaS151S0200000_1, value: Any?, completion: Any?): Any? {
      return (lambda.create(value, completion as Continuation<*>) as ASLambdaS151S0200000_1).invokeSuspend(Result.success(Unit))
    }

    @JvmStatic
    fun `invoke$66`(lambda: ASLambdaS151S0200000_1, value: Any?, completion: Any?): Any? {
      return (lambda.create(value, completion as Continuation<*>) as ASLambdaS151S0200000_1).invokeSuspend(Result.success(Unit))
    }

    @JvmStatic
    fun `invoke$67`(lambda: ASLambdaS151S0200000_1, value: Any?, completion: Any?): Any? {
      return (lambda.create(value, completion as Continuation<*>) as ASLambdaS151S0200000_1).invokeSuspend(Result.success(Unit))
    }

    @JvmStatic
    fun `invoke$68`(lambda: ASLambdaS151S0200000_1, value: Any?, completion: Any?): Any? {
      return (lambda.create(value, completion as Continuation<*>) as ASLambdaS151S0200000_1).invokeSuspend(Result.success(Unit))
    }

    @JvmStatic
    fun `invoke$69`(lambda: ASLambdaS151S0200000_1, value: Any?, completion: Any?): Any? {
      return (lambda.create(value, completion as Continuation<*>) as ASLambdaS151S0200000_1).invokeSuspend(Result.success(Unit))
    }

    @JvmStatic
    fun `invoke$7`(lambda: ASLambdaS151S0200000_1, value: Any?, completion: Any?): Any? {
      // Identical to invoke$4. Each call produces a new copy, so two calls with the same template
      // do not share progress.
      return (lambda.create(value, completion as Continuation<*>) as ASLambdaS151S0200000_1).invokeSuspend(Result.success(Unit))
    }

    @JvmStatic
    fun `invoke$70`(lambda: ASLambdaS151S0200000_1, value: Any?, completion: Any?): Any? {
      return (lambda.create(value, completion as Continuation<*>) as ASLambdaS151S0200000_1).invokeSuspend(Result.success(Unit))
    }

    @JvmStatic
    fun `invoke$71`(lambda: ASLambdaS151S0200000_1, value: Any?, completion: Any?): Any? {
      return (lambda.create(value, completion as Continuation<*>) as ASLambdaS151S0200000_1).invokeSuspend(Result.success(Unit))
    }

    @JvmStatic
    fun `invoke$72`(lambda: ASLambdaS151S0200000_1, value: Any?, completion: Any?): Any? {
      return (lambda.create(value, completion as Continuation<*>) as ASLambdaS151S0200000_1).invokeSuspend(Result.success(Unit))
    }

    @JvmStatic
    fun `invoke$73`(lambda: ASLambdaS151S0200000_1, value: Any?, completion: Any?): Any? {
      return (lambda.create(value, completion as Continuation<*>) as ASLambdaS151S0200000_1).invokeSuspend(Result.success(Unit))
    }

    @JvmStatic
    fun `invoke$74`(lambda: ASLambdaS151S0200000_1, value: Any?, completion: Any?): Any? {
      return (lambda.create(value, completion as Continuation<*>) as ASLambdaS151S0200000_1).invokeSuspend(Result.success(Unit))
    }

    @JvmStatic
    fun `invoke$75`(lambda: ASLambdaS151S0200000_1, value: Any?, completion: Any?): Any? {
      return (lambda.create(value, completion as Continuation<*>) as ASLambdaS151S0200000_1).invokeSuspend(Result.success(Unit))
    }

    @JvmStatic
    fun `invoke$76`(lambda: ASLambdaS151S0200000_1, value: Any?, completion: Any?): Any? {
      return (lambda.create(value, completion as Continuation<*>) as ASLambdaS151S0200000_1).invokeSuspend(Result.success(Unit))
    }

    @JvmStatic
    fun `invoke$77`(lambda: ASLambdaS151S0200000_1, value: Any?, completion: Any?): Any? {
      return (lambda.create(value, completion as Continuation<*>) as ASLambdaS151S0200000_1).invokeSuspend(Result.success(Unit))
    }

    @JvmStatic
    fun `invoke$78`(lambda: ASLambdaS151S0200000_1, value: Any?, completion: Any?): Any? {
      return (lambda.create(value, completion as Continuation<*>) as ASLambdaS151S0200000_1).invokeSuspend(Result.success(Unit))
    }

    @JvmStatic
    fun `invoke$79`(lambda: ASLambdaS151S0200000_1, value: Any?, completion: Any?): Any? {
      return (lambda.create(value, completion as Continuation<*>) as ASLambdaS151S0200000_1).invokeSuspend(Result.success(Unit))
    }

    @JvmStatic
    fun `invoke$8`(lambda: ASLambdaS151S0200000_1, value: Any?, completion: Any?): Any? {
      // Identical to invoke$4. The value reaches the body only if the create path for the
      // template's variant stores it, as create$10 does.
      return (lambda.create(value, completion as Continuation<*>) as ASLambdaS151S0200000_1).invokeSuspend(Result.success(Unit))
    }

    @JvmStatic
    fun `invoke$80`(lambda: ASLambdaS151S0200000_1, value: Any?, completion: Any?): Any? {
      return (lambda.create(value, completion as Continuation<*>) as ASLambdaS151S0200000_1).invokeSuspend(Result.success(Unit))
    }

    @JvmStatic
    fun `invoke$81`(lambda: ASLambdaS151S0200000_1, value: Any?, completion: Any?): Any? {
      return (lambda.create(value, completion as Continuation<*>) as ASLambdaS151S0200000_1).invokeSuspend(Result.success(Unit))
    }

    @JvmStatic
    fun `invoke$82`(lambda: ASLambdaS151S0200000_1, value: Any?, completion: Any?): Any? {
      return (lambda.create(value, completion as Continuation<*>) as ASLambdaS151S0200000_1).invokeSuspend(Result.success(Unit))
    }

    @JvmStatic
    fun `invoke$83`(lambda: ASLambdaS151S0200000_1, value: Any?, completion: Any?): Any? {
      return (lambda.create(value, completion as Continuation<*>) as ASLambdaS151S0200000_1).invokeSuspend(Result.success(Unit))
    }

    @JvmStatic
    fun `invoke$84`(lambda: ASLambdaS151S0200000_1, value: Any?, completion: Any?): Any? {
      return (lambda.create(value, completion as Continuation<*>) as ASLambdaS151S0200000_1).invokeSuspend(Result.success(Unit))
    }

    @JvmStatic
    fun `invoke$85`(lambda: ASLambdaS151S0200000_1, value: Any?, completion: Any?): Any? {
      return (lambda.create(value, completion as Continuation<*>) as ASLambdaS151S0200000_1).invokeSuspend(Result.success(Unit))
    }

    @JvmStatic
    fun `invoke$86`(lambda: ASLambdaS151S0200000_1, value: Any?, completion: Any?): Any? {
      return (lambda.create(value, completion as Continuation<*>) as ASLambdaS151S0200000_1).invokeSuspend(Result.success(Unit))
    }

    @JvmStatic
    fun `invoke$87`(lambda: ASLambdaS151S0200000_1, value: Any?, completion: Any?): Any? {
      return (lambda.create(value, completion as Continuation<*>) as ASLambdaS151S0200000_1).invokeSuspend(Result.success(Unit))
    }

    @JvmStatic
    fun `invoke$88`(lambda: ASLambdaS151S0200000_1, value: Any?, completion: Any?): Any? {
      return (lambda.create(value, completion as Continuation<*>) as ASLambdaS151S0200000_1).invokeSuspend(Result.success(Unit))
    }

    @JvmStatic
    fun `invoke$89`(lambda: ASLambdaS151S0200000_1, value: Any?, completion: Any?): Any? {
      return (lambda.create(value, completion as Continuation<*>) as ASLambdaS151S0200000_1).invokeSuspend(Result.success(Unit))
    }

    @JvmStatic
    fun `invoke$9`(lambda: ASLambdaS151S0200000_1, value: Any?, completion: Any?): Any? {
      // Identical to invoke$4. The raw result of invokeSuspend is returned without any unwrapping.
      return (lambda.create(value, completion as Continuation<*>) as ASLambdaS151S0200000_1).invokeSuspend(Result.success(Unit))
    }

    @JvmStatic
    fun `invoke$90`(lambda: ASLambdaS151S0200000_1, value: Any?, completion: Any?): Any? {
      return (lambda.create(value, completion as Continuation<*>) as ASLambdaS151S0200000_1).invokeSuspend(Result.success(Unit))
    }

    @JvmStatic
    fun `invoke$91`(lambda: ASLambdaS151S0200000_1, value: Any?, completion: Any?): Any? {
      return (lambda.create(value, completion as Continuation<*>) as ASLambdaS151S0200000_1).invokeSuspend(Result.success(Unit))
    }

    @JvmStatic
    fun `invoke$92`(lambda: ASLambdaS151S0200000_1, value: Any?, completion: Any?): Any? {
      return (lambda.create(value, completion as Continuation<*>) as ASLambdaS151S0200000_1).invokeSuspend(Result.success(Unit))
    }

    @JvmStatic
    fun `invoke$93`(lambda: ASLambdaS151S0200000_1, value: Any?, completion: Any?): Any? {
      return (lambda.create(value, completion as Continuation<*>) as ASLambdaS151S0200000_1).invokeSuspend(Result.success(Unit))
    }

    @JvmStatic
    fun `invoke$96`(lambda: ASLambdaS151S0200000_1, value: Any?, completion: Any?): Any? {
      return (lambda.create(value, completion as Continuation<*>) as ASLambdaS151S0200000_1).invokeSuspend(Result.success(Unit))
    }

    @JvmStatic
    fun `invoke$97`(lambda: ASLambdaS151S0200000_1, value: Any?, completion: Any?): Any? {
      return (lambda.create(value, completion as Continuation<*>) as ASLambdaS151S0200000_1).invokeSuspend(Result.success(Unit))
    }

    @JvmStatic
    fun `invoke$98`(lambda: ASLambdaS151S0200000_1, value: Any?, completion: Any?): Any? {
      return (lambda.create(value, completion as Continuation<*>) as ASLambdaS151S0200000_1).invokeSuspend(Result.success(Unit))
    }

    @JvmStatic
    fun `invoke$99`(lambda: ASLambdaS151S0200000_1, value: Any?, completion: Any?): Any? {
      // Identical to invoke$4. This is the last of the invoke entry points before the create
      // functions.
      return (lambda.create(value, completion as Continuation<*>) as ASLambdaS151S0200000_1).invokeSuspend(Result.success(Unit))
    }

    @JvmStatic
    fun `create$0`(lambda: ASLambdaS151S0200000_1, value: Any?, continuation: Continuation<*>?): Continuation<*> {
      // The argument value is ignored here, so a variant 0 copy depends only on the template's two
      // slots. Both slots are copied in their existing order. The casts let null through but throw
      // ClassCastException if a slot holds something other than a Drawable or a Canvas.
      return ASLambdaS151S0200000_1(lambda.capturedArg0 as Drawable?, lambda.capturedArg1 as Canvas?, continuation, 0)
    }

    @JvmStatic
    fun `create$1`(lambda: ASLambdaS151S0200000_1, value: Any?, continuation: Continuation<*>?): Continuation<*> {
      // This is the same as create$0 except that the copy is built as variant 1, so only the
      // variant number differs between the two.
      return ASLambdaS151S0200000_1(lambda.capturedArg0 as Drawable?, lambda.capturedArg1 as Canvas?, continuation, 1)
    }

    @JvmStatic
    fun `create$10`(lambda: ASLambdaS151S0200000_1, value: Any?, continuation: Continuation<*>?): Continuation<*> {
      // The template's second slot is copied, and the lambda argument becomes the copy's first
      // slot. Unlike create$0, the value passed to invoke therefore ends up stored on the copy.
      val created = ASLambdaS151S0200000_1(lambda.capturedArg1 as LifecycleCoroutineScopeImpl?, continuation, 10)
      created.capturedArg0 = value
      return created
    }

    @JvmStatic
    fun `create$100`(lambda: ASLambdaS151S0200000_1, value: Any?, continuation: Continuation<*>?): Continuation<*> {
      // The Ref.ObjectRef reference is passed along rather than a new box, so the template and
      // every copy share the same mutable box. A write through the box by one copy is seen by all
      // the others.
      return ASLambdaS151S0200000_1(lambda.capturedArg0 as Function1<*, *>?, lambda.capturedArg1 as Ref.ObjectRef<*>?, continuation, 100)
    }

    @JvmStatic
    fun `create$101`(lambda: ASLambdaS151S0200000_1, value: Any?, continuation: Continuation<*>?): Continuation<*> {
      // Both slots keep their order. A non-null slot of the wrong type fails with
      // ClassCastException before any copy exists.
      return ASLambdaS151S0200000_1(lambda.capturedArg0 as ConfigListParser?, lambda.capturedArg1 as State<*>?, continuation, 101)
    }

    @JvmStatic
    fun `create$102`(lambda: ASLambdaS151S0200000_1, value: Any?, continuation: Continuation<*>?): Continuation<*> {
      // Slot 0 is read as a DataSink and slot 1 as a ConfigListParser, so these types are reversed
      // in position compared with variant 101.
      return ASLambdaS151S0200000_1(lambda.capturedArg0 as DataSink?, lambda.capturedArg1 as ConfigListParser?, continuation, 102)
    }

    @JvmStatic
    fun `create$103`(lambda: ASLambdaS151S0200000_1, value: Any?, continuation: Continuation<*>?): Continuation<*> {
      // With three arguments and no Function1 in third place, this resolves to the one-capture
      // constructor, so the function stays in slot 1. The value is then placed in slot 0.
      val created = ASLambdaS151S0200000_1(lambda.capturedArg1 as Function1<*, *>?, continuation, 103)
      created.capturedArg0 = value
      return created
    }

    @JvmStatic
    fun `create$104`(lambda: ASLambdaS151S0200000_1, value: Any?, continuation: Continuation<*>?): Continuation<*> {
      // Slot 1 is copied without a cast, so any object, or null, passes through unchecked. Only
      // slot 0 must be a MutableStateFlow.
      return ASLambdaS151S0200000_1(lambda.capturedArg0 as MutableStateFlow<*>?, lambda.capturedArg1, continuation, 104)
    }

    @JvmStatic
    fun `create$105`(lambda: ASLambdaS151S0200000_1, value: Any?, continuation: Continuation<*>?): Continuation<*> {
      // The function in slot 0 and the Bitmap in slot 1 are copied in the same order, and the
      // value is dropped.
      return ASLambdaS151S0200000_1(lambda.capturedArg0 as Function1<*, *>?, lambda.capturedArg1 as Bitmap?, continuation, 105)
    }

    @JvmStatic
    fun `create$11`(lambda: ASLambdaS151S0200000_1, value: Any?, continuation: Continuation<*>?): Continuation<*> {
      // This follows the variant 10 pattern: the NfcPayActivity moves from the template's slot 1
      // to the copy's slot 1, and the lambda argument fills slot 0.
      val created = ASLambdaS151S0200000_1(lambda.capturedArg1 as NfcPayActivity?, continuation, 11)
      created.capturedArg0 = value
      return created
    }

    @JvmStatic
    fun `create$12`(lambda: ASLambdaS151S0200000_1, value: Any?, continuation: Continuation<*>?): Continuation<*> {
      // This is the same pattern with a ServiceFactory as the kept capture. The earlier value in
      // the template's slot 0 is not carried over.
      val created = ASLambdaS151S0200000_1(lambda.capturedArg1 as ServiceFactory?, continuation, 12)
      created.capturedArg0 = value
      return created
    }

    @JvmStatic
    fun `create$13`(lambda: ASLambdaS151S0200000_1, value: Any?, continuation: Continuation<*>?): Continuation<*> {
      // This is the same pattern with a DataSource2 as the kept capture, and the per-call value is
      // placed in slot 0.
      val created = ASLambdaS151S0200000_1(lambda.capturedArg1 as DataSource2?, continuation, 13)
      created.capturedArg0 = value
      return created
    }

    @JvmStatic
    fun `create$14`(lambda: ASLambdaS151S0200000_1, value: Any?, continuation: Continuation<*>?): Continuation<*> {
      // Two typed captures are copied in order and the value is ignored. Nulls are accepted in
      // both slots.
      return ASLambdaS151S0200000_1(lambda.capturedArg0 as EventDispatcher?, lambda.capturedArg1 as NfcPayHandler?, continuation, 14)
    }

    @JvmStatic
    fun `create$15`(lambda: ASLambdaS151S0200000_1, value: Any?, continuation: Continuation<*>?): Continuation<*> {
      // Passing the Function1 as the third argument on the next line selects the function
      // constructor. Because 15 is in that constructor's first-slot list, the function returns to
      // slot 0 and the other capture to slot 1. Slot 1 is passed uncast.
      val function = lambda.capturedArg0 as Function1<*, *>?
      return ASLambdaS151S0200000_1(lambda.capturedArg1, continuation, function, 15)
    }
  }
}

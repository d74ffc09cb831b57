/*
 * Builds fresh coroutine continuations for many different suspend lambdas that share one class,
 * choosing the behaviour by the integer in `$t`. A call to create reads `$t`, jumps to the
 * matching static create$N helper, and gets back a new instance with the same index and its own
 * captured value. Most helpers copy l0 from the instance they were called on. A few (8, 9 and 91)
 * instead store the `value` argument they are given. The invoke$ helpers build a continuation this
 * way and then run its body right away with a Unit result.
 */
package kotlin.coroutines.jvm.internal

import X.CapturedOwner
import X.CapturedTarget
import androidx.fragment.app.FragmentActivity
import com.bytedance.kmp.live.ug.livetab.skylight.oftenwatchskylight.vm.SkyLightOftenWatchViewModel
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation

// Several suspend lambdas merged into one class; `$t` selects which lambda this instance is.
open class ASLambdaS195S0100000_1 : SuspendLambda, Function2<Any?, Any?, Any?> {
  /**
   * The case index, passed into every constructor call below; each create$N passes its own N, so a
   * copy always keeps the index of the instance that made it. It is read only by the when in
   * create.
   */
  @JvmField
  val `$t`: Int

  // The value captured by the lambda selected by `$t`.
  @JvmField
  var l0: Any? = null

  // Builds an instance that captures l0 for case index t.
  @Suppress("UNCHECKED_CAST")
  constructor(l0: Any?, completion: Continuation<*>, t: Int) : super(2, completion as Continuation<Any?>) {
    this.l0 = l0
    this.`$t` = t
  }

  // Builds an instance for case index t whose l0 keeps its null default.
  @Suppress("UNCHECKED_CAST")
  constructor(completion: Continuation<*>, t: Int) : super(2, completion as Continuation<Any?>) {
    this.`$t` = t
  }

  /**
   * Each helper ends with an unchecked cast to Continuation<Unit>. The type argument is erased at
   * runtime, so that cast checks only that the object is a Continuation, and this class is one
   * through SuspendLambda.
   */
  @Suppress("UNCHECKED_CAST")
  companion object {
    /**
     * Template-copy form, shared by most helpers: `value` is ignored. The new instance gets
     * lambda.l0, the caller's completion and the fixed index 72, so each call yields a separate
     * continuation carrying the same capture.
     */
    @JvmStatic
    fun `create$72`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Continuation<*>): Continuation<Unit> {
      // The cast is to a nullable type, so a null l0 passes through. A non-null l0 that is not a
      // Function0 throws ClassCastException here, before any instance is built.
      return ASLambdaS195S0100000_1(lambda.l0 as Function0<*>?, completion, 72) as Continuation<Unit>
    }

    @JvmStatic
    fun `create$73`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Continuation<*>): Continuation<Unit> {
      return ASLambdaS195S0100000_1(lambda.l0 as Function0<*>?, completion, 73) as Continuation<Unit>
    }

    @JvmStatic
    fun `create$74`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Continuation<*>): Continuation<Unit> {
      return ASLambdaS195S0100000_1(lambda.l0 as Function0<*>?, completion, 74) as Continuation<Unit>
    }

    @JvmStatic
    fun `create$75`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Continuation<*>): Continuation<Unit> {
      // Same copy as above, but the captured value must be a WeakReference or null; the reference
      // object itself is copied, not what it points to.
      return ASLambdaS195S0100000_1(lambda.l0 as WeakReference<*>?, completion, 75) as Continuation<Unit>
    }

    @JvmStatic
    fun `create$76`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Continuation<*>): Continuation<Unit> {
      // The capture here must be a CapturedOwner or null; a value of any other type throws
      // ClassCastException on this cast.
      return ASLambdaS195S0100000_1(lambda.l0 as CapturedOwner?, completion, 76) as Continuation<Unit>
    }

    @JvmStatic
    fun `create$77`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Continuation<*>): Continuation<Unit> {
      // Indices 77, 78 and 99 expect a one-argument function; 72 to 74, 89 and 98 expect a
      // Function0.
      return ASLambdaS195S0100000_1(lambda.l0 as Function1<*, *>?, completion, 77) as Continuation<Unit>
    }

    @JvmStatic
    fun `create$78`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Continuation<*>): Continuation<Unit> {
      return ASLambdaS195S0100000_1(lambda.l0 as Function1<*, *>?, completion, 78) as Continuation<Unit>
    }

    @JvmStatic
    fun `create$79`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Continuation<*>): Continuation<Unit> {
      // Indices 79 through 88 all require the captured value to be a Map or null.
      return ASLambdaS195S0100000_1(lambda.l0 as Map<*, *>?, completion, 79) as Continuation<Unit>
    }

    /**
     * Argument form: unlike the template-copy helpers, this one ignores lambda.l0 and captures the
     * `value` argument instead. Calling create(v, c) on an instance with `$t` = 8 therefore
     * returns a new index-8 instance whose l0 is v.
     */
    @JvmStatic
    fun `create$8`(lambda: ASLambdaS195S0100000_1, l0: Any?, completion: Continuation<*>): Continuation<Unit> {
      // This constructor takes no capture, so l0 keeps its null default until the next line sets
      // it.
      val created = ASLambdaS195S0100000_1(completion, 8)
      // Without this assignment the new instance would keep l0 as null, and the value passed to
      // create would be lost.
      created.l0 = l0
      // The unchecked cast only needs the object to be a Continuation, so it cannot fail here.
      return created as Continuation<Unit>
    }

    @JvmStatic
    fun `create$80`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Continuation<*>): Continuation<Unit> {
      return ASLambdaS195S0100000_1(lambda.l0 as Map<*, *>?, completion, 80) as Continuation<Unit>
    }

    @JvmStatic
    fun `create$81`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Continuation<*>): Continuation<Unit> {
      return ASLambdaS195S0100000_1(lambda.l0 as Map<*, *>?, completion, 81) as Continuation<Unit>
    }

    @JvmStatic
    fun `create$82`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Continuation<*>): Continuation<Unit> {
      return ASLambdaS195S0100000_1(lambda.l0 as Map<*, *>?, completion, 82) as Continuation<Unit>
    }

    @JvmStatic
    fun `create$83`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Continuation<*>): Continuation<Unit> {
      return ASLambdaS195S0100000_1(lambda.l0 as Map<*, *>?, completion, 83) as Continuation<Unit>
    }

    @JvmStatic
    fun `create$84`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Continuation<*>): Continuation<Unit> {
      return ASLambdaS195S0100000_1(lambda.l0 as Map<*, *>?, completion, 84) as Continuation<Unit>
    }

    @JvmStatic
    fun `create$85`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Continuation<*>): Continuation<Unit> {
      return ASLambdaS195S0100000_1(lambda.l0 as Map<*, *>?, completion, 85) as Continuation<Unit>
    }

    @JvmStatic
    fun `create$86`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Continuation<*>): Continuation<Unit> {
      return ASLambdaS195S0100000_1(lambda.l0 as Map<*, *>?, completion, 86) as Continuation<Unit>
    }

    @JvmStatic
    fun `create$87`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Continuation<*>): Continuation<Unit> {
      return ASLambdaS195S0100000_1(lambda.l0 as Map<*, *>?, completion, 87) as Continuation<Unit>
    }

    @JvmStatic
    fun `create$88`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Continuation<*>): Continuation<Unit> {
      return ASLambdaS195S0100000_1(lambda.l0 as Map<*, *>?, completion, 88) as Continuation<Unit>
    }

    @JvmStatic
    fun `create$89`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Continuation<*>): Continuation<Unit> {
      return ASLambdaS195S0100000_1(lambda.l0 as Function0<*>?, completion, 89) as Continuation<Unit>
    }

    @JvmStatic
    fun `create$9`(lambda: ASLambdaS195S0100000_1, l0: Any?, completion: Continuation<*>): Continuation<Unit> {
      // Same argument form as index 8: the capture comes from `value`, not from the instance this
      // was called on.
      val created = ASLambdaS195S0100000_1(completion, 9)
      // No cast is applied, so any type, including null, is accepted and stored as is.
      created.l0 = l0
      return created as Continuation<Unit>
    }

    @JvmStatic
    fun `create$90`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Continuation<*>): Continuation<Unit> {
      // The capture must be a FragmentActivity or null; a strong reference to it moves into the
      // new instance.
      return ASLambdaS195S0100000_1(lambda.l0 as FragmentActivity?, completion, 90) as Continuation<Unit>
    }

    @JvmStatic
    fun `create$91`(lambda: ASLambdaS195S0100000_1, l0: Any?, completion: Continuation<*>): Continuation<Unit> {
      // Index 91 is the third helper that takes its capture from the `value` argument.
      val created = ASLambdaS195S0100000_1(completion, 91)
      created.l0 = l0
      return created as Continuation<Unit>
    }

    @JvmStatic
    fun `create$92`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Continuation<*>): Continuation<Unit> {
      // The capture must be a SkyLightOftenWatchViewModel or null.
      return ASLambdaS195S0100000_1(lambda.l0 as SkyLightOftenWatchViewModel?, completion, 92) as Continuation<Unit>
    }

    @JvmStatic
    fun `create$93`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Continuation<*>): Continuation<Unit> {
      // Indices 93, 94 and 95 copy l0 with no cast, so they accept a value of any type and never
      // throw a ClassCastException.
      return ASLambdaS195S0100000_1(lambda.l0, completion, 93) as Continuation<Unit>
    }

    @JvmStatic
    fun `create$94`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Continuation<*>): Continuation<Unit> {
      return ASLambdaS195S0100000_1(lambda.l0, completion, 94) as Continuation<Unit>
    }

    @JvmStatic
    fun `create$95`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Continuation<*>): Continuation<Unit> {
      return ASLambdaS195S0100000_1(lambda.l0, completion, 95) as Continuation<Unit>
    }

    @JvmStatic
    fun `create$96`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Continuation<*>): Continuation<Unit> {
      // The capture must be a CapturedTarget or null.
      return ASLambdaS195S0100000_1(lambda.l0 as CapturedTarget?, completion, 96) as Continuation<Unit>
    }

    @JvmStatic
    fun `create$97`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Continuation<*>): Continuation<Unit> {
      // The capture must be a Runnable or null.
      return ASLambdaS195S0100000_1(lambda.l0 as Runnable?, completion, 97) as Continuation<Unit>
    }

    @JvmStatic
    fun `create$98`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Continuation<*>): Continuation<Unit> {
      return ASLambdaS195S0100000_1(lambda.l0 as Function0<*>?, completion, 98) as Continuation<Unit>
    }

    @JvmStatic
    fun `create$99`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Continuation<*>): Continuation<Unit> {
      return ASLambdaS195S0100000_1(lambda.l0 as Function1<*, *>?, completion, 99) as Continuation<Unit>
    }

    /**
     * Starts a lambda in one step. It calls the virtual create with value and completion, then
     * runs invokeSuspend on the result with Result.success(Unit) as the resume value. It returns
     * whatever invokeSuspend returns: a result, or the coroutine-suspended marker when the body
     * suspends.
     */
    @JvmStatic
    fun `invoke$109`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
      // The index used comes from lambda.`$t`, not from the 109 in this helper's name, because
      // create dispatches on the instance's own field. The cast to BaseContinuationImpl throws if
      // create returns some other Continuation, and completion must be a Continuation or the first
      // cast throws.
      return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl).invokeSuspend(Result.success(Unit))
    }

    @JvmStatic
    fun `invoke$15`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
      // Same sequence as the helper above: it creates a continuation with the caller's completion,
      // then starts its body.
      return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl).invokeSuspend(Result.success(Unit))
    }

    @JvmStatic
    fun `invoke$17`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
      // Same sequence again. It shares the two-argument shape of Function2.invoke, with the lambda
      // argument first and the completion last.
      return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl).invokeSuspend(Result.success(Unit))
    }
  }

  // Picks the creation routine for this instance's case index.
  final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    // Dispatch is a plain table from 0 to 137. For example, `$t` = 75 calls create$75, which
    // copies l0 as a WeakReference into a new index-75 instance, while `$t` = 9 calls create$9,
    // which stores `value` instead.
    return when (this.`$t`) {
      0 -> `create$0`(this, value, completion)
      1 -> `create$1`(this, value, completion)
      2 -> `create$2`(this, value, completion)
      3 -> `create$3`(this, value, completion)
      4 -> `create$4`(this, value, completion)
      5 -> `create$5`(this, value, completion)
      6 -> `create$6`(this, value, completion)
      7 -> `create$7`(this, value, completion)
      // Indices 8, 9 and 91 are the only ones shown whose helper captures the create argument
      // rather than this instance's l0.
      8 -> `create$8`(this, value, completion)
      9 -> `create$9`(this, value, completion)
      10 -> `create$10`(this, value, completion)
      11 -> `create$11`(this, value, completion)
      12 -> `create$12`(this, value, completion)
      13 -> `create$13`(this, value, completion)
      14 -> `create$14`(this, value, completion)
      15 -> `create$15`(this, value, completion)
      16 -> `create$16`(this, value, completion)
      17 -> `create$17`(this, value, completion)
      18 -> `create$18`(this, value, completion)
      19 -> `create$19`(this, value, completion)
      20 -> `create$20`(this, value, completion)
      21 -> `create$21`(this, value, completion)
      22 -> `create$22`(this, value, completion)
      23 -> `create$23`(this, value, completion)
      24 -> `create$24`(this, value, completion)
      25 -> `create$25`(this, value, completion)
      26 -> `create$26`(this, value, completion)
      27 -> `create$27`(this, value, completion)
      28 -> `create$28`(this, value, completion)
      29 -> `create$29`(this, value, completion)
      30 -> `create$30`(this, value, completion)
      31 -> `create$31`(this, value, completion)
      32 -> `create$32`(this, value, completion)
      33 -> `create$33`(this, value, completion)
      34 -> `create$34`(this, value, completion)
      35 -> `create$35`(this, value, completion)
      36 -> `create$36`(this, value, completion)
      37 -> `create$37`(this, value, completion)
      38 -> `create$38`(this, value, completion)
      39 -> `create$39`(this, value, completion)
      40 -> `create$40`(this, value, completion)
      41 -> `create$41`(this, value, completion)
      42 -> `create$42`(this, value, completion)
      43 -> `create$43`(this, value, completion)
      44 -> `create$44`(this, value, completion)
      45 -> `create$45`(this, value, completion)
      46 -> `create$46`(this, value, completion)
      47 -> `create$47`(this, value, completion)
      48 -> `create$48`(this, value, completion)
      49 -> `create$49`(this, value, completion)
      50 -> `create$50`(this, value, completion)
      51 -> `create$51`(this, value, completion)
      52 -> `create$52`(this, value, completion)
      53 -> `create$53`(this, value, completion)
      54 -> `create$54`(this, value, completion)
      55 -> `create$55`(this, value, completion)
      56 -> `create$56`(this, value, completion)
      57 -> `create$57`(this, value, completion)
      58 -> `create$58`(this, value, completion)
      59 -> `create$59`(this, value, completion)
      60 -> `create$60`(this, value, completion)
      61 -> `create$61`(this, value, completion)
      62 -> `create$62`(this, value, completion)
      63 -> `create$63`(this, value, completion)
      64 -> `create$64`(this, value, completion)
      65 -> `create$65`(this, value, completion)
      66 -> `create$66`(this, value, completion)
      67 -> `create$67`(this, value, completion)
      68 -> `create$68`(this, value, completion)
      69 -> `create$69`(this, value, completion)
      70 -> `create$70`(this, value, completion)
      71 -> `create$71`(this, value, completion)
      // From here to 99 the helpers copy this instance's l0 after a cast that depends on the
      // index.
      72 -> `create$72`(this, value, completion)
      73 -> `create$73`(this, value, completion)
      74 -> `create$74`(this, value, completion)
      75 -> `create$75`(this, value, completion)
      76 -> `create$76`(this, value, completion)
      77 -> `create$77`(this, value, completion)
      78 -> `create$78`(this, value, completion)
      79 -> `create$79`(this, value, completion)
      80 -> `create$80`(this, value, completion)
      81 -> `create$81`(this, value, completion)
      82 -> `create$82`(this, value, completion)
      83 -> `create$83`(this, value, completion)
      84 -> `create$84`(this, value, completion)
      85 -> `create$85`(this, value, completion)
      86 -> `create$86`(this, value, completion)
      87 -> `create$87`(this, value, completion)
      88 -> `create$88`(this, value, completion)
      89 -> `create$89`(this, value, completion)
      90 -> `create$90`(this, value, completion)
      91 -> `create$91`(this, value, completion)
      92 -> `create$92`(this, value, completion)
      93 -> `create$93`(this, value, completion)
      94 -> `create$94`(this, value, completion)
      95 -> `create$95`(this, value, completion)
      96 -> `create$96`(this, value, completion)
      97 -> `create$97`(this, value, completion)
      98 -> `create$98`(this, value, completion)
      99 -> `create$99`(this, value, completion)
      // Every index up to 137 has its own helper, and each helper is handed this instance, value
      // and completion, in the same order.
      100 -> `create$100`(this, value, completion)
      101 -> `create$101`(this, value, completion)
      102 -> `create$102`(this, value, completion)
      103 -> `create$103`(this, value, completion)
      104 -> `create$104`(this, value, completion)
      105 -> `create$105`(this, value, completion)
      106 -> `create$106`(this, value, completion)
      107 -> `create$107`(this, value, completion)
      108 -> `create$108`(this, value, completion)
      109 -> `create$109`(this, value, completion)
      110 -> `create$110`(this, value, completion)
      111 -> `create$111`(this, value, completion)
      112 -> `create$112`(this, value, completion)
      113 -> `create$113`(this, value, completion)
      114 -> `create$114`(this, value, completion)
      115 -> `create$115`(this, value, completion)
      116 -> `create$116`(this, value, completion)
      117 -> `create$117`(this, value, completion)
      118 -> `create$118`(this, value, completion)
      119 -> `create$119`(this, value, completion)
      120 -> `create$120`(this, value, completion)
      121 -> `create$121`(this, value, completion)
      122 -> `create$122`(this, value, completion)
      123 -> `create$123`(this, value, completion)
      124 -> `create$124`(this, value, completion)
      125 -> `create$125`(this, value, completion)
      126 -> `create$126`(this, value, completion)
      127 -> `create$127`(this, value, completion)
      128 -> `create$128`(this, value, completion)
      129 -> `create$129`(this, value, completion)
      130 -> `create$130`(this, value, completion)
      131 -> `create$131`(this, value, completion)
      132 -> `create$132`(this, value, completion)
      133 -> `create$133`(this, value, completion)
      134 -> `create$134`(this, value, completion)
      135 -> `create$135`(this, value, completion)
      136 -> `create$136`(this, value, completion)
      // An index above 137 or below 0 falls through to the inherited SuspendLambda create. In the
      // standard coroutine runtime that throws UnsupportedOperationException rather than building
      // anything.
      137 -> `create$137`(this, value, completion)
      else -> super.create(value, completion)
    }
  }
}

/*
 * Runs many suspend lambdas through one shared class, where each instance holds a single captured
 * value and an integer variant picks which body runs. Each createVariantN casts the template
 * instance's capturedValue to the type its body expects, then builds a new instance tagged N and
 * bound to the given completion continuation. Each invokeVariantN asks the instance's create for
 * such a coroutine and starts it at once by calling invokeSuspend with Result.success(Unit). So
 * the order is always create first, then invokeSuspend on the object create returned. The
 * file-level suppression lets the code name library classes marked internal, such as SuspendLambda
 * and BaseContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlin.coroutines.jvm.internal

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2

/**
 * Implements the two-argument function shape that a suspend lambda with one parameter has on the
 * JVM: the first argument is the lambda's own input and the last is the Continuation that receives
 * the result. Being a SuspendLambda makes each instance a continuation and a state machine. The
 * companion helpers rely on this: createVariantN returns a new instance typed as Continuation, and
 * invokeVariantN casts what create returns to BaseContinuationImpl to reach invokeSuspend.
 */
open class CapturedSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {

    @JvmField
    var capturedValue: Any? = null

    // Static entry points: each variant number selects one merged lambda body.
    companion object {
        /**
         * Shares its body with every other invokeVariantN. p0 is the lambda's input and p1 must be
         * the caller's continuation. The result is whatever the first step of the new coroutine
         * returns: either its final value or the COROUTINE_SUSPENDED marker. A caller must pass
         * that marker up its own suspend chain instead of treating it as a value. The instance
         * passed in acts only as a template. invokeSuspend runs on the object create returns, not
         * on instance.
         */
        @JvmStatic
        fun invokeVariant54(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Any?
        ): Any? {
            // The cast of p1 checks only that it is a Continuation, because the type argument is
            // erased. A null p1 fails here, since the cast is to a non-null type. A
            // non-continuation p1 throws ClassCastException. create is a virtual call, so which
            // body ends up running depends on the runtime class and variant of instance, not on
            // this helper's name.
            val creations = instance.create(p0 , p1 as Continuation<Any?>)
            // invokeSuspend needs an input for its first step, and a fresh coroutine has nothing
            // to resume with, so Result.success(Unit) is supplied. The cast to
            // BaseContinuationImpl is needed because create is typed to return a plain
            // Continuation, which has no invokeSuspend. If create returned some other continuation
            // type, this cast would throw.
            return (creations as BaseContinuationImpl).invokeSuspend(Result.success(Unit))
        }

        /**
         * Same path as the other invoke helpers. Because create is called on instance, two
         * instances of different variants passed here run different bodies, even though this
         * method's number never changes.
         */
        @JvmStatic
        fun invokeVariant55(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Any?
        ): Any? {
            val creations = instance.create(p0 , p1 as Continuation<Any?>)
            return (creations as BaseContinuationImpl).invokeSuspend(Result.success(Unit))
        }

        /**
         * Each call builds a new coroutine through create, so two calls on the same instance do
         * not share a state machine or a resume point. They can still reach the same captured
         * object if create hands capturedValue on.
         */
        @JvmStatic
        fun invokeVariant56(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Any?
        ): Any? {
            val creations = instance.create(p0 , p1 as Continuation<Any?>)
            return (creations as BaseContinuationImpl).invokeSuspend(Result.success(Unit))
        }

        /**
         * invokeSuspend is called directly, not through resumeWith. So the first step runs on the
         * caller's thread, and an exception thrown in that step reaches the caller of this method
         * rather than being delivered to p1.
         */
        @JvmStatic
        fun invokeVariant57(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Any?
        ): Any? {
            val creations = instance.create(p0 , p1 as Continuation<Any?>)
            return (creations as BaseContinuationImpl).invokeSuspend(Result.success(Unit))
        }

        /**
         * When the body finishes without suspending, its value comes back as this method's return
         * value, and p1 is not resumed for that first step.
         */
        @JvmStatic
        fun invokeVariant58(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Any?
        ): Any? {
            val creations = instance.create(p0 , p1 as Continuation<Any?>)
            return (creations as BaseContinuationImpl).invokeSuspend(Result.success(Unit))
        }

        /**
         * When the body suspends, this method returns COROUTINE_SUSPENDED at once. The body's
         * later completion then goes to p1 when the coroutine is resumed.
         */
        @JvmStatic
        fun invokeVariant59(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Any?
        ): Any? {
            val creations = instance.create(p0 , p1 as Continuation<Any?>)
            return (creations as BaseContinuationImpl).invokeSuspend(Result.success(Unit))
        }

        /**
         * Sits between 59 and 60 because the helpers are ordered by name as text, so "6" sorts
         * after "59". The position carries no meaning. Callers reach a helper by its number alone.
         */
        @JvmStatic
        fun invokeVariant6(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Any?
        ): Any? {
            val creations = instance.create(p0 , p1 as Continuation<Any?>)
            return (creations as BaseContinuationImpl).invokeSuspend(Result.success(Unit))
        }

        /**
         * Same create-then-start path. p0 goes to create unchanged, including when it is null.
         */
        @JvmStatic
        fun invokeVariant60(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Any?
        ): Any? {
            val creations = instance.create(p0 , p1 as Continuation<Any?>)
            return (creations as BaseContinuationImpl).invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun invokeVariant61(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Any?
        ): Any? {
            val creations = instance.create(p0 , p1 as Continuation<Any?>)
            return (creations as BaseContinuationImpl).invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun invokeVariant62(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Any?
        ): Any? {
            val creations = instance.create(p0 , p1 as Continuation<Any?>)
            return (creations as BaseContinuationImpl).invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun invokeVariant63(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Any?
        ): Any? {
            val creations = instance.create(p0 , p1 as Continuation<Any?>)
            return (creations as BaseContinuationImpl).invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun invokeVariant64(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Any?
        ): Any? {
            val creations = instance.create(p0 , p1 as Continuation<Any?>)
            return (creations as BaseContinuationImpl).invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun invokeVariant65(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Any?
        ): Any? {
            val creations = instance.create(p0 , p1 as Continuation<Any?>)
            return (creations as BaseContinuationImpl).invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun invokeVariant66(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Any?
        ): Any? {
            val creations = instance.create(p0 , p1 as Continuation<Any?>)
            return (creations as BaseContinuationImpl).invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun invokeVariant67(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Any?
        ): Any? {
            val creations = instance.create(p0 , p1 as Continuation<Any?>)
            return (creations as BaseContinuationImpl).invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun invokeVariant68(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Any?
        ): Any? {
            val creations = instance.create(p0 , p1 as Continuation<Any?>)
            return (creations as BaseContinuationImpl).invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun invokeVariant69(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Any?
        ): Any? {
            val creations = instance.create(p0 , p1 as Continuation<Any?>)
            return (creations as BaseContinuationImpl).invokeSuspend(Result.success(Unit))
        }

        /**
         * Ordered as text again: "7" sorts after "69". Its behavior matches every other invoke
         * helper.
         */
        @JvmStatic
        fun invokeVariant7(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Any?
        ): Any? {
            val creations = instance.create(p0 , p1 as Continuation<Any?>)
            return (creations as BaseContinuationImpl).invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun invokeVariant70(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Any?
        ): Any? {
            val creations = instance.create(p0 , p1 as Continuation<Any?>)
            return (creations as BaseContinuationImpl).invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun invokeVariant71(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Any?
        ): Any? {
            val creations = instance.create(p0 , p1 as Continuation<Any?>)
            return (creations as BaseContinuationImpl).invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun invokeVariant72(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Any?
        ): Any? {
            val creations = instance.create(p0 , p1 as Continuation<Any?>)
            return (creations as BaseContinuationImpl).invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun invokeVariant73(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Any?
        ): Any? {
            val creations = instance.create(p0 , p1 as Continuation<Any?>)
            return (creations as BaseContinuationImpl).invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun invokeVariant74(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Any?
        ): Any? {
            val creations = instance.create(p0 , p1 as Continuation<Any?>)
            return (creations as BaseContinuationImpl).invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun invokeVariant75(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Any?
        ): Any? {
            val creations = instance.create(p0 , p1 as Continuation<Any?>)
            return (creations as BaseContinuationImpl).invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun invokeVariant76(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Any?
        ): Any? {
            val creations = instance.create(p0 , p1 as Continuation<Any?>)
            return (creations as BaseContinuationImpl).invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun invokeVariant77(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Any?
        ): Any? {
            val creations = instance.create(p0 , p1 as Continuation<Any?>)
            return (creations as BaseContinuationImpl).invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun invokeVariant78(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Any?
        ): Any? {
            val creations = instance.create(p0 , p1 as Continuation<Any?>)
            return (creations as BaseContinuationImpl).invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun invokeVariant79(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Any?
        ): Any? {
            val creations = instance.create(p0 , p1 as Continuation<Any?>)
            return (creations as BaseContinuationImpl).invokeSuspend(Result.success(Unit))
        }

        /**
         * Ordered as text: "8" sorts after "79". Its body is the same as its neighbors'.
         */
        @JvmStatic
        fun invokeVariant8(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Any?
        ): Any? {
            val creations = instance.create(p0 , p1 as Continuation<Any?>)
            return (creations as BaseContinuationImpl).invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun invokeVariant80(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Any?
        ): Any? {
            val creations = instance.create(p0 , p1 as Continuation<Any?>)
            return (creations as BaseContinuationImpl).invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun invokeVariant81(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Any?
        ): Any? {
            val creations = instance.create(p0 , p1 as Continuation<Any?>)
            return (creations as BaseContinuationImpl).invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun invokeVariant82(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Any?
        ): Any? {
            val creations = instance.create(p0 , p1 as Continuation<Any?>)
            return (creations as BaseContinuationImpl).invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun invokeVariant83(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Any?
        ): Any? {
            val creations = instance.create(p0 , p1 as Continuation<Any?>)
            return (creations as BaseContinuationImpl).invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun invokeVariant84(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Any?
        ): Any? {
            val creations = instance.create(p0 , p1 as Continuation<Any?>)
            return (creations as BaseContinuationImpl).invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun invokeVariant85(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Any?
        ): Any? {
            val creations = instance.create(p0 , p1 as Continuation<Any?>)
            return (creations as BaseContinuationImpl).invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun invokeVariant86(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Any?
        ): Any? {
            val creations = instance.create(p0 , p1 as Continuation<Any?>)
            return (creations as BaseContinuationImpl).invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun invokeVariant87(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Any?
        ): Any? {
            val creations = instance.create(p0 , p1 as Continuation<Any?>)
            return (creations as BaseContinuationImpl).invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun invokeVariant88(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Any?
        ): Any? {
            val creations = instance.create(p0 , p1 as Continuation<Any?>)
            return (creations as BaseContinuationImpl).invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun invokeVariant89(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Any?
        ): Any? {
            val creations = instance.create(p0 , p1 as Continuation<Any?>)
            return (creations as BaseContinuationImpl).invokeSuspend(Result.success(Unit))
        }

        /**
         * Ordered as text: "9" sorts after "89". Its body is the same create-then-start sequence.
         */
        @JvmStatic
        fun invokeVariant9(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Any?
        ): Any? {
            val creations = instance.create(p0 , p1 as Continuation<Any?>)
            return (creations as BaseContinuationImpl).invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun invokeVariant90(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Any?
        ): Any? {
            val creations = instance.create(p0 , p1 as Continuation<Any?>)
            return (creations as BaseContinuationImpl).invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun invokeVariant91(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Any?
        ): Any? {
            val creations = instance.create(p0 , p1 as Continuation<Any?>)
            return (creations as BaseContinuationImpl).invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun invokeVariant92(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Any?
        ): Any? {
            val creations = instance.create(p0 , p1 as Continuation<Any?>)
            return (creations as BaseContinuationImpl).invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun invokeVariant93(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Any?
        ): Any? {
            val creations = instance.create(p0 , p1 as Continuation<Any?>)
            return (creations as BaseContinuationImpl).invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun invokeVariant94(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Any?
        ): Any? {
            val creations = instance.create(p0 , p1 as Continuation<Any?>)
            return (creations as BaseContinuationImpl).invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun invokeVariant95(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Any?
        ): Any? {
            val creations = instance.create(p0 , p1 as Continuation<Any?>)
            return (creations as BaseContinuationImpl).invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun invokeVariant96(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Any?
        ): Any? {
            val creations = instance.create(p0 , p1 as Continuation<Any?>)
            return (creations as BaseContinuationImpl).invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun invokeVariant97(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Any?
        ): Any? {
            val creations = instance.create(p0 , p1 as Continuation<Any?>)
            return (creations as BaseContinuationImpl).invokeSuspend(Result.success(Unit))
        }

        @JvmStatic
        fun invokeVariant98(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Any?
        ): Any? {
            val creations = instance.create(p0 , p1 as Continuation<Any?>)
            return (creations as BaseContinuationImpl).invokeSuspend(Result.success(Unit))
        }

        /**
         * The last invoke helper in the list. Like the others, it relies entirely on
         * instance.create to decide what runs.
         */
        @JvmStatic
        fun invokeVariant99(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Any?
        ): Any? {
            val creations = instance.create(p0 , p1 as Continuation<Any?>)
            return (creations as BaseContinuationImpl).invokeSuspend(Result.success(Unit))
        }

        /**
         * Builds the continuation for variant 0. It reads capturedValue from the template
         * instance, casts it to the type body 0 expects, and passes it with the completion p1 and
         * the tag 0. The result is a new coroutine instance, not the template. A null p1 is
         * allowed here. This helper is where a capturedValue of the wrong class is caught.
         */
        @JvmStatic
        fun createVariant0(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Continuation<Any?>?
        ): Continuation<Any?> {
            // The tag argument must equal the number in the method name. Example: createVariant117
            // passes 117, and the cast before it is the one body 117 needs. Both are
            // android.view.View, the same as for variant 0.
            return CapturedSuspendLambda(instance.capturedValue as android.view.View? ,p1, 0)
        }

        /**
         * Only the raw Function0 class can be checked at runtime, because the Unit type argument
         * is erased. Any Function0 passes this cast, whatever it returns. The same holds for the
         * other Function0 variants, such as 10 and 101 to 104.
         */
        @JvmStatic
        fun createVariant1(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Continuation<Any?>?
        ): Continuation<Any?> {
            return CapturedSuspendLambda(instance.capturedValue as kotlin.jvm.functions.Function0<Unit>? ,p1, 1)
        }

        @JvmStatic
        fun createVariant10(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Continuation<Any?>?
        ): Continuation<Any?> {
            return CapturedSuspendLambda(instance.capturedValue as kotlin.jvm.functions.Function0<Unit>? ,p1, 10)
        }

        /**
         * The cast checks only that the value is a Function1. Its Continuation parameter and Unit
         * result are erased, so a mismatched function passes here and can fail later only when the
         * body calls it.
         */
        @JvmStatic
        fun createVariant100(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Continuation<Any?>?
        ): Continuation<Any?> {
            return CapturedSuspendLambda(instance.capturedValue as kotlin.jvm.functions.Function1<kotlin.coroutines.Continuation<kotlin.Unit>, kotlin.Unit>? ,p1, 100)
        }

        @JvmStatic
        fun createVariant101(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Continuation<Any?>?
        ): Continuation<Any?> {
            return CapturedSuspendLambda(instance.capturedValue as kotlin.jvm.functions.Function0<Unit>? ,p1, 101)
        }

        @JvmStatic
        fun createVariant102(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Continuation<Any?>?
        ): Continuation<Any?> {
            return CapturedSuspendLambda(instance.capturedValue as kotlin.jvm.functions.Function0<Unit>? ,p1, 102)
        }

        @JvmStatic
        fun createVariant103(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Continuation<Any?>?
        ): Continuation<Any?> {
            return CapturedSuspendLambda(instance.capturedValue as kotlin.jvm.functions.Function0<Unit>? ,p1, 103)
        }

        @JvmStatic
        fun createVariant104(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Continuation<Any?>?
        ): Continuation<Any?> {
            return CapturedSuspendLambda(instance.capturedValue as kotlin.jvm.functions.Function0<Unit>? ,p1, 104)
        }

        @JvmStatic
        fun createVariant105(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Continuation<Any?>?
        ): Continuation<Any?> {
            return CapturedSuspendLambda(instance.capturedValue as com.bytedance.ies.ugc.aweme.cube.api.i.IPoiLynxKitDelegate? ,p1, 105)
        }

        @JvmStatic
        fun createVariant106(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Continuation<Any?>?
        ): Continuation<Any?> {
            // The cast is checked against the class itself. A capturedValue of another class
            // throws ClassCastException here, before any coroutine exists.
            return CapturedSuspendLambda(instance.capturedValue as shared.ForceLoginHolder? ,p1, 106)
        }

        @JvmStatic
        fun createVariant107(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Continuation<Any?>?
        ): Continuation<Any?> {
            return CapturedSuspendLambda(instance.capturedValue as shared.CapturedActionHolder? ,p1, 107)
        }

        @JvmStatic
        fun createVariant108(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Continuation<Any?>?
        ): Continuation<Any?> {
            return CapturedSuspendLambda(instance.capturedValue as kotlin.jvm.functions.Function0<Unit>? ,p1, 108)
        }

        /**
         * Unlike its neighbors, p1 is declared non-null here. A Java caller that passes null is
         * rejected on entry with an exception, before capturedValue is read.
         */
        @JvmStatic
        fun createVariant109(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Continuation<Any?>
        ): Continuation<Any?> {
            return CapturedSuspendLambda(instance.capturedValue as kotlin.jvm.functions.Function0<Unit>? ,p1, 109)
        }

        @JvmStatic
        fun createVariant11(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Continuation<Any?>?
        ): Continuation<Any?> {
            return CapturedSuspendLambda(instance.capturedValue as kotlin.jvm.functions.Function0<Unit>? ,p1, 11)
        }

        @JvmStatic
        fun createVariant110(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Continuation<Any?>?
        ): Continuation<Any?> {
            // Only the Function1 class is checked. The String parameter type is erased, as it is
            // for every function-typed capture.
            return CapturedSuspendLambda(instance.capturedValue as kotlin.jvm.functions.Function1<kotlin.String, kotlin.Unit>? ,p1, 110)
        }

        @JvmStatic
        fun createVariant111(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Continuation<Any?>?
        ): Continuation<Any?> {
            return CapturedSuspendLambda(instance.capturedValue as android.content.Context? ,p1, 111)
        }

        @JvmStatic
        fun createVariant112(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Continuation<Any?>?
        ): Continuation<Any?> {
            // The cast targets java.util.Map, and a Kotlin Map on the JVM is one. Only the raw
            // class is checked, so a map whose keys or values are not strings still passes here.
            return CapturedSuspendLambda(instance.capturedValue as java.util.Map<java.lang.String, java.lang.String>? ,p1, 112)
        }

        @JvmStatic
        fun createVariant113(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Continuation<Any?>?
        ): Continuation<Any?> {
            return CapturedSuspendLambda(instance.capturedValue as kotlin.jvm.functions.Function0<Unit>? ,p1, 113)
        }

        @JvmStatic
        fun createVariant114(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Continuation<Any?>?
        ): Continuation<Any?> {
            // A null capturedValue passes this nullable cast, so body 114 receives null rather
            // than an error at creation time.
            return CapturedSuspendLambda(instance.capturedValue as shared.PlayerStateSource? ,p1, 114)
        }

        @JvmStatic
        fun createVariant115(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Continuation<Any?>?
        ): Continuation<Any?> {
            // Only the Compose SnapshotStateList class is checked. The String element type is
            // erased, so wrongly typed elements show up only when the body reads them.
            return CapturedSuspendLambda(instance.capturedValue as androidx.compose.runtime.snapshots.SnapshotStateList<kotlin.String>? ,p1, 115)
        }

        @JvmStatic
        fun createVariant116(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Continuation<Any?>?
        ): Continuation<Any?> {
            return CapturedSuspendLambda(instance.capturedValue as kotlin.jvm.functions.Function0<Unit>? ,p1, 116)
        }

        @JvmStatic
        fun createVariant117(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Continuation<Any?>?
        ): Continuation<Any?> {
            return CapturedSuspendLambda(instance.capturedValue as android.view.View? ,p1, 117)
        }

        @JvmStatic
        fun createVariant118(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Continuation<Any?>?
        ): Continuation<Any?> {
            // Same shape as the other typed captures: cast the value, keep p1, and tag the new
            // instance with 118 so that the shared class runs that body.
            return CapturedSuspendLambda(instance.capturedValue as shared.ChannelHolder? ,p1, 118)
        }

        @JvmStatic
        fun createVariant119(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Continuation<Any?>?
        ): Continuation<Any?> {
            return CapturedSuspendLambda(instance.capturedValue as kotlin.jvm.functions.Function0<Unit>? ,p1, 119)
        }

        @JvmStatic
        fun createVariant12(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Continuation<Any?>?
        ): Continuation<Any?> {
            return CapturedSuspendLambda(instance.capturedValue as kotlin.jvm.functions.Function0<Unit>? ,p1, 12)
        }

        @JvmStatic
        fun createVariant120(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Continuation<Any?>?
        ): Continuation<Any?> {
            return CapturedSuspendLambda(instance.capturedValue as shared.ClickOperationEvent? ,p1, 120)
        }

        @JvmStatic
        fun createVariant121(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Continuation<Any?>?
        ): Continuation<Any?> {
            return CapturedSuspendLambda(instance.capturedValue as com.ss.android.ugc.aweme.o.oplayer.modules.physical.OPhysicalTipPresenter? ,p1, 121)
        }

        @JvmStatic
        fun createVariant122(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Continuation<Any?>?
        ): Continuation<Any?> {
            // Like variant 112, only the raw Map class is checked. The String keys and Any values
            // are not verified.
            return CapturedSuspendLambda(instance.capturedValue as java.util.Map<kotlin.String, kotlin.Any>? ,p1, 122)
        }

        @JvmStatic
        fun createVariant123(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Continuation<Any?>?
        ): Continuation<Any?> {
            return CapturedSuspendLambda(instance.capturedValue as com.ss.android.ugc.aweme.feed.cocreate.GetCoCreatorViewModel? ,p1, 123)
        }

        @JvmStatic
        fun createVariant124(
            instance: CapturedSuspendLambda,
            p0: Any?,
            p1: Continuation<Any?>?
        ): Continuation<Any?> {
            // The last create helper. Like the rest, it returns a new instance tagged with its own
            // number, 124, carrying the cast capture and the completion p1.
            return CapturedSuspendLambda(instance.capturedValue as shared.Callback2? ,p1, 124)
        }
    }
}

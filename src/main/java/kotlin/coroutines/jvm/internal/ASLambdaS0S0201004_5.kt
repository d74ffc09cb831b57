/*
 * A two-argument suspend lambda that builds an ALambdaS1S0201004_5 from its captured floats,
 * window, view and type and invokes it, with variant picking mode 0 or 1. invoke asks create for a
 * fresh copy bound to the caller's completion, then runs invokeSuspend on that copy with a Unit
 * success result. invokeSuspend dispatches on variant to runPrimary or runSecondary. Neither body
 * suspends, so a call returns Unit directly. window and view are held as Any? and cast back on
 * each use.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package kotlin.coroutines.jvm.internal

import X.BackKeyHolderPrimary
import X.BackKeyHolderSecondary

import android.view.View
import android.view.Window

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.ALambdaS1S0201004_5

/**
 * variant is fixed at construction and create copies it into each new instance. Only values 0 and
 * 1 run a body.
 */
open class ASLambdaS0S0201004_5(
    @JvmField var startFirst: Float,
    @JvmField var endFirst: Float,
    window: Window,
    view: View,
    @JvmField var type: Int,
    @JvmField var startSecond: Float,
    @JvmField var endSecond: Float,
    continuation: Continuation<Any?>?,
    @JvmField val variant: Int,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    @JvmField
    var window: Any? = window

    @JvmField
    var view: Any? = view

    private fun runPrimary(result: Result<Any?>): Any? {
        // Rethrows a failed resume value before any work is done.
        result.getOrThrow()
        BackKeyHolderPrimary.enabled
        // The final 0 here, against 1 in runSecondary, and which holder is read are the only
        // differences between the two bodies.
        val animation = ALambdaS1S0201004_5(
            startFirst, endFirst, window as Window, view as View, type, startSecond, endSecond, 0
        )
        try {
            // Exceptions from invoke are caught and dropped, so a failure there still ends with
            // Unit.
            animation.invoke()
        } catch (e: Exception) {}
        return Unit
    }

    private fun runSecondary(result: Result<Any?>): Any? {
        result.getOrThrow()
        BackKeyHolderSecondary.enabled
        val animation = ALambdaS1S0201004_5(
            startFirst, endFirst, window as Window, view as View, type, startSecond, endSecond, 1
        )
        try {
            animation.invoke()
        } catch (e: Exception) {}
        return Unit
    }

    /**
     * Copies every captured value, including variant, into a new instance bound to completion.
     * Other variants defer to the superclass.
     */
    final override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (variant) {
            0 -> ASLambdaS0S0201004_5(
                startFirst, endFirst, window as Window, view as View, type, startSecond, endSecond,
                completion as Continuation<Any?>, 0
            )
            1 -> ASLambdaS0S0201004_5(
                startFirst, endFirst, window as Window, view as View, type, startSecond, endSecond,
                completion as Continuation<Any?>, 1
            )
            else -> super.create(value, completion)
        }
    }

    final override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant) {
            // Both branches are the same: they build a fresh instance and start it synchronously,
            // returning whatever its body returns.
            0 -> (create(p1, p2 as Continuation<*>) as ASLambdaS0S0201004_5).invokeSuspend(Result.success(Unit))
            1 -> (create(p1, p2 as Continuation<*>) as ASLambdaS0S0201004_5).invokeSuspend(Result.success(Unit))
            else -> null
        }
    }

    final override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (variant) {
            0 -> runPrimary(result)
            1 -> runSecondary(result)
            // Only variants 0 and 1 have a body
            else -> throw AbstractMethodError()
        }
    }
}

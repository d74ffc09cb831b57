/*
 * Gives static entry points that start a suspend lambda of type ASLambdaS195S0100000_1. Each
 * helper asks the lambda to create a new continuation bound to the given value and completion,
 * casts that continuation to BaseContinuationImpl, and runs its first step by calling
 * invokeSuspend with Unit. The helpers keep no state of their own: all coroutine state lives in
 * the continuation that create returns, so separate calls on the same lambda never share progress.
 * Every helper except `invoke$44` returns what invokeSuspend returns. That is either the finished
 * value or the coroutine-suspended marker, and in the suspended case completion is resumed later
 * with the outcome.
 */
package kotlin.coroutines.jvm.internal

import kotlin.coroutines.Continuation

/**
 * As a SuspendLambda that is also a Function2 over Any?, an instance takes one argument plus a
 * continuation. The companion helpers below read no fields of the instance and only use it as the
 * factory whose create builds the running coroutine.
 */
open class ASLambdaS195S0100000_1 : SuspendLambda, Function2<Any?, Any?, Any?> {

    // Each call creates a fresh coroutine from the lambda and runs it once
    // with Unit as the resume value.
    companion object {

        @JvmStatic
        public fun `invoke$2`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            // Two unchecked casts happen before any user code runs. Completion must be a
            // Continuation, and the object create returns must be a BaseContinuationImpl so that
            // invokeSuspend can be reached. Either failure throws ClassCastException straight to
            // the caller, and no coroutine step has run by then.
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        /**
         * Behaves exactly like `invoke$2`, with the same inputs, the same single step and the same
         * return. Each helper has its own copy of the body, so editing one does not change any
         * other.
         */
        @JvmStatic
        public fun `invoke$3`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            // create builds a new continuation on every call. Calling this twice with the same
            // lambda therefore gives two independent state machines that both start from the
            // beginning. The lambda object is never resumed itself.
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$4`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            // Unit is the resume value because this is the first step of the state machine. There
            // is no earlier suspension point whose result needs delivering, so the argument only
            // starts execution.
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$5`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            // The return is whatever the first step yields. If the body ran to its end without
            // suspending, it is the final result. Otherwise it is the coroutine-suspended marker,
            // which the caller must not treat as a value; the real result then arrives through
            // completion.
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$11`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            // Nothing here catches exceptions. If the lambda body throws during this first step,
            // the exception leaves invokeSuspend and escapes this helper to the caller, because
            // the resumeWith path, which would wrap it in a Result, is not used.
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$12`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            // Worked trace: for value "x" and completion c, create("x", c) returns a fresh
            // continuation k. Then k.invokeSuspend(Unit) runs the body with "x". If the body
            // finishes with 5, this helper returns 5. If it suspends first, the helper returns the
            // suspended marker and later c receives 5.
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$13`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            // Value is typed Any? and forwarded unchanged, including null. Any check on its type
            // or contents happens inside create or the lambda body, not in this helper.
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$14`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            // Completion is also Any? in the signature, but the cast targets the non-null type
            // Continuation<*>. Passing null therefore throws before create is called, and no
            // continuation is built.
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$16`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            // This helper returns right after the first suspension point. Any later steps run when
            // the suspending call resumes the continuation, and none of that passes back through
            // this method.
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$18`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            // Calling this helper again does not continue a suspended run. It makes a new
            // continuation through create and starts the body over, while any earlier continuation
            // keeps its own progress.
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$19`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            // The order of steps matters: create must come first, because invokeSuspend belongs to
            // the continuation it returns. The lambda instance is only the factory, and its own
            // invokeSuspend is not called here.
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$20`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            // Takes the same three arguments and gives the same result as every other numbered
            // helper in this companion, except `invoke$44`, which returns its fixed string instead
            // of the step's result.
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$21`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$22`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            // The return type is Any? because the result of a step is untyped at this level. A
            // caller expecting a concrete type must first rule out the suspended marker and then
            // cast.
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$23`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$24`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            // The continuation that create returns holds value and completion for the whole run.
            // This helper keeps no reference to it after returning, so after a suspension only the
            // resuming code can reach it.
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$25`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$26`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$27`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            // Because the helpers are static and stateless, concurrent calls on different threads
            // do not touch shared data in this file. Any sharing comes from the lambda body or
            // from the value passed in.
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$28`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$29`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$30`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            // If the body completes without suspending, completion is not invoked by this path.
            // The caller receives the result directly as the return value, and treating it as
            // final is the caller's job.
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$31`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$32`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$33`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$34`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$35`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$36`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            // Same as the other helpers here. Lambda must not be null, since it is a non-null
            // parameter, and create is called on it before anything else.
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$37`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$38`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$39`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$40`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$41`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$42`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$43`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        // Runs the coroutine but discards its result and always returns an empty string.
        @JvmStatic
        public fun `invoke$44`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
            // The empty string is returned whether invokeSuspend finished or suspended, so a
            // caller of `invoke$44` cannot tell from the return value which happened. Exceptions
            // from the first step still propagate, because the call above is not guarded.
            return ""
        }

        @JvmStatic
        public fun `invoke$45`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            // Resumes the normal pattern of returning the step's result. A caller switching from
            // `invoke$44` to this helper will start getting the real value or the suspended marker
            // instead of the string.
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$46`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$47`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$48`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$49`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$50`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            // The cast to BaseContinuationImpl is what exposes invokeSuspend, since a plain
            // Continuation offers only resumeWith and its context. If create returned another
            // Continuation implementation, this line would throw.
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$51`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$52`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$53`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$103`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            // `invoke$103` follows the same create-then-invokeSuspend sequence. Its argument order
            // is lambda, value, completion, which matches the two-argument create: value first,
            // then completion.
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$104`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$105`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$106`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$107`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$108`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$110`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            // The result here comes only from the first step. For a body that suspends twice and
            // then returns 7, this helper returns the suspended marker once, and 7 reaches
            // completion after the second resume.
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$111`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$112`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$113`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$114`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$115`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$116`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$117`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            // No default values or overloads exist for these helpers, so every caller must pass
            // all three arguments explicitly, including a completion even if it expects no
            // suspension.
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$118`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$119`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$120`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$121`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$122`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$123`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$124`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$125`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            // A body that loops forever without suspending never returns from invokeSuspend, so
            // this helper blocks the calling thread for as long as the body runs.
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$126`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$127`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$128`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$129`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$130`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$131`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$132`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$133`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$134`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            // Like every helper here, this one builds a fresh continuation through create, so a
            // run that failed earlier never affects a later call.
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$135`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$136`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }

        @JvmStatic
        public fun `invoke$137`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? {
            // `invoke$137` closes the companion and behaves like the others: one fresh
            // continuation, one first step with Unit, and the step's result or the suspended
            // marker returned unchanged.
            return (lambda.create(value, completion as Continuation<*>) as BaseContinuationImpl)
                .invokeSuspend(Unit)
        }
    }
}

/*
 * Gathers many one-argument bodies as static methods that each take an instance of the class below
 * plus one argument, cast that instance's l0 field to whatever type the body needs, and then
 * forward to it, test against it or update it. Several groups repeat: Rx emitter feeders,
 * CollectionScene loaders, tuple unpackers that spread a tuple's parts over a Function2, Function3
 * or Function4, and a long run of checks that look up a rule key in a List. The methods never call
 * one another and keep no state of their own; the only shared value is l0, and a wrong type in it
 * shows up as a ClassCastException when the method runs.
 */
package kotlin.jvm.internal

import app.AsyncTransmitter
import app.CollectionScene
import app.DiagnosticsHelper
import app.DispatcherInitState
import app.Holder
import app.ObjectFormatter
import app.PageKey
import app.ResultCache
import app.ResultStatus
import app.RouteSequence
import app.RuleContext
import app.SceneEvent
import app.SceneRequest
import app.Source
import app.StateSink
import app.StateSource
import app.UndertakingRequest
import app.ViewModelHost
import android.app.Activity
import com.bytedance.als.ui.state.Quadruple
import com.bytedance.jedi.arch.Tuple2
import com.bytedance.jedi.arch.Tuple3
import com.bytedance.jedi.arch.Tuple4
import com.bytedance.timon.permission_keeper.entity.PageJumpEntity
import com.bytedance.ug.sdk.luckycat.impl.lynx.LuckyCatLynxFragment
import com.ss.android.ugc.bytex.async.stack.TransmitHandler
import io.reactivex.ObservableEmitter
import io.reactivex.SingleEmitter
import java.util.concurrent.CountDownLatch

class ALambdaS241S0100000_6(@JvmField var l0: Any?, @JvmField val `$t`: Int) : Lambda<Any?>(1), (Any?) -> Any? {

    companion object {

        @JvmStatic
        fun `invoke$0`(self: ALambdaS241S0100000_6, o: Any?): Any? {
            // The cast runs on every call, so l0 must hold a CountDownLatch; the argument is
            // ignored.
            val latch = self.l0 as CountDownLatch
            // Each call lowers the count by one; with a latch built for 2, the second call
            // releases threads blocked in await, and calls after zero change nothing.
            latch.countDown()
            return Unit
        }

        @JvmStatic
        fun `invoke$1`(self: ALambdaS241S0100000_6, requestPage: Any?): Any? {
            // Returns a Boolean: true when the entity's stored activityHashCode equals the hash
            // code of the Activity held in l0, for example 12345 against an Activity whose
            // hashCode() is 12345.
            return (requestPage as PageJumpEntity.RequestPage).activityHashCode == (self.l0 as Activity).hashCode()
        }

        @JvmStatic
        fun `invoke$4`(self: ALambdaS241S0100000_6, scene: Any?): Any? {
            // l0 is cast to a nullable SceneRequest, so a null request is passed through to
            // loadCached unchanged rather than rejected here.
            return (scene as CollectionScene).loadCached((self.l0 as SceneRequest?))
        }

        /**
         * Emits the argument as the only item and then completes; the !! throws a
         * NullPointerException on null before anything is emitted, and once onComplete has run,
         * RxJava drops later onNext calls on this emitter.
         */
        @JvmStatic
        fun `invoke$12`(self: ALambdaS241S0100000_6, it: Any?): Any? {
            (self.l0 as ObservableEmitter<Any>).onNext(it!!)
            (self.l0 as ObservableEmitter<Any>).onComplete()
            return Unit
        }

        /**
         * Emits the argument but leaves the stream open, so the same emitter can receive further
         * items from later calls; null again fails at the !! before emitting.
         */
        @JvmStatic
        fun `invoke$13`(self: ALambdaS241S0100000_6, it: Any?): Any? {
            (self.l0 as ObservableEmitter<Any>).onNext(it!!)
            return Unit
        }

        /**
         * Completes the stream after one item, so a second call to this body on the same emitter
         * has no visible effect.
         */
        @JvmStatic
        fun `invoke$14`(self: ALambdaS241S0100000_6, it: Any?): Any? {
            (self.l0 as ObservableEmitter<Any>).onNext(it!!)
            (self.l0 as ObservableEmitter<Any>).onComplete()
            return Unit
        }

        /**
         * Only pushes items; completing the stream is left to other code holding the same emitter.
         */
        @JvmStatic
        fun `invoke$15`(self: ALambdaS241S0100000_6, it: Any?): Any? {
            (self.l0 as ObservableEmitter<Any>).onNext(it!!)
            return Unit
        }

        @JvmStatic
        fun `invoke$17`(self: ALambdaS241S0100000_6, node: Any?): Any? {
            // Identity, not equality, decides the marker: only the very object held in l0 gets the
            // marker string, while an equal but distinct object is described normally, which keeps
            // the description from formatting l0 again inside itself.
            if (node === self.l0) return "<Self Reference!>"
            // The describe result is passed to ObjectFormatter.indent together with 2.
            return ObjectFormatter.indent(2, ObjectFormatter.describe(node))
        }

        @JvmStatic
        fun `invoke$18`(self: ALambdaS241S0100000_6, ignored: Any?): Any? {
            // The argument is ignored; the result of the Function0 in l0 is returned as is,
            // including null.
            return (self.l0 as Function0<*>).invoke()
        }

        @JvmStatic
        fun `invoke$19`(self: ALambdaS241S0100000_6, ignored: Any?): Any? {
            return (self.l0 as Function0<*>).invoke()
        }

        @JvmStatic
        fun `invoke$2`(self: ALambdaS241S0100000_6, scene: Any?): Any? {
            return (scene as CollectionScene).loadCached((self.l0 as SceneRequest?))
        }

        @JvmStatic
        fun `invoke$20`(self: ALambdaS241S0100000_6, pair: Any?): Any? {
            // Kotlin == here calls equals with a null check, so a pair whose second is null
            // matches when l0 is null too; the first element of the pair is never looked at.
            return (pair as Pair<*, *>).second == (self.l0 as PageKey?)
        }

        @JvmStatic
        fun `invoke$21`(self: ALambdaS241S0100000_6, pair: Any?): Any? {
            return (pair as Pair<*, *>).second == (self.l0 as PageKey?)
        }

        @JvmStatic
        fun `invoke$22`(self: ALambdaS241S0100000_6, active: Any?): Any? {
            // A non-Boolean argument fails here with ClassCastException before the listener is
            // read.
            val active = active as Boolean
            // The listener is read once into a local so that the null check and the call use the
            // same value.
            val callback = (self.l0 as ViewModelHost).listener
            // With no listener set the call is a no-op that still returns Unit.
            if (callback != null) {
                callback(active)
            }
            return Unit
        }

        @JvmStatic
        fun `invoke$23`(self: ALambdaS241S0100000_6, p: Any?): Any? {
            // Components are taken in tuple order, first then second, and passed in that order;
            // the function's result is discarded.
            val argument = (p as Tuple2<Any?, Any?>).first
            val argument0 = p.second
            (self.l0 as Function2<Any?, Any?, Any?>).invoke(argument, argument0)
            return Unit
        }

        @JvmStatic
        fun `invoke$24`(self: ALambdaS241S0100000_6, t: Any?): Any? {
            val t3 = t as Tuple3<Any?, Any?, Any?>
            // The parts are read through a, b and c and handed over positionally, so swapping two
            // of them in the tuple swaps the arguments.
            val argument = t3.a
            val argument0 = t3.b
            val argument1 = t3.c
            (self.l0 as Function3<Any?, Any?, Any?, Any?>).invoke(argument, argument0, argument1)
            return Unit
        }

        @JvmStatic
        fun `invoke$25`(self: ALambdaS241S0100000_6, t: Any?): Any? {
            val t4 = t as Tuple4<Any?, Any?, Any?, Any?>
            // Reads first to fourth and calls the Function4 with them in that order; this body
            // returns Unit whatever the function returns.
            val argument = t4.first
            val argument0 = t4.second
            val argument1 = t4.third
            val argument2 = t4.fourth
            (self.l0 as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(argument, argument0, argument1, argument2)
            return Unit
        }

        @JvmStatic
        fun `invoke$28`(self: ALambdaS241S0100000_6, it: Any?): Any? {
            // Destructuring a Map.Entry yields its key and then its value; both must be String or
            // null, otherwise the casts on the next line throw.
            val (first, second) = it as Map.Entry<*, *>
            // The result of openRoute is returned to the caller, unlike the tuple bodies above,
            // which return Unit.
            return (self.l0 as RouteSequence).openRoute(first as String?, second as String?)
        }

        @JvmStatic
        fun `invoke$29`(self: ALambdaS241S0100000_6, it: Any?): Any? {
            val (first, second) = it as Map.Entry<*, *>
            return (self.l0 as RouteSequence).openRoute(first as String?, second as String?)
        }

        @JvmStatic
        fun `invoke$3`(self: ALambdaS241S0100000_6, scene: Any?): Any? {
            // Unlike invoke$4, which calls loadCached, this body calls load on the scene with the
            // same nullable request.
            return (scene as CollectionScene).load((self.l0 as SceneRequest?))
        }

        @JvmStatic
        fun `invoke$31`(self: ALambdaS241S0100000_6, request: Any?): Any? {
            // A non-UndertakingRequest argument fails here before anything is dispatched.
            val request = request as UndertakingRequest
            val handler: TransmitHandler = AsyncTransmitter.transmitHandler
            // Hands AsyncTransmitter.dispatch two string labels and a new lambda built from l0 as
            // a nullable Function1, the request and the number 43; this body then returns Unit
            // without reading anything back.
            AsyncTransmitter.dispatch("EngagementUndertakingManager", "getUndertakingDataStatus",
                ALambdaS176S0200000_6(self.l0 as Function1<*, *>?, request, 43))
            return Unit
        }

        /**
         * Delivers the argument as the Single's one success value; null fails at the !! before
         * onSuccess is reached.
         */
        @JvmStatic
        fun `invoke$32`(self: ALambdaS241S0100000_6, simple: Any?): Any? {
            (self.l0 as SingleEmitter<Any>).onSuccess(simple!!)
            return Unit
        }

        @JvmStatic
        fun `invoke$33`(self: ALambdaS241S0100000_6, scene: Any?): Any? {
            return (scene as CollectionScene).loadCached((self.l0 as SceneRequest?))
        }

        @JvmStatic
        fun `invoke$34`(self: ALambdaS241S0100000_6, scene: Any?): Any? {
            return (scene as CollectionScene).load((self.l0 as SceneRequest?))
        }

        @JvmStatic
        fun `invoke$37`(self: ALambdaS241S0100000_6, height: Any?): Any? {
            // Number.toInt truncates toward zero, so a height of 120.7 becomes 120 and an Int
            // passes unchanged.
            val height = (height as Number).toInt()
            val fragment = self.l0 as LuckyCatLynxFragment
            // The height and the fragment are captured in a new lambda, with 10 as its last
            // argument, and that lambda is handed to the fragment to run.
            fragment.runOnLynxRuntime(ALambdaS67S0101000_6(height, fragment, 10))
            return Unit
        }

        /**
         * Overwrites the BooleanRef in l0 with the primary part's ready flag, so after a call the
         * ref holds whatever the latest state reported, true or false.
         */
        @JvmStatic
        fun `invoke$39`(self: ALambdaS241S0100000_6, state: Any?): Any? {
            val state = state as DispatcherInitState
            (self.l0 as Ref.BooleanRef).element = state.primary.ready
            return Unit
        }

        @JvmStatic
        fun `invoke$43`(self: ALambdaS241S0100000_6, state: Any?): Any? {
            val state = state as DispatcherInitState

            // When secondary is not ready nothing happens: prepare is not called and the ref keeps
            // its previous value.
            if (state.secondary.ready) {
                val ref = self.l0 as Ref.BooleanRef
                // prepare runs before the ref is written, on every call that sees a ready
                // secondary.
                DiagnosticsHelper.prepare()
                // True only when the attempt count is zero or negative: attempts 0 gives true,
                // attempts 3 gives false.
                ref.element = state.secondary.attempts <= 0
            }
            return Unit
        }

        /**
         * Reports success by calling the Function2 in l0 with ResultStatus.SUCCESS first and the
         * response second; a null response is passed through as is.
         */
        @JvmStatic
        fun `invoke$48`(self: ALambdaS241S0100000_6, response: Any?): Any? {
            (self.l0 as Function2<Any, Any?, Any>).invoke(ResultStatus.SUCCESS, response)
            return Unit
        }

        @JvmStatic
        fun `invoke$49`(self: ALambdaS241S0100000_6, payload: Any?): Any? {
            // The Quadruple's four parts are passed in order to the Function4 in l0, and its
            // result is discarded.
            val payload = payload as Quadruple<Any?, Any?, Any?, Any?>
            val arg0 = payload.first
            val arg1 = payload.second
            val arg2 = payload.third
            val arg3 = payload.fourth
            (self.l0 as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(arg0, arg1, arg2, arg3)
            return Unit
        }

        @JvmStatic
        fun `invoke$5`(self: ALambdaS241S0100000_6, scene: Any?): Any? {
            return (scene as CollectionScene).load((self.l0 as SceneRequest?))
        }

        @JvmStatic
        fun `invoke$55`(self: ALambdaS241S0100000_6, value: Any?): Any? {
            // Forwards the argument and returns whatever the Function1 in l0 returns.
            return (self.l0 as Function1<Any?, Any?>).invoke(value)
        }

        @JvmStatic
        fun `invoke$56`(self: ALambdaS241S0100000_6, item: Any?): Any? {
            // The argument is ignored; each call reads value afresh, so it reflects the holder's
            // current contents.
            return (self.l0 as Source as Holder).value
        }

        @JvmStatic
        fun `invoke$105`(self: ALambdaS241S0100000_6, tokenRule: Any?): Any? {
            val tokenRule = tokenRule as RuleContext
            val entryTokens = self.l0 as List<Any?>
            // The rule's value under the key entry_token is looked up on every call; if it is
            // null, contains returns true only when the list itself holds a null.
            val tokenValue = tokenRule.getValue<String>("entry_token")
            // List.contains compares with equals, so a list of "a" and "b" with entry_token "b"
            // yields true and "c" yields false; an empty list always yields false.
            return entryTokens.contains(tokenValue)
        }

        @JvmStatic
        fun `invoke$109`(self: ALambdaS241S0100000_6, tokenRule: Any?): Any? {
            val tokenRule = tokenRule as RuleContext
            val entryTokens = self.l0 as List<Any?>
            val tokenValue = tokenRule.getValue<String>("entry_token")
            return entryTokens.contains(tokenValue)
        }

        @JvmStatic
        fun `invoke$112`(self: ALambdaS241S0100000_6, tokenRule: Any?): Any? {
            val tokenRule = tokenRule as RuleContext
            val entryTokens = self.l0 as List<Any?>
            val tokenValue = tokenRule.getValue<String>("entry_token")
            return entryTokens.contains(tokenValue)
        }

        @JvmStatic
        fun `invoke$124`(self: ALambdaS241S0100000_6, tokenRule: Any?): Any? {
            val tokenRule = tokenRule as RuleContext
            val entryTokens = self.l0 as List<Any?>
            val tokenValue = tokenRule.getValue<String>("entry_token")
            return entryTokens.contains(tokenValue)
        }

        @JvmStatic
        fun `invoke$131`(self: ALambdaS241S0100000_6, tokenRule: Any?): Any? {
            val tokenRule = tokenRule as RuleContext
            val entryTokens = self.l0 as List<Any?>
            val tokenValue = tokenRule.getValue<String>("entry_token")
            return entryTokens.contains(tokenValue)
        }

        @JvmStatic
        fun `invoke$132`(self: ALambdaS241S0100000_6, tokenRule: Any?): Any? {
            val tokenRule = tokenRule as RuleContext
            val entryTokens = self.l0 as List<Any?>
            val tokenValue = tokenRule.getValue<String>("entry_token")
            return entryTokens.contains(tokenValue)
        }

        @JvmStatic
        fun `invoke$141`(self: ALambdaS241S0100000_6, tokenRule: Any?): Any? {
            val tokenRule = tokenRule as RuleContext
            val entryTokens = self.l0 as List<Any?>
            val tokenValue = tokenRule.getValue<String>("entry_token")
            return entryTokens.contains(tokenValue)
        }

        @JvmStatic
        fun `invoke$146`(self: ALambdaS241S0100000_6, tokenRule: Any?): Any? {
            val tokenRule = tokenRule as RuleContext
            val entryTokens = self.l0 as List<Any?>
            val tokenValue = tokenRule.getValue<String>("entry_token")
            return entryTokens.contains(tokenValue)
        }

        @JvmStatic
        fun `invoke$147`(self: ALambdaS241S0100000_6, tokenRule: Any?): Any? {
            val tokenRule = tokenRule as RuleContext
            val entryTokens = self.l0 as List<Any?>
            val tokenValue = tokenRule.getValue<String>("entry_token")
            return entryTokens.contains(tokenValue)
        }

        @JvmStatic
        fun `invoke$151`(self: ALambdaS241S0100000_6, token: Any?): Any? {
            val token = token as RuleContext
            // The list is read from l0 again on each call, so replacing l0 changes the answer for
            // later calls.
            val allowedTokens = self.l0 as List<Any?>
            val currentToken = token.getValue<String>("entry_token")
            return allowedTokens.contains(currentToken)
        }

        @JvmStatic
        fun `invoke$152`(self: ALambdaS241S0100000_6, tokenRule: Any?): Any? {
            val tokenRule = tokenRule as RuleContext
            val entryTokens = self.l0 as List<Any?>
            val tokenValue = tokenRule.getValue<String>("entry_token")
            return entryTokens.contains(tokenValue)
        }

        @JvmStatic
        fun `invoke$158`(self: ALambdaS241S0100000_6, tokenRule: Any?): Any? {
            val tokenRule = tokenRule as RuleContext
            val entryTokens = self.l0 as List<Any?>
            val tokenValue = tokenRule.getValue<String>("entry_token")
            return entryTokens.contains(tokenValue)
        }

        @JvmStatic
        fun `invoke$161`(self: ALambdaS241S0100000_6, tokenRule: Any?): Any? {
            val tokenRule = tokenRule as RuleContext
            val entryTokens = self.l0 as List<Any?>
            // This body reads the key current_page instead of entry_token, so it tests the value
            // stored under current_page against the list.
            val tokenValue = tokenRule.getValue<String>("current_page")
            return entryTokens.contains(tokenValue)
        }

        @JvmStatic
        fun `invoke$163`(self: ALambdaS241S0100000_6, tokenRule: Any?): Any? {
            val tokenRule = tokenRule as RuleContext
            val entryTokens = self.l0 as List<Any?>
            val tokenValue = tokenRule.getValue<String>("entry_token")
            return entryTokens.contains(tokenValue)
        }

        @JvmStatic
        fun `invoke$167`(self: ALambdaS241S0100000_6, tokenRule: Any?): Any? {
            val tokenRule = tokenRule as RuleContext
            val entryTokens = self.l0 as List<Any?>
            val tokenValue = tokenRule.getValue<String>("entry_token")
            return entryTokens.contains(tokenValue)
        }

        @JvmStatic
        fun `invoke$168`(self: ALambdaS241S0100000_6, tokenRule: Any?): Any? {
            val tokenRule = tokenRule as RuleContext
            val entryTokens = self.l0 as List<Any?>
            val tokenValue = tokenRule.getValue<String>("entry_token")
            return entryTokens.contains(tokenValue)
        }

        @JvmStatic
        fun `invoke$169`(self: ALambdaS241S0100000_6, tokenRule: Any?): Any? {
            val tokenRule = tokenRule as RuleContext
            val entryTokens = self.l0 as List<Any?>
            val tokenValue = tokenRule.getValue<String>("entry_token")
            return entryTokens.contains(tokenValue)
        }

        @JvmStatic
        fun `invoke$175`(self: ALambdaS241S0100000_6, tokenRule: Any?): Any? {
            val tokenRule = tokenRule as RuleContext
            val entryTokens = self.l0 as List<Any?>
            val tokenValue = tokenRule.getValue<String>("entry_token")
            return entryTokens.contains(tokenValue)
        }

        @JvmStatic
        fun `invoke$180`(self: ALambdaS241S0100000_6, tokenRule: Any?): Any? {
            val tokenRule = tokenRule as RuleContext
            val entryTokens = self.l0 as List<Any?>
            val tokenValue = tokenRule.getValue<String>("entry_token")
            return entryTokens.contains(tokenValue)
        }

        @JvmStatic
        fun `invoke$181`(self: ALambdaS241S0100000_6, tokenRule: Any?): Any? {
            val tokenRule = tokenRule as RuleContext
            val entryTokens = self.l0 as List<Any?>
            val tokenValue = tokenRule.getValue<String>("entry_token")
            return entryTokens.contains(tokenValue)
        }

        @JvmStatic
        fun `invoke$187`(self: ALambdaS241S0100000_6, tokenRule: Any?): Any? {
            val tokenRule = tokenRule as RuleContext
            val entryTokens = self.l0 as List<Any?>
            val tokenValue = tokenRule.getValue<String>("entry_token")
            return entryTokens.contains(tokenValue)
        }

        @JvmStatic
        fun `invoke$189`(self: ALambdaS241S0100000_6, tokenRule: Any?): Any? {
            val tokenRule = tokenRule as RuleContext
            val entryTokens = self.l0 as List<Any?>
            val tokenValue = tokenRule.getValue<String>("entry_token")
            return entryTokens.contains(tokenValue)
        }

        @JvmStatic
        fun `invoke$190`(self: ALambdaS241S0100000_6, tokenRule: Any?): Any? {
            val tokenRule = tokenRule as RuleContext
            val entryTokens = self.l0 as List<Any?>
            val tokenValue = tokenRule.getValue<String>("entry_token")
            return entryTokens.contains(tokenValue)
        }

        @JvmStatic
        fun `invoke$201`(self: ALambdaS241S0100000_6, tokenRule: Any?): Any? {
            val tokenRule = tokenRule as RuleContext
            val entryTokens = self.l0 as List<Any?>
            val tokenValue = tokenRule.getValue<String>("entry_token")
            return entryTokens.contains(tokenValue)
        }

        @JvmStatic
        fun `invoke$211`(self: ALambdaS241S0100000_6, tokenRule: Any?): Any? {
            val tokenRule = tokenRule as RuleContext
            val entryTokens = self.l0 as List<Any?>
            val tokenValue = tokenRule.getValue<String>("entry_token")
            return entryTokens.contains(tokenValue)
        }

        @JvmStatic
        fun `invoke$219`(self: ALambdaS241S0100000_6, tokenRule: Any?): Any? {
            // The argument is cast to RuleContext before l0 is cast to List, so a wrong argument
            // fails first.
            val tokenRule = tokenRule as RuleContext
            val entryTokens = self.l0 as List<Any?>
            val tokenValue = tokenRule.getValue<String>("entry_token")
            return entryTokens.contains(tokenValue)
        }

        /**
         * Passes the argument to the Function1 in l0 but, unlike invoke$55, returns Unit instead
         * of the function's result.
         */
        @JvmStatic
        fun `invoke$223`(self: ALambdaS241S0100000_6, it: Any?): Any? {
            (self.l0 as Function1<Any?, Any?>).invoke(it)
            return Unit
        }

        @JvmStatic
        fun `invoke$224`(self: ALambdaS241S0100000_6, it: Any?): Any? {
            (self.l0 as Function1<Any?, Any?>).invoke(it)
            return Unit
        }

        @JvmStatic
        fun `invoke$226`(self: ALambdaS241S0100000_6, it: Any?): Any? {
            // Non-SceneEvent arguments fail here with ClassCastException.
            val it = it as SceneEvent

            val text = it.body
            // Both a null body and an empty one are skipped, so the sink only receives text with
            // at least one character.
            if (text != null && text.isNotEmpty()) {
                (self.l0 as StateSource as StateSink).accept(it.body)
            }
            return Unit
        }

        @JvmStatic
        fun `invoke$227`(self: ALambdaS241S0100000_6, key: Any?): Any? {
            // A cache hit returns the stored value; on a miss, including a stored null,
            // factory.create() makes a new Function1 that is applied to the key, and its result is
            // returned.
            return (self.l0 as ResultCache).cache.get(key).let { it ?: ((self.l0 as ResultCache).factory.create() as Function1<Any?, Any?>).invoke(key) }
        }
    }
}

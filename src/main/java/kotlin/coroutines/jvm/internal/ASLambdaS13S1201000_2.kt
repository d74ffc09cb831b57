/*
 * Runs one of two suspend bodies, chosen by switchId, behind a two-argument suspend-lambda entry,
 * with owner, payload and requestId captured. invoke makes a fresh copy through create and starts
 * it with a success result. startOrResume uses state as the resume label, so the first
 * invokeSuspend starts the body and the next one only hands back its result. Body 0 decodes the
 * byte payload with the owner's message type and passes the message to a lambda on the Main
 * dispatcher. Body 1 runs a card loader on a background dispatcher.
 */
package kotlin.coroutines.jvm.internal

import shared.AwemeHolder3
import shared.ProtobufSerializer
import shared.ViewUtils2

import com.bytedance.kmp.live.room.message.KmpMessageListenerDelegate
import com.ss.android.ugc.aweme.interest.alien.InterestCardComponent

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.serializer

class ASLambdaS13S1201000_2(
    var owner: Any?,
    var payload: Any?,
    var requestId: String?,
    continuation: Continuation<Any?>?,
    val switchId: Int
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    // Resume label of the running body.
    var state: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val continuation = completion as Continuation<Any?>
        return when (switchId) {
            // The casts check the captured types for each body; requestId passes through
            // unchanged, and state starts at 0 in the copy.
            0 -> ASLambdaS13S1201000_2(owner as KmpMessageListenerDelegate?, payload as ByteArray?, requestId, continuation, 0)
            1 -> ASLambdaS13S1201000_2(owner as InterestCardComponent?, payload as AwemeHolder3?, requestId, continuation, 1)
            else -> super.create(value, completion)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = when (switchId) {
        // p2 must be a Continuation; the body runs on the new instance, never on this one.
        0, 1 -> (create(p1, p2 as Continuation<*>) as ASLambdaS13S1201000_2).invokeSuspend(Result.success(Unit))
        else -> null
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? = when (switchId) {
        0 -> startOrResume(result) { decodeAndPreload() }
        1 -> startOrResume(result) { loadCard() }
        else -> throw AbstractMethodError()
    }

    // The first call starts [body]; a later call is the resume after [body] suspended and then finished.
    private fun startOrResume(result: Result<Any?>, body: suspend () -> Unit): Any? = when (state) {
        0 -> {
            result.getOrThrow()
            // Set before starting, so that a resume after suspension returns the result instead of
            // restarting the body.
            state = 1
            // Returns COROUTINE_SUSPENDED if the body suspends, otherwise its result.
            body.startCoroutineUninterceptedOrReturn(this)
        }
        1 -> result.getOrThrow()
        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }

    /**
     * The loader's return value is discarded; the body completes only after withContext returns.
     */
    private suspend fun loadCard() {
        @Suppress("UNCHECKED_CAST")
        val loader = ASLambdaS2S1501000_2(owner as InterestCardComponent, payload as AwemeHolder3, requestId, null, 5) as suspend CoroutineScope.() -> Any?
        withContext(ViewUtils2.backgroundDispatcher(), loader)
    }

    /**
     * The serializer is looked up from the owner's messageType on every call, so a type with no
     * registered serializer throws here. A null decode result skips delivery entirely.
     */
    private suspend fun decodeAndPreload() {
        (ProtobufSerializer.instance.decode(
            ProtobufSerializer.instance.serializersModule.serializer((owner as KmpMessageListenerDelegate).messageType),
            payload as ByteArray
        ))?.let { message ->
            @Suppress("UNCHECKED_CAST")
            val deliver = ASLambdaS48S1200000_2(owner as KmpMessageListenerDelegate, message, requestId, null, 0) as suspend CoroutineScope.() -> Any?
            withContext(Dispatchers.Main, deliver)
        }
    }
}

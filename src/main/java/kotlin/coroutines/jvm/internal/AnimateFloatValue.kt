/*
 * Runs a float animation on an AnimationScope, and loads a value away from the main thread before
 * handing the outcome to a callback on Dispatchers.Main. loadFloatValue first builds a
 * ResultHolder2 on the TaskCoreUtils dispatcher, then switches to the main dispatcher to deliver
 * it. The try block covers both steps.
 */
package kotlin.coroutines.jvm.internal

import X.AnimationScope
import X.ResultHolder2
import X.TargetOwner
import X.TaskCoreUtils
import X.TokenProvider
import X.animateFloat
import androidx.compose.animation.core.AnimationSpec
import kotlin.jvm.internal.ALambdaS215S0200000_1
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public suspend inline fun AnimationScope.animateFloatValue(
    desiredValue: Float,
    animationSpec: AnimationSpec<Float>,
    ref: Ref.FloatRef,
) {
    // Animates from 0f to desiredValue. The lambda captures ref and this scope.
    animateFloat(
        0f,
        desiredValue,
        0f,
        animationSpec,
        ALambdaS215S0200000_1(ref, this, 13),
    )
}

internal suspend fun loadFloatValue(
    owner: TargetOwner,
    value: Float,
    provider: TokenProvider,
    callback: (Any?) -> Unit,
) {
    // A failure while loading or while delivering the result is reported through the error callback.
    try {
        val result = withContext(
            TaskCoreUtils.dispatcher(),
            ASLambdaS0S0201001_1(owner, value, provider, null, 1) as suspend CoroutineScope.() -> ResultHolder2,
        )
        // Runs only after the background block has returned its result. If this delivery throws,
        // control goes to the error path, so the callback can be invoked again there.
        withContext(
            Dispatchers.Main,
            ASLambdaS151S0200000_1(callback, result, null, 64) as suspend CoroutineScope.() -> Any?,
        )
    } catch (e: Exception) {
        withContext(
            Dispatchers.Main,
            ASLambdaS195S0100000_1(callback, null, 70) as suspend CoroutineScope.() -> Any?,
        )
    }
}

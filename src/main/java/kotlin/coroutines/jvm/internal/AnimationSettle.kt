/*
 * Settles a float through animations. settleWithinBounds returns small or NaN values unchanged;
 * otherwise it animates from zero toward the value and returns what its settle block stores, or
 * the animation's last value if cancelled. decayAnimate reports a signed decay offset, runs the
 * decay, maps its end through config.inverse, and runs the spec animation from there.
 */
package kotlin.coroutines.jvm.internal

import java.util.concurrent.CancellationException
import kotlin.math.sign
import shared.AnimationConfig
import shared.AnimationHelper
import shared.AnimationRunner
import shared.AnimationScope
import shared.AnimationUtils
import shared.DecayAnimation

suspend fun settleWithinBounds(value: Float, config: AnimationConfig, scope: AnimationScope): Float {
    val absVal = kotlin.math.abs(value)
    // Values within [-1, 1] (and NaN) are returned unchanged
    if (!(absVal > 1f)) {
        return value
    }

    // A shared mutable box, so the separately built settle block can update the value returned at
    // the end.
    val currentValue = kotlin.jvm.internal.Ref.FloatRef().apply { element = value }
    val settled = kotlin.jvm.internal.Ref.FloatRef()

    val animation = shared.AnimationHelper.create(0f, value)
    try {
        AnimationUtils.runWith(
            animation,
            config.context,
            false,
            createSettleBlock(settled, scope, currentValue, config)
        )
    } catch (e: CancellationException) {
        // Cancelled — keep the animation's last value
        currentValue.element = (animation.value() as Number).toFloat()
    }

    return currentValue.element
}

suspend fun decayAnimate(
    animation: DecayAnimation,
    value: Float,
    scope: AnimationScope,
    onUpdate: (Float) -> Unit
): Any {
    // Initial offset: sign(value) * |decay(value)|
    val decayResult = animation.config.compute(value)
    // The magnitude comes from the decay config and the direction from the input: value -3 with
    // compute giving 5 yields -5.
    val initialVelocity = sign(value) * kotlin.math.abs(decayResult)

    val offsetRef = kotlin.jvm.internal.Ref.FloatRef().apply { element = initialVelocity }

    // Send initial velocity through
    onUpdate(offsetRef.element)

    // Run main decay loop
    val result = animation.run(scope, offsetRef.element, value, createDecayBlock(offsetRef, onUpdate))

    // Get target from the result via inverse
    val targetRaw = (result.value() as Number).toFloat()
    val target = animation.config.inverse(targetRaw)
    offsetRef.element = target

    // Reset and animate again with the spec
    val resettedAnimation = AnimationHelper.reset(result, 0f, 0f)
    return AnimationRunner.run(
        scope,
        offsetRef.element,
        offsetRef.element,
        resettedAnimation,
        animation.spec,
        createTargetBlock(offsetRef, onUpdate)
    )
}

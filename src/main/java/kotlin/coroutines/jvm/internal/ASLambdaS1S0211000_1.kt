/*
 * Resumes a SuspendableTask or drives an animation, depending on `$t`, using the captured l0, z2
 * and l1 values. Each branch casts those values to the types it expects, so a mismatched value
 * throws at the cast.
 */
package kotlin.coroutines.jvm.internal

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import shared.AnimationConfig
import shared.AnimatorController
import shared.DefaultSpec
import shared.LambdaReceiverHolderI
import shared.SuspendableTask

// Several suspend lambdas merged into one class; `$t` selects the body that runs.
class ASLambdaS1S0211000_1(
   var l0: Any?,
   var z2: Boolean,
   var l1: Any?,
   val `$t`: Int
) : suspend (Any?) -> Any? {

   /**
    * l0 stays null here, which suits only branch 0. That branch never reads l0, while branches 1
    * and 2 would throw when casting it.
    */
   constructor(z2: Boolean, l1: LambdaReceiverHolderI?, `$t`: Int) : this(null, z2, l1, `$t`)

   /**
    * Any `$t` other than 0, 1 or 2 returns null without reading the receiver or any field.
    */
   override suspend fun invoke(receiver: Any?): Any? = when (`$t`) {
      0 -> {
         val task = receiver as SuspendableTask
         // The pause and the read of delay from l1 happen only when z2 is true, so l1 may be null
         // when z2 is false.
         if (z2) {
            task.pauseFor((l1 as LambdaReceiverHolderI).delay)
         }
         task.resume()
         Unit
      }
      1 -> {
         @Suppress("UNCHECKED_CAST")
         val animatable = l0 as Animatable<Float, AnimationVector1D>
         // The target is 1.0 when z2 is true and 0.8 when it is false. animateTo suspends until
         // the animation ends or is cancelled.
         val targetValue = if (z2) {
            1.0F
         } else {
            0.8F
         }
         @Suppress("UNCHECKED_CAST")
         val spec = l1 as AnimationSpec<Float>
         animatable.animateTo(targetValue, spec)
         Unit
      }
      2 -> {
         val controller = l0 as AnimatorController
         val spec = l1 as AnimationConfig?
         val target = spec ?: DefaultSpec.DEFAULT
         controller.animate(target, z2)
      }
      else -> null
   }
}

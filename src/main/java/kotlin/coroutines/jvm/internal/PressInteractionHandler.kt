/*
 * Handles press gestures, press-release bookkeeping and an expand or collapse animation for
 * Compose pointer input. detectPress picks one onPress action based on allowScreenshot.
 * releasePress turns the stored press into an interaction, emits it and clears the state.
 * animateExpansion calls release only after its animation completes.
 */
package kotlin.coroutines.jvm.internal

import X.Interaction
import X.InteractionCollector
import X.PressInteraction
import X.PressStart
import X.detectPressGestures
import Y.ActionWrapper
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import com.ss.kmp.ugc.aweme.profile.cardentry.view_model.CardCellViewModel

internal suspend inline fun PointerInputScope.detectPress(
    allowScreenshot: Boolean,
    noinline condition: () -> Boolean,
    viewModel: CardCellViewModel,
) {
    detectPressGestures(
        onPress = if (allowScreenshot) {
            ActionWrapper(condition, 13)
        } else {
            ActionWrapper(viewModel, 14)
        },
    )
}

private suspend fun releasePress(
    pressState: MutableState<PressInteraction?>,
    isLocked: Boolean,
    interactionSource: MutableInteractionSource?,
) {
    // Does nothing when no press is stored, so a second call after clearing emits nothing.
    pressState.value?.let {
        val interaction: Interaction = if (isLocked) {
            InteractionCollector(it)
        } else {
            PressStart(it)
        }
        interactionSource?.emit(interaction)
        // The state is cleared even when interactionSource is null, so the press is dropped
        // without being emitted.
        pressState.value = null
    }
}

private suspend inline fun animateExpansion(
    animatable: Animatable<Float, AnimationVector1D>,
    isCollapsed: Boolean,
    animationSpec: AnimationSpec<Float>,
    release: () -> Unit,
) {
    // Targets 1f when collapsed and 0f otherwise. animateTo suspends until the animation ends, and
    // if it is cancelled the exception skips release.
    animatable.animateTo(if (isCollapsed) 1f else 0f, animationSpec)
    release()
}

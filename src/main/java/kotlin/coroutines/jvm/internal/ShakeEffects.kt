/*
 * Drives a card's shake animation from the isMySelf flag and lifecycle state, and wires pointer
 * gestures for card cells. Both update functions follow one rule: the animation stops unless
 * isMySelf is true and the lifecycle is at least RESUMED. Otherwise they launch a shake loop on
 * the main dispatcher. They differ only in log tag and in the lambda's final argument. Both
 * gesture functions suspend in PointerGestures.detectGestures with handlers built from their
 * arguments.
 */
package kotlin.coroutines.jvm.internal

import shared.CardCellTapHandler
import shared.PointerGestures
import shared.ShakeSetting

import Y.AObjectS88S0100000_1

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.lifecycle.Lifecycle

import com.bytedance.kmp.log.KmpLogger
import com.ss.kmp.ugc.aweme.profile.cardentry.view_model.CardCellViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun CoroutineScope.updateShakeState(isMySelf: Boolean, animatable: Animatable<Float, AnimationVector1D>, lifecycleState: State<Lifecycle.State>, setting: ShakeSetting) {
    // For example, isMySelf true with state STARTED stops the animation, while RESUMED starts the
    // loop.
    if (!isMySelf || !lifecycleState.value.isAtLeast(Lifecycle.State.RESUMED)) {
        KmpLogger.d("FunctionManagePage", "stop shake anim.")
        animatable.stop()
    } else {
        KmpLogger.d("FunctionManagePage", "start shake anim.")
        // the shake loop itself is a compiled suspend lambda run on the main thread
        launch(Dispatchers.Main, block = ASLambdaS53S0201000_1(animatable, setting, null, 188) as suspend CoroutineScope.() -> Unit)
    }
}

/**
 * The tap handler gets the edit-mode flag, the callback, the view model and the lifecycle state
 * together.
 */
suspend fun PointerInputScope.startShakeGesture(inEditMode: Boolean, onTapFunction: () -> Unit, cardCellViewModel: CardCellViewModel, lifecycleState: State<Lifecycle.State>) {
    PointerGestures.detectGestures(this, null, null, CardCellTapHandler(inEditMode, onTapFunction, cardCellViewModel, lifecycleState), 7)
}

suspend fun PointerInputScope.startShakeCallbacks(key1: Boolean, onTapFunction: () -> Unit, toggleEditMode: () -> Unit, cardCellViewModel: CardCellViewModel) {
    // The first handler always wraps onTapFunction. When key1 is true the second wraps
    // toggleEditMode, otherwise it wraps the view model.
    PointerGestures.detectGestures(this, null, AObjectS88S0100000_1(onTapFunction, 15), if (key1) AObjectS88S0100000_1(toggleEditMode, 16) else AObjectS88S0100000_1(cardCellViewModel, 17), 5)
}

/**
 * Same rule as updateShakeState, but with its own log tag and final lambda argument 196.
 */
suspend fun CoroutineScope.updateServiceShakeState(isMySelf: Boolean, animatable: Animatable<Float, AnimationVector1D>, lifecycleState: State<Lifecycle.State>, setting: ShakeSetting) {
    if (!isMySelf || !lifecycleState.value.isAtLeast(Lifecycle.State.RESUMED)) {
        KmpLogger.d("ServiceManagePage", "stop shake anim.")
        animatable.stop()
    } else {
        KmpLogger.d("ServiceManagePage", "start shake anim.")
        // the shake loop itself is a compiled suspend lambda run on the main thread
        launch(Dispatchers.Main, block = ASLambdaS53S0201000_1(animatable, setting, null, 196) as suspend CoroutineScope.() -> Unit)
    }
}

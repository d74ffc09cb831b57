/*
 * Acts as a three-argument function whose fixed idx picks one of seven bodies, all reading the
 * single captured owner field and casting it to whatever that body needs. The owner can be a
 * mutable header map, a view model that receives coroutine work, a text or selection owner for a
 * magnifier, a layout owner or a mutex. Two bodies are composable: they take a Modifier, the
 * Composer and a changed mask, and they must open and close their replaceable groups in matching
 * pairs. The rest return Unit after a side effect or return a newly built function object.
 */
package kotlin.jvm.internal

import X.ActionData
import X.LayoutItem
import X.LayoutOwner
import X.MagnifierModifier
import X.SelectionOwner
import X.TextFieldSelectionOwner

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize

import com.bytedance.kmp.live.bean.feed.FeedItem
import com.bytedance.kmp.live.ug.livetab.skylight.operation.vm.OperationPageViewModel
import com.bytedance.retrofit2.client.Header

import kotlin.Unit
import kotlin.coroutines.jvm.internal.ASLambdaS24S0301000_2
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.MutexImpl

/**
 * Both fields are set at construction, and idx never changes, so an owner of the wrong type for
 * its idx throws ClassCastException on the first call.
 */
class ALambdaS280S0100000_1(
    @JvmField var owner: Any?, @JvmField val idx: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    // Each index selects one of the merged lambda bodies below.
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any?
    {
        // Any idx outside 0 to 6 makes the call return null without touching the arguments.
        return when (idx) {
            0 -> {
                putHeader(p1, p2, p3)
            }
            1 -> {
                launchFeedItemTask(p1, p2, p3)
            }
            2 -> {
                launchActionTask(p1, p2, p3)
            }
            3 -> {
                textFieldMagnifier(p1, p2, p3)
            }
            4 -> {
                selectionMagnifier(p1, p2, p3)
            }
            5 -> {
                createItemLambda(p1, p2, p3)
            }
            6 -> {
                createMutexLambda(p1, p2, p3)
            }
            else -> null
        }
    }

    private fun putHeader(
        header: Any?,
        index: Any?,
        unused: Any?
    ): Any?
    {
        val header = header as Header

        val name = header.name!!
        // A null header value is stored as an empty string, while a null name fails the non-null
        // assertion above.
        val value = if (header.value != null) header.value!! else ""

        (owner as MutableMap<String, String>).put(name, value)
        return Unit
    }

    private fun launchFeedItemTask(
        param1: Any?,
        param2: Any?,
        param3: Any?
    ): Any? {
        val param1 = param1 as FeedItem
        val param2 = (param2 as Number).toInt()
        val param3 = param3 as Map<Any?, Any>

        // Only the values are converted, each through toString, so {"page": 3} becomes {"page":
        // "3"} and the keys stay as they are.
        val stringParams = param3.mapValues { it.value.toString() }
        // A new MainScope is made on each call and the launch is not awaited, so this returns Unit
        // before the coroutine body runs. The call in launchActionTask differs only by its first
        // argument and the trailing index, 2 here and 3 there.
        MainScope().launch(
            block = ASLambdaS24S0301000_2(
                param1,
                this.owner as OperationPageViewModel,
                param2,
                stringParams,
                null,
                2,
            ) as suspend CoroutineScope.() -> Unit
        )
        return Unit
    }

    private fun launchActionTask(
        action: Any?,
        pageIndex: Any?,
        ext: Any?,
    ): Any? {
        val action = action as ActionData
        val pageIndex = (pageIndex as Number).toInt()
        val ext = ext as Map<Any?, Any>

        val stringExt = ext.mapValues { it.value.toString() }
        MainScope().launch(
            block = ASLambdaS24S0301000_2(
                action,
                this.owner as OperationPageViewModel,
                pageIndex,
                stringExt,
                null,
                3,
            ) as suspend CoroutineScope.() -> Unit
        )
        return Unit
    }

    // Composable body building the magnifier modifier for a text field selection.
    private fun textFieldMagnifier(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = p1 as Modifier
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // This group key is closed by the final endReplaceableGroup, so an early return between
        // them would leave the composer unbalanced.
        composer.startReplaceableGroup(1980580247)
        sourceInformation(composer, "C45@1877L7,46@1914L41:TextFieldSelectionManager.android.kt#eksfi3")
        if (isTraceInProgress()) {
            traceEventStart(1980580247, changed, -1,
                "androidx.compose.foundation.text.selection.textFieldMagnifier.<anonymous> (TextFieldSelectionManager.android.kt:45)")
        }
        val localDensity = LocalDensity
        sourceInformationMarkerStart(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp")
        val density = composer.consume(localDensity)
        sourceInformationMarkerEnd(composer)
        composer.startReplaceableGroup(-492369756)
        sourceInformation(composer, "CC(remember):Composables.kt#9igjgp")
        // On first composition the slot holds Composer.Empty, so an IntSize.Zero state is created
        // and stored, and later recompositions reuse that same state object.
        var sizeState = composer.rememberedValue()
        if (sizeState === Composer.Empty) {
            sizeState = mutableStateOf(IntSize.Zero)
            composer.updateRememberedValue(sizeState)
        }
        composer.endReplaceableGroup()
        val state = sizeState as MutableState<*>
        val positionProvider = ALambdaS172S0200000_2(owner as TextFieldSelectionOwner, state, 20)
        composer.startReplaceableGroup(1360628787)
        // The non-short-circuit or makes sure both changed checks run on every pass, even when the
        // first one is already true.
        val invalid = composer.changed(state) or composer.changed(density)
        var sizeUpdater = composer.rememberedValue()
        // The size updater is rebuilt when the state or the density changes, and otherwise the
        // remembered instance is kept.
        if (invalid || sizeUpdater === Composer.Empty) {
            sizeUpdater = ALambdaS193S0200000_1(density, state, 25)
            composer.updateRememberedValue(sizeUpdater)
        }
        val function = sizeUpdater as Function1<*, *>
        composer.endReplaceableGroup()
        // The position provider reads the shared size state and the size updater writes it, so the
        // magnifier is tied to the size recorded for this composition.
        val result = MagnifierModifier.withMagnifier(modifier, ALambdaS232S0200000_1(positionProvider, function, 4))
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return result
    }

    // Composable body building the magnifier modifier for a selection container.
    private fun selectionMagnifier(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = p1 as Modifier
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        composer.startReplaceableGroup(-1914520728)
        sourceInformation(composer, "C45@1920L7,46@1957L41:SelectionManager.android.kt#eksfi3")
        if (isTraceInProgress()) {
            traceEventStart(-1914520728, changed, -1,
                "androidx.compose.foundation.text.selection.selectionMagnifier.<anonymous> (SelectionManager.android.kt:45)")
        }
        val localDensity = LocalDensity
        sourceInformationMarkerStart(composer, 2023513938, "CC:CompositionLocal.kt#9igjgp")
        val density = composer.consume(localDensity)
        sourceInformationMarkerEnd(composer)
        composer.startReplaceableGroup(-492369756)
        sourceInformation(composer, "CC(remember):Composables.kt#9igjgp")
        var sizeState = composer.rememberedValue()
        if (sizeState === Composer.Empty) {
            sizeState = mutableStateOf(IntSize.Zero)
            composer.updateRememberedValue(sizeState)
        }
        composer.endReplaceableGroup()
        val state = sizeState as MutableState<*>
        val positionProvider = ALambdaS172S0200000_2(owner as SelectionOwner, state, 21)
        composer.startReplaceableGroup(2079002089)
        val invalid = composer.changed(state) or composer.changed(density)
        var sizeUpdater = composer.rememberedValue()
        if (invalid || sizeUpdater === Composer.Empty) {
            sizeUpdater = ALambdaS193S0200000_1(density, state, 27)
            composer.updateRememberedValue(sizeUpdater)
        }
        val function = sizeUpdater as Function1<*, *>
        composer.endReplaceableGroup()
        val result = MagnifierModifier.withMagnifier(modifier, ALambdaS232S0200000_1(positionProvider, function, 4))
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()
        return result
    }

    private fun createItemLambda(
        item: Any?,
        unused: Any?,
        content: Any?,
    ): Any? {
        val item = item as LayoutItem
        // Builds and returns a new function object without calling it, and the second argument is
        // ignored.
        return ALambdaS121S0300000_1(content, owner as LayoutOwner, item, 12)
    }

    private fun createMutexLambda(
        p1: Any?,
        lockOwner: Any?,
        p3: Any?,
    ): Any? {
        // The first and third arguments are ignored, and only the mutex owner and the lockOwner
        // argument are captured into the returned function object.
        return ALambdaS193S0200000_1(owner as MutexImpl, lockOwner, 35)
    }

}

/*
 * Shows a long-press panel item once it passes a visibility check, then starts background work for
 * it. Both variants call ViewVisibilityChecker.isVisible and record the item key in the detector's
 * shownItemIds set. They call onShow and launch only when add returns true, meaning the key was
 * new. The launch combines the TaskCoreUtils dispatcher with NonCancellable, so cancelling the
 * receiving scope does not stop that work.
 */
package kotlin.coroutines.jvm.internal

import X.PanelHolder
import X.TaskCoreUtils
import X.ViewVisibilityChecker
import com.ss.android.ugc.aweme.feed.long_press_panel.modules.LongPressPanelAbsModule
import com.ss.android.ugc.aweme.feed.long_press_panel.utils.LongPressPanelItemDetector
import com.ss.android.ugc.aweme.feed.long_press_panel.utils.LongPressPanelItemDetectorV2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

internal inline fun CoroutineScope.showPanelIfVisible(
    module: LongPressPanelAbsModule,
    visibilityFlag: Boolean,
    detector: LongPressPanelItemDetector,
    reportFlag: Boolean,
) {
    if (ViewVisibilityChecker.isVisible(module.view, module.anchorView(), 1, visibilityFlag)) {
        // Each item is shown only once per detector.
        if (detector.shownItemIds.value.add(module.itemKey())) {
            module.onShow()
            // This launch is skipped for a repeated key. Both this call and onShow come after add,
            // so a concurrent second caller with the same key sees false.
            launch(
                TaskCoreUtils.dispatcher() + NonCancellable,
                block = ASLambdaS20S0210000_3(detector, module, reportFlag, null, 0) as suspend CoroutineScope.() -> Unit,
            )
        }
    }
}

internal inline fun CoroutineScope.showPanelIfVisibleV2(
    holder: PanelHolder,
    visibilityFlag: Boolean,
    detector: LongPressPanelItemDetectorV2,
    reportFlag: Boolean,
) {
    // The V2 path checks the cell's view rather than the module's own view. It also hands the
    // whole holder to the launched block.
    if (ViewVisibilityChecker.isVisible(holder.cell.asView(), holder.module.anchorView(), 1, visibilityFlag)) {
        // Each item is shown only once per detector.
        if (detector.shownItemIds.value.add(holder.key)) {
            holder.module.onShow(holder.cell)
            launch(
                TaskCoreUtils.dispatcher() + NonCancellable,
                block = ASLambdaS20S0210000_3(detector, holder, reportFlag, null, 3) as suspend CoroutineScope.() -> Unit,
            )
        }
    }
}

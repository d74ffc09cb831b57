/*
 * Copies a pop config into the params a native dynamic pop view is built from, when invoked as a
 * (PopParams) -> Unit builder. It copies the texts, image and styles, each button's text, action
 * and image, and finally the pop-view context of the screen.
 */
package common

import com.bytedance.ies.popviewmanager.PopViewContext
import com.ss.android.ugc.aweme.homepage.popview.task.nativepop.AbsNativeDynamicPopViewTask

/** Fills a native dynamic pop view's params from its config, for the screen it shows on. */
class PopBuilderCallback(
    val config: PopConfig,
    val task: AbsNativeDynamicPopViewTask,
    val context: PopViewContext
) : (PopParams) -> Unit {
    override fun invoke(params: PopParams) {
        params.title = config.title
        params.desc = config.desc
        params.imageUrl = config.imageUrl
        params.headerStyle = config.headerStyle
        params.closeStyle = config.closeStyle
        params.forceSwipeToClose = config.forceSwipeToClose
        // A config without this button leaves its text, action and image null, so hasPrimaryButton
        // in PopParams reads false; the secondary button works the same way.
        params.primaryButtonText = config.primaryButton?.text
        params.primaryButtonAction = config.primaryButton?.action
        params.primaryButtonImage = config.primaryButton?.image
        params.secondaryButtonText = config.secondaryButton?.text
        params.secondaryButtonAction = config.secondaryButton?.action
        params.secondaryButtonImage = config.secondaryButton?.image
        params.popContext = context
    }
}

package X

import com.ss.android.ugc.aweme.detail.extensions.ui.DetailFeedUIAbility
import com.ss.android.ugc.aweme.detail.extensions.ui.DetailFeedUIExtension
import com.ss.android.ugc.aweme.feed.cleanmode.CleanModeExecutor
import com.ss.android.ugc.aweme.feed.model.Aweme

/** Tells a UI extension, when back is pressed, whether the page intercepts it. */
class BackInterceptCallback(
    val ability: DetailFeedUIAbility,
    val extension: DetailFeedUIExtension<*>,
    val enable: Boolean,
) : () -> Boolean {
    override fun invoke(): Boolean = enable
}

/** Whether the page's clean mode is on now: the last clean-mode command of its activity for its feed. */
class CleanModeStateProvider(private val ability: DetailFeedUIAbility) : () -> Boolean {
    override fun invoke(): Boolean {
        val context = ability.detailFeedContext
        return CleanModeExecutor.getCleanModeCommand(context.detailPageFragment, context.feedParam.eventType)?.stateOn ?: false
    }
}

/** A click on the clean-mode icon. No first-commit code tells what it sends, so it does nothing. */
class CleanModeClickCallback(private val ability: DetailFeedUIAbility) : () -> Unit {
    override fun invoke() {
    }
}

/** A bind that came before the page's views existed, run once they do. */
class PendingBindRunnable(
    private val ability: DetailFeedUIAbility,
    private val aweme: Aweme,
    private val donateAweme: Aweme?,
) : Runnable {
    override fun run() {
        ability.bindAweme(aweme, donateAweme)
    }
}

/** The guide shown once when clean mode is left after an icon click. */
interface CleanModeGuide {
    fun show()
}

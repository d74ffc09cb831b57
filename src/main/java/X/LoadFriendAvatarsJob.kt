package X

import com.ss.android.ugc.aweme.feed.long_press_panel.modules.panelconfig.LongPressPanelHeaderTipsModule
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The header tip's friend-avatar load that runs beside the recent contact query; the first commit shows no work in it. */
class LoadFriendAvatarsJob(val module: LongPressPanelHeaderTipsModule, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

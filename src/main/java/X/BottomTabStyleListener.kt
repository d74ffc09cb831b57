package X

import com.ss.android.ugc.aweme.feed.seekbar.component.FeedPadSeekBarComponent
import com.ss.android.ugc.aweme.service.BootHomeStyleService

/** A change of the home's bottom-tab style moves the ban zone, so the pad seek bar asks for a refresh. */
class BottomTabStyleListener(private val component: FeedPadSeekBarComponent) : BootHomeStyleService.StyleListener {
    override fun onStyleChanged(key: String) {
        component.context.getViewModel()?.requestRefresh(RefreshReason(key), component)
    }
}

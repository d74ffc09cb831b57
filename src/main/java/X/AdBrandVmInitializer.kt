package X

import com.ss.android.ugc.aweme.ad.feed.video.AdVideoBrandVM
import com.ss.android.ugc.aweme.ad.video.AdVideoBrandUIPresenter

/** Makes the brand ad UI presenter's view model: the screen's [AdVideoBrandVM], shared with the brand ad's player presenter. */
class AdBrandVmInitializer(private val presenter: AdVideoBrandUIPresenter) : () -> AdVideoBrandVM {
    override fun invoke(): AdVideoBrandVM = presenter.qContext.obtainViewModel(AdVideoBrandVM::class.java)
}

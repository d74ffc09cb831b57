package X

import com.ss.android.ugc.aweme.o.seekbar.core.components.precise.ProSeekBarPreviewSelectionPresenter

/** Makes the listener the presenter registers with the player while the bar is in frame-select mode. */
class PlayerListenerFactory(val presenter: ProSeekBarPreviewSelectionPresenter) : () -> PlayerListener {
    override fun invoke(): PlayerListener = object : PlayerListener {}
}

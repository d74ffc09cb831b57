package common

import com.bytedance.android.horizon.presenter.VideoPlayerPresenter

/** Makes the presenter's player manager on first use, with the presenter as its host. */
class PlayerManagerInitializer(val presenter: VideoPlayerPresenter, val params: ControllerParams) : () -> PlayerManager? {
    override fun invoke(): PlayerManager? = PlayerManager(presenter)
}

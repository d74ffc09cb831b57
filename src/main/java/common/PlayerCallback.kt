package common

import com.bytedance.android.horizon.presenter.VideoPlayerPresenter

/** The presenter's registration on the player manager while it is bound. */
class PlayerCallback(val presenter: VideoPlayerPresenter)

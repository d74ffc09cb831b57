package com.bytedance.android.livesdk.chatroom.replay_api.service.out

import android.widget.FrameLayout
import com.bytedance.android.livesdkapi.replay.IReplayPlayerHelper

/** The live SDK's replay player for views outside the live room. */
interface IReplayExternalVideoService {
    /** A player that plays in [container], or null when none can be made. */
    fun getVideoPlayerHelper(container: FrameLayout): IReplayPlayerHelper?
}

package X

import com.bytedance.android.livesdkapi.replay.IReplayPlayerHelper
import com.ss.android.ugc.aweme.lvtheater.banner.LVTLiveReplayBannerViewHolder

/** The replay banner holder's listener on its replay player. */
class ReplayPlayListener(val holder: LVTLiveReplayBannerViewHolder) : IReplayPlayerHelper.PlayListener

package lambdas

import android.view.View
import com.ss.android.ugc.aweme.feed.danmaku.ui.DanmakuBlockingWordsListLandscapePanel
import com.ss.android.ugc.aweme.feed.danmaku.ui.DanmakuBlockingWordsListPortraitPanel
import com.ss.android.ugc.aweme.feed.danmaku.ui.setting.DQSBlockingWordsModule
import com.ss.android.ugc.aweme.feed.danmaku.ui.setting.DanmakuLandscapeQuickSettingPanel

/**
 * A click listener chosen by kind, holding its view or owner (l0) and, in the three-argument form,
 * a module (l1). The first commit makes it for the danmaku setting rows (DQSBlockingWordsModule 25,
 * DQSDanmakuListModule 26, DQSDanmakuManagementModule 27) and TextInteractStickerView (50).
 * The blocking-words row (25) opens the blocking-words list of the panel it sits on: the landscape
 * list over the landscape quick-setting panel, else the portrait list as a child of the panel (its
 * view model is the panel's). No first-commit code shows what the other clicks open, so each does
 * nothing.
 */
class ViewClickListener(val l0: Any?, val l1: Any?, val kind: Int) : View.OnClickListener {
    constructor(l0: Any?, kind: Int) : this(l0, null, kind)

    override fun onClick(v: View?) {
        if (kind == 25) {
            val module = l1 as DQSBlockingWordsModule
            val host = module.uiManager?.fragment ?: return
            if (host is DanmakuLandscapeQuickSettingPanel) {
                DanmakuBlockingWordsListLandscapePanel().apply { aweme = module.model.aweme }
                    .show(host.parentFragmentManager, "DanmakuBlockingWordsListLandscapePanel")
            } else {
                DanmakuBlockingWordsListPortraitPanel().apply { aweme = module.model.aweme }
                    .show(host.childFragmentManager, "danmaku_shield_list_panel")
            }
        }
    }
}

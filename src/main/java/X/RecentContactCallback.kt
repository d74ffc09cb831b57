package X

import android.view.View
import com.ss.android.ugc.aweme.feed.long_press_panel.modules.panelconfig.LongPressPanelHeaderTipsModule
import com.ss.android.ugc.aweme.im.service.callbacks.Callback
import com.ss.android.ugc.aweme.im.service.model.IMContact
import kotlinx.coroutines.launch

/**
 * Hears the recent contacts for the header tip: their avatars are loaded and merged into the
 * avatar strip; with none (or none loaded) the avatar view is hidden.
 */
class RecentContactCallback(val module: LongPressPanelHeaderTipsModule) : Callback<List<IMContact>> {
    override fun run(result: List<IMContact>?) {
        val contacts = result.orEmpty()
        if (contacts.isEmpty()) {
            module.avatarView?.visibility = View.GONE
            return
        }
        module.getPanelHost().coroutineScope.launch {
            val bitmap = module.loadAvatars(contacts)
            module.headerBitmap = bitmap
            if (bitmap != null) {
                module.avatarView?.setImageBitmap(bitmap)
            } else {
                module.avatarView?.visibility = View.GONE
            }
        }
    }
}

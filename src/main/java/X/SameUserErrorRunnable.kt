package X

import com.bytedance.ies.dmt.ui.toast.DmtToast
import com.ss.android.ugc.aweme.poidetail.container.plugin.PoiDetailBizContainerPlugin
import com.ss.android.ugc.lifeservices.R

/**
 * Run on the UI thread when the rate list's same-user rates (the "same_user_rate" source) failed to
 * load: tells the user the network is unavailable, on the plug-in's page while its fragment is
 * still attached (a closed page shows nothing).
 */
class SameUserErrorRunnable(private val plugin: PoiDetailBizContainerPlugin) : Runnable {
    override fun run() {
        val fragment = plugin.getFragment() ?: return
        val context = fragment.context ?: return
        if (!fragment.isAdded) {
            return
        }
        DmtToast.makeNegativeToast(context, R.string.network_unavailable).show()
    }
}

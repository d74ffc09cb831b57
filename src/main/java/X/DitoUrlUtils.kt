package X

import android.app.Activity
import androidx.fragment.app.Fragment
import com.bytedance.android.btm.api.BtmSDK
import com.bytedance.android.btm.api.model.PageFinder

/**
 * The Dito pages' tracking ids: a page's BTM id ("a<site>.b<page>") is registered with the BTM
 * SDK for its activity, and a Dito fragment reads the id of the page it shows on.
 */
object DitoUrlUtils {

    /** Registers [pageId] as the BTM page id of [activity]. */
    @JvmStatic
    fun setPageId(activity: Activity, pageId: String) {
        BtmSDK.registerPageInstance(activity, pageId)
    }

    /** The BTM page id of [fragment], else of its activity; null when neither is registered. */
    @JvmStatic
    fun getBtm(fragment: Fragment?): String? {
        fragment ?: return null
        return BtmSDK.getPageId(PageFinder.via(fragment))
            ?: fragment.activity?.let { BtmSDK.getPageId(PageFinder.via(it)) }
    }
}

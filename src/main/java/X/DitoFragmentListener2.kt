package X

import android.net.Uri
import android.os.Bundle
import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment

/**
 * A Dito page's own listener: its errors, the params it adds to its request, the index and
 * visibility of pages switched in it, a page opened in its place (a virtual refresh: true when the
 * listener shows the target itself) and whether it takes the back key.
 */
interface DitoFragmentListener2 : DitoFragmentListener {

    fun onError(errorCode: Int, errorMsg: String?, cause: Throwable?)

    fun appendRequestParams(builder: Uri.Builder, bundle: Bundle?)

    fun onFragmentIndexChanged(fragment: DitoFragment, newIndex: Int)

    fun onFragmentVisibilityChanged(fragment: DitoFragment, isVisible: Boolean)

    fun beforeOpenVirtualRefreshTargetPage(
        fragment: DitoFragment,
        targetFragment: DitoFragment,
        pageIndex: Int,
        callback: DitoPageCallback
    ): Boolean

    fun shouldInterceptBack(fragment: DitoFragment, state: DitoStateEvent?): Boolean
}

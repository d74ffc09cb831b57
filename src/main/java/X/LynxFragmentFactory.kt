package X

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.bytedance.ies.ugc.aweme.dito.DitoPageLynxFragment
import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment

/**
 * The page provider "dito_general_lynx" of a Dito page: a Lynx page fragment with a copy of the
 * host page's arguments, and the given params (its "url" among them), as JSON through the host's
 * Gson, as its extra params.
 */
class LynxFragmentFactory(private val host: DitoFragment) : (Map<String, Any>) -> Fragment {
    override fun invoke(params: Map<String, Any>): Fragment {
        val page = DitoPageLynxFragment()
        page.arguments = Bundle(host.arguments ?: Bundle()).apply {
            putString("extra_params", host.ditoViewModel.getGson().toJson(params))
        }
        return page
    }
}

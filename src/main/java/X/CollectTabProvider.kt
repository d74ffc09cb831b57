package X

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.bytedance.mt.protector.impl.GsonProtectorUtils
import com.ss.android.ugc.aweme.collect.DitoCollectFragment

/**
 * Makes a tab of a collect page: a new DitoCollectFragment whose arguments are a copy of the
 * source page's, with the tab's params as JSON "extra_params" (as kotlin/jvm/internal/LambdaBodies
 * createCollectFragment does).
 */
class CollectTabProvider(private val source: DitoCollectFragment) : (Map<String, Any?>) -> Fragment {
    override fun invoke(params: Map<String, Any?>): Fragment {
        val fragment: Fragment = DitoCollectFragment()
        fragment.arguments = Bundle(source.arguments)
        fragment.arguments?.putSerializable(
            "extra_params",
            GsonProtectorUtils.toJson(source.ditoViewModel.ditoGson, params)
        )
        if (params["page_key"] == "poi_collect_video_like_tab" && params["is_mix_new_style"] != true) {
            fragment.arguments?.putString("sort_type", "2")
        }
        val tabName = source.ditoViewModel.getPageParams()["tab_name"] as String?
        if (tabName != null) {
            fragment.arguments?.putString("tab_name", tabName)
        }
        return fragment
    }
}

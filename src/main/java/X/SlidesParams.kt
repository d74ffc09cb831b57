package X

import androidx.fragment.app.Fragment
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.search.api.spv.model.SlidesPhotosModel

/**
 * What a slides page shows and reports: the item, its photo pages, the fragment it is in, where it
 * was entered from, its report config, its view model and the params that every report carries.
 */
class SlidesParams @JvmOverloads constructor(
    val aweme: Aweme?,
    val photos: List<SlidesPhotosModel> = emptyList(),
    val fragment: Fragment? = null,
    val enterFrom: String? = null,
    val pageConfig: SlidesPageConfig = SlidesPageConfig(),
    val viewModel: SlidesViewModel = SlidesViewModel(),
    val baseParams: Map<String, String> = emptyMap()
)

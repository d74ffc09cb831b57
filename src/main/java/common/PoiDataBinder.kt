package common

import X.DitoStateEvent
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.ss.android.ugc.aweme.poi.model.PoiDetail

/**
 * Binds a refreshed rate list's POI data for its plug-ins: the POI detail the page keeps under
 * "poi_detail". The first commit holds no reader of a POI node in the page's answer, so the
 * detail the page was opened with stays (none is made from the answer).
 */
object PoiDataBinder {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun bindData(viewModel: DitoViewModel, event: DitoStateEvent): PoiDetail? =
        viewModel.paramsMap["poi_detail"] as? PoiDetail
}

package X

import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.feed.model.poi.SimplePoiInfoStruct

/** Builds the event params of the collect page's cards. */
object CollectEventHelper {
    /**
     * The mob map of a card's events: the page's mob params, the card's position in its list and
     * its POI's id.
     */
    @JvmStatic
    fun buildMobMap(viewModel: DitoViewModel, view: BaseDitoView<*>, data: CollectCardData?): MutableMap<String, Any?> {
        val map = HashMap<String, Any?>(viewModel.mobParamsMap)
        map["position"] = view.position
        data?.poiInfo?.poiId?.let { map["poi_id"] = it }
        return map
    }

    /**
     * The filter option chosen on the collect page. No filter of the page is in the first commit
     * (its filter view is not), so none is chosen: null.
     */
    @JvmStatic
    fun getFilterOption(viewModel: DitoViewModel): String? = null

    /** The sort option chosen on the collect page; as with [getFilterOption], none: null. */
    @JvmStatic
    fun getSortOption(viewModel: DitoViewModel): String? = null

    /**
     * The quick filters chosen on the collect page: the service type first, the class type
     * second; as with [getFilterOption], none: a pair of nulls.
     */
    @JvmStatic
    fun getQuickFilterType(viewModel: DitoViewModel): Pair<String?, String?> = Pair(null, null)

    /**
     * The params of a collected POI card's events: the page's mob params, the card's position,
     * the POI (poi_id, poi_backend_type), the tab name, the card's own params ([params]) and the
     * caller's ([extra]).
     */
    @JvmStatic
    @JvmOverloads
    fun buildEvent(
        position: Int,
        viewModel: DitoViewModel,
        poiInfo: CollectCardModel.PoiInfo?,
        tabName: String,
        params: (EventMapBuilder) -> Unit,
        extra: ((EventMapBuilder) -> Unit)? = null
    ): EventMapBuilder {
        val builder = EventMapBuilder.newBuilder()
        builder.appendParam(HashMap<String, String>(viewModel.mobParamsMap))
        builder.appendParam("position", position)
        builder.appendParamIfNotNull("poi_id", poiInfo?.poiId)
        builder.appendParamIfNotNull("poi_backend_type", poiInfo?.backendTypeCode)
        builder.appendParam("tab_name", tabName)
        params(builder)
        extra?.invoke(builder)
        return builder
    }

    /**
     * Adds the page's chosen filter and sort. The page has none ([getFilterOption]), and no
     * first-commit file names their event keys, so nothing is added.
     */
    @JvmStatic
    fun addFilterParams(builder: EventMapBuilder, viewModel: DitoViewModel) {
    }

    /**
     * Adds the page's statistics params. No first-commit file shows which there are, so none is
     * added.
     */
    @JvmStatic
    fun addStatParams(builder: EventMapBuilder, viewModel: DitoViewModel) {
    }

    /** The quick filters chosen on the collect page ([getQuickFilterType]). */
    @JvmStatic
    fun getQuickFilterPair(viewModel: DitoViewModel): Pair<String?, String?> = getQuickFilterType(viewModel)

    /**
     * The params of a liked video card's events: the page's mob params, the card's position,
     * the POI's id and the tab name.
     */
    @JvmStatic
    fun buildEventMap(position: Int, viewModel: DitoViewModel, poiInfo: SimplePoiInfoStruct?, tabName: String): EventMapBuilder {
        val builder = EventMapBuilder.newBuilder()
        builder.appendParam(HashMap<String, String>(viewModel.mobParamsMap))
        builder.appendParam("position", position)
        builder.appendParamIfNotNull("poi_id", poiInfo?.poiId)
        builder.appendParam("tab_name", tabName)
        return builder
    }

    /** Adds the page's filter and statistics params ([addFilterParams], [addStatParams]). */
    @JvmStatic
    fun applyViewModelParams(builder: EventMapBuilder, viewModel: DitoViewModel) {
        addFilterParams(builder, viewModel)
        addStatParams(builder, viewModel)
    }
}

package X

import android.content.Context
import android.content.Intent

import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel
import com.ss.android.ugc.aweme.poi.model.PoiBundle
import com.ss.android.ugc.aweme.poi.ugc.DitoUgcRateListActivity

/** Experiments of the POI comment header. No served setting turns the grid style of the SPU list on. */
object PoiUgcAbTest {
    @JvmStatic
    fun isGridStyle(): Boolean = false
}

/** The sentiment of an impression tag; the first commit shows no numbers: a positive one is 1 here. */
enum class PoiUgcImpressionType(val code: Int) {
    POI_UGC_IMPRESSION_SENTIMENT_POS(1)
}

/** Switches of the POI rating list. No served setting turns the list's own UGC styling on. */
object PoiUgcUtils {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun isUgcEnabled(viewModel: com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel): Boolean = false
}

/** The trace session of the page a Dito component is on. */
object PoiDitoSessionHelper {
    /** The page's "dito_trace_session_id"; null without a model or an id. */
    @JvmStatic
    fun getSessionId(model: BaseDitoModel<*>?): String? = model?.viewModel?.mobParamsMap?.get("dito_trace_session_id")
}

/** A rating list's cache key of a chosen tag, with what to run once the list keeps it. */
class CacheKeyEvent(val cacheKey: String, val callback: () -> Unit)

/**
 * Run once the rating list keeps a chosen tag's cache key; the first commit shows nothing done
 * then (no list reads the key), so it does nothing.
 */
class CacheKeyCallback(
    @Suppress("unused") private val header: com.ss.android.ugc.aweme.newdetail.component.PoiUgcCommentHeaderView,
    val sessionId: String,
    val optionStr: String,
) : () -> Unit {
    override fun invoke() {
    }
}

/** Opens a POI's comment page: the POI rate list, with the POI's bundle. */
object PoiUgcCommentRouter {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun open(
        context: Context,
        poiBundle: PoiBundle?,
        extra: Any?,
        scenePageType: Int?,
        commentPosition: Int?,
        commentCount: Int?,
        groupId: Long?,
        clickMethod: String?,
    ) {
        val intent = Intent(context, DitoUgcRateListActivity::class.java)
        if (poiBundle != null) {
            intent.putExtra("poi_bundle", poiBundle)
        }
        if (context !is android.app.Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}

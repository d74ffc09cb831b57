/*
 * Bundles the parameters passed along when a POI cover opens. The original comments group them
 * into base settings, large-image settings and new large-image settings. Every property has a
 * default, so callers set only what they need. showUploadButton is the only var, and because this
 * is a data class, reassigning it changes equals and hashCode.
 */
package app.model

import com.ss.android.ugc.aweme.poi.model.AlbumTabListModel
import com.ss.android.ugc.aweme.poi.model.PoiBundle
import com.ss.android.ugc.aweme.poi.model.PoiCoinLabel
import com.ss.android.ugc.aweme.poi.model.PoiDetail
import com.ss.android.ugc.aweme.poi.model.PoiExtension
import com.ss.android.ugc.aweme.poi.photopage.model.AlbumPageInfo
import com.ss.android.ugc.aweme.poi.photopage.model.AlbumPageModel

data class PoiCoverData @JvmOverloads constructor(
        //基础参数
        val traceSessionId: String? = null,
        val poiBundle: PoiBundle? = null,
        val poiDetail: PoiDetail? = null,
        val extraUrlParams: HashMap<String, String> = HashMap(),
        val extraDataMap: HashMap<String, String> = HashMap(),
        val poiExtension: PoiExtension? = null,
        val position: Int = 0,
        val poiVideoPlaying: Boolean = false,
        val builder: PoiCoverBuilder? = null,
        val eventType: PoiEventType? = null,
        //大图相关参数
        val needAnchor: Boolean = false,
        val trackParams: HashMap<String, String> = HashMap(),
        val jumpMode: Int = 0,
        var showUploadButton: Boolean = false,
        val picSum: Int = 0,
        val albumPageInfo: AlbumPageInfo? = null,
        val tabId: String? = null,
        val albumModel: AlbumPageModel? = null,
        val photosReportUrl: String? = null,
        val galleryBottomLynx: String? = null,
        val galleryHeaderLynx: String? = null,
        val poiCoinLabel: PoiCoinLabel? = null,
        val albumBottomBarParamsString: String? = null,
        val anchorTabId: String? = null,
        val showShareIcon: Boolean = false,
        //新版大图相关参数
        val showMoreIconOnly: Boolean = false,
        val anchorPagerType: String = "photo",
        val photoPageTabList: MutableList<AlbumTabListModel> = mutableListOf(AlbumTabListModel()),
        val showSingleLineFilterOnly: Boolean = false,
        val isHomePoiStyle: Boolean = false,
        val isAlbumNewStyle: Boolean = false,
        val topItemId: String? = null
)

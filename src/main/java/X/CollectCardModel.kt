package X

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel
import com.ss.android.ugc.aweme.base.model.UrlModel
import com.ss.android.ugc.aweme.feed.model.Aweme

/** The model of a collected POI card of the collect page ("collect_card_new"). */
class CollectCardModel(viewModel: DitoViewModel, treeNode: DitoTreeNode) :
    BaseDitoModel<CollectCardModel.CardData>(viewModel, treeNode) {

    // The card reads its data as cardData (BaseDitoModel's).

    /**
     * What a collected POI card shows: the POI, the liked video it came from (card type 4), its
     * subtitle and badge, a scheduled package, its tags (type 1: a group-buy discount with two
     * texts and an icon; type 2: a label), whether it is highlighted, and its own event params.
     */
    class CardData {
        var cardType: Int = 0
        var aweme: Aweme? = null
        var poiInfo: PoiInfo? = null
        var subtitle: String? = null
        var badgeText: String? = null
        var scheduleSpu: ScheduleSpu? = null
        var tags: List<Tag>? = null
        var isHighlighted: Boolean = false
        var mobMap: Map<String, String?>? = null
    }

    /** The collected POI. */
    class PoiInfo {
        var poiId: String? = null
        var backendTypeCode: String? = null
        var name: String? = null
        var address: String? = null
        var reviewCount: Long = 0
        var category: String? = null
        var tagline: String? = null
        var subtitleTag: String? = null
        var fallbackTag: String? = null
        /** The share of users who recommend the POI, 0 to 1. */
        var recommendRate: Float = 0f
        var coverImage: UrlModel? = null
        var poiSchema: PoiSchema? = null
    }

    /** The server's page for the POI: opened instead of the detail route when its type is 1. */
    class PoiSchema {
        var schemeUrl: String? = null
        var schemeType: Int? = null
    }

    /** A scheduled package of the POI: its title, its price in hundredths, and its day and night icons. */
    class ScheduleSpu {
        var spuTitle: String? = null
        var spuPrice: Long? = null
        var dayImage: UrlModel? = null
        var nightImage: UrlModel? = null
    }

    /** A tag of the card: its type, texts and day, night and fallback icon urls. */
    class Tag {
        var tagType: Int = 0
        var texts: List<String>? = null
        var dayUrl: String? = null
        var nightUrl: String? = null
        var fallbackUrl: String? = null
    }
}

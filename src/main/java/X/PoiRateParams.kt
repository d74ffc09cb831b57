package X

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The params of a rate list's selective POI bar: how the bar shows ([displayMode] 1 names the
 * brand's POIs), the brand whose rates are listed, and the text of its action.
 */
class PoiRateParams : Serializable {
    @SerializedName("display_mode")
    var displayMode: Int = 0

    @SerializedName("brand_id")
    var brandId: String? = null

    @SerializedName("action_text")
    var actionText: String? = null
}

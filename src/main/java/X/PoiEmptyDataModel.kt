package X

import com.google.gson.annotations.SerializedName

/** The data of a POI page's empty-state block: the text it shows. */
class PoiEmptyDataModel {
    @SerializedName("text")
    var text: String? = null
}

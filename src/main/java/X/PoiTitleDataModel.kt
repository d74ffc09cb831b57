package X

import com.google.gson.annotations.SerializedName

/** The data of a POI page's title row: the title it shows. */
class PoiTitleDataModel {
    @SerializedName("title")
    var title: String? = null
}

/*
 * Holds one species recognition result whose fields Gson fills from the JSON keys named in each
 * @SerializedName, and which can travel through Java serialization because the class is
 * Serializable. Instances come from four places: Gson or the no-argument constructor, a partial
 * copy of a GrootInfoStruct, a field-by-field copy through build, or the placeholder from
 * buildDefaultStruct. The placeholder gets its text from setSpeciesName and setExtra, which write
 * fixed Chinese strings. Those strings ask the user to add a topic so that experts can identify
 * their animal or plant video.
 */
package com.ss.android.ugc.aweme.sticker.data

import com.google.gson.annotations.SerializedName
import com.ss.ugc.aweme.GrootInfoStruct
import java.io.Serializable

open class GrootDetailInfoStruct : Serializable {
    @SerializedName("baike_id")
    var baikeId: Long = 0

    @SerializedName("species_name")
    var speciesName: String? = null

    @SerializedName("prob")
    var prob: Float = 0.toFloat()

    @SerializedName("species_id")
    var speciesId: String? = null

    @SerializedName("common_name")
    var commonName: String? = null

    @SerializedName("category_id")
    var categoryId: String? = null

    @SerializedName("category_name")
    var categoryName: String? = null

    @SerializedName("latin_name")
    var latinName: String? = null

    @SerializedName("extra")
    var extra: Any? = null

    @SerializedName("baike_head_image")
    var baikeHeadImage: String? = null

    @SerializedName("isSpecific")
    var isSpecific: Boolean = false

    @SerializedName("icon")
    var icon: String? = null

    /**
     * Overwrites any existing extra with a fixed prompt string. Because extra is typed Any?,
     * readers have to check its type before treating it as text.
     */
    fun setExtra() {
        this.extra = "添加#求高手鉴定话题， 让更多人看到你的动植物视频，有机会获得专家鉴定"
    }

    fun setSpeciesName() {
        this.speciesName = "求高手鉴定"
    }

    /**
     * Copies only baikeId, speciesName and prob. Every other field keeps its default: null for
     * strings, false for isSpecific.
     */
    constructor(grootInfoStruct: GrootInfoStruct) {
        this.baikeId = grootInfoStruct.baikeId
        this.speciesName = grootInfoStruct.speciesName
        this.prob = grootInfoStruct.prob
    }

    constructor()

    constructor(speciesName: String?, speciesId: String?, commonName: String?, categoryId: String?, categoryName: String?, latinName: String?, prob: Float, baikeId: Long, extra: Any?, baikeHeadImage: String?, isSpecific: Boolean, icon: String?) {
        this.speciesName = speciesName
        this.speciesId = speciesId
        this.commonName = commonName
        this.categoryId = categoryId
        this.categoryName = categoryName
        this.latinName = latinName
        this.prob = prob
        this.baikeId = baikeId
        this.extra = extra
        this.baikeHeadImage = baikeHeadImage
        this.isSpecific = isSpecific
        this.icon = icon
    }

    companion object {

        /**
         * The placeholder has only speciesName and extra set. baikeId stays 0 and prob stays 0f,
         * which is how it differs from a real recognition result.
         */
        fun buildDefaultStruct(): GrootDetailInfoStruct {
            val struct = GrootDetailInfoStruct()
            struct.setSpeciesName()
            struct.setExtra()
            return struct
        }

        /**
         * Never returns null. A null input yields an empty struct. Otherwise it makes a new object
         * with the same field values, and the copy points at the same extra object as the source.
         */
        fun build(struct: GrootDetailInfoStruct?): GrootDetailInfoStruct {
            return if (struct == null) {
                GrootDetailInfoStruct()
            } else GrootDetailInfoStruct(struct.speciesName, struct.speciesId, struct.commonName, struct.categoryId, struct.categoryName, struct.latinName, struct.prob, struct.baikeId, struct.extra, struct.baikeHeadImage, struct.isSpecific, struct.icon)

        }
    }
}

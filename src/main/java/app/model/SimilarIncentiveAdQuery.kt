/*
 * Gson-mapped query body for similar-incentive ads, defaulting to material type 4.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class SimilarIncentiveAdQuery(
    @SerializedName("material_type")
    var materialType: Int = 4, // 素材类型
    @SerializedName("ad_info")
    private var adInfo: SimilarIncentiveAdInfo? = SimilarIncentiveAdInfo(), // 广告信息
    @SerializedName("disable_optimize_gapN")
    val disableOptimizeGapN: Boolean = false,
) {
    /**
     * Never returns null. If adInfo is null, for example after JSON with a null ad_info, a default
     * instance is created and stored for later calls.
     */
    fun getAdInfo(): SimilarIncentiveAdInfo =
        adInfo ?: SimilarIncentiveAdInfo().also {
            adInfo = it
        }


}

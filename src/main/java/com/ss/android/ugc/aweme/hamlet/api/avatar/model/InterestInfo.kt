package com.ss.android.ugc.aweme.hamlet.api.avatar.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property has a default, so Gson builds it through the no-arg constructor and a field
 * missing from the response stays null. Java serialization also needs ImageInfo, Bundle and
 * LayoutInfo serializable.
 */
data class InterestInfo(

    @SerializedName("item_id")
    val itemId: String? = null,

    @SerializedName("version")
    val version: Int? = null,

    @SerializedName("item_status")
    val itemStatus: Int? = null,

    @SerializedName("interest")
    val interest: String? = null,

    @SerializedName("cover_img")
    val coverImg: ImageInfo? = null,

    @SerializedName("interest_cover_img")
    val interestCoverImg: ImageInfo? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("video_cover_img")
    var videoCoverImg: ImageInfo? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("generate_remaining_time")
    val remainingTime: Long? = null,

    @SerializedName("generate_progress")
    val progress: Double? = null,

    @SerializedName("bundle_info")
    val bundleInfo: Bundle? = null,

    @SerializedName("bundle_asset_name")
    val bundleAssetName: String? = null,

    @SerializedName("mini_space_layout")
    val miniSpaceLayout: LayoutInfo? = null,
) : Serializable

/*
 * Holds the settings and working state of one publish task in a plain class: fixed values such as
 * shoot way, upload and publish types and cover path, alongside mutable edit contexts, the draft,
 * the watermark parameter, local images and sub-creations.
 */
package com.ss.android.ugc.aweme.shortvideo.publish

import com.ss.android.ugc.aweme.draft.model.AwemeDraft
import com.ss.android.ugc.aweme.services.watermark.IWaterMarkService
import com.ss.android.ugc.aweme.shortvideo.IBaseShortVideoContext
import java.io.Serializable

class PublishModel(
    val shootWay: String,
    var creationId: String,
    val prePublishType: Int,
    val isRetry: Boolean,
    val uploadType: Int,
    val publishType: Int,
    val videoCoverPath: String,

    @Volatile
    var isPreTask: Boolean,
    var editModel: IBaseShortVideoContext,
    var preEditModel: IBaseShortVideoContext?,
    @Volatile
    var draft: AwemeDraft? = null,
    val taskFlag: Long = 0,
    @Volatile
    var watermarkParam: IWaterMarkService.IWatermarkParam? = null,
    val editAwemeModel: Serializable?,

    var isEditPrePublish: Boolean = false,

    val isUseReflow: Boolean = false,
    var localImages: List<Pair<String, String>>? = null,
    var publishPreviewAid: String? = null,
    var isSingleVideoPublish: Boolean = false,
    val landingInfo: LandingInfo = LandingInfo(0),
    var isSkipEnc: Boolean = false,
    var isCompileResultReuse: Boolean = false,
    @Volatile
    var subCreations: SubCreations? = null
)

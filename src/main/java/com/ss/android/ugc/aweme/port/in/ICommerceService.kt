/*
 * Declares the commerce calls that publish code makes through one service object, grouped around
 * the CommerceModel carried with a publish. Many calls take an existing model, possibly null,
 * together with new data, and return the model to carry forward, so callers keep the returned
 * value. Mission parameters come out as string maps from an Intent or a Bundle.
 */
package com.ss.android.ugc.aweme.port.`in`

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.ss.android.ugc.aweme.music.model.Music
import com.ss.android.ugc.aweme.port.`in`.legacy.ILegacyCommerceService
import com.ss.android.ugc.aweme.shortvideo.AVNationalTask
import com.ss.android.ugc.aweme.shortvideo.TaskAnchorInfo
import com.ss.ugc.aweme.commerce.CommerceModel
import com.ss.ugc.aweme.live.LiveModel

/**
 * The creation tools' commerce port: builds and edits the CommerceModel (anchor, mission, task,
 * star atlas) of a publish and opens ad links. Served through META-INF/services.
 */
interface ICommerceService {
    fun legacyCommerceService(): ILegacyCommerceService
    fun shouldUseCommerceMusic(): Boolean
    fun isNotCommerceMusic(music: Music?): Boolean
    fun isCommerceUser(): Boolean
    /**
     * Turns a raw data string of the given source type into a model; the nullable result means
     * callers must handle getting no model back.
     */
    fun setCommerceDataSource(dataString: String?, sourceType: Int): CommerceModel?
    fun removeStarAtlasInfo()
    fun getCommerceModelFromSchema(url: String?): CommerceModel?
    fun checkNoCommerceData(model: CommerceModel?): Boolean
    fun checkNotSupportCommerceDataForImage(model: CommerceModel?): Boolean
    fun imageTemplateConvert2CommerceData(model: CommerceModel?, imageTemplateId: String?): CommerceModel?
    fun imageFilterConvert2CommerceData(model: CommerceModel?, list: List<Any>?): CommerceModel?
    fun infiniFilterConvert2CommerceData(model: CommerceModel?, list: List<Any>?): CommerceModel?
    fun appendNationalTaskInfoForCommerceModel(originCommerceModel: CommerceModel?, info: AVNationalTask?): CommerceModel?
    fun getMissionParams(intent: Intent?): HashMap<String, String>
    fun getMissionParamsFromBundle(bundle: Bundle?): HashMap<String, String>
    fun openAdOpenUrl(context: Context?, url: String?, isStick: Boolean): Boolean
    fun openAdWebUrl(context: Context?, url: String?, openUrl: String?): Boolean
    fun microAppModelConvert2CommerceData(anchorContent: String?): CommerceModel?
    fun updateNationalTaskIdFromChallenge(model: CommerceModel?, challengeId: String?): CommerceModel
    /**
     * Takes a task, a challenge id and anchor info together, any of which may be null, and still
     * yields a non-null model.
     */
    fun fillNationalTaskOrChallengeForCommerceModel(
        originCommerceModel: CommerceModel?,
        task: AVNationalTask?,
        challengeId: String?,
        anchorInfo: TaskAnchorInfo?
    ): CommerceModel
    fun getShouldExcludeCustomStickerEntrance(commerceModel: CommerceModel?): Boolean
    fun updateExcludeCustomStickerEntrance(
        originCommerceModel: CommerceModel?,
        isExclusiveSticker: Boolean,
        info: AVNationalTask?
    ): CommerceModel?
    fun updateMissionInfo(
        originCommerceModel: CommerceModel?,
        missionId: String?,
        missionName: String?,
        missionType: String?,
        starAtlasExtra: String?
    ): CommerceModel
    /**
     * The extra params map allows null keys and null values.
     */
    fun updateStarAtlasOuter(
        originCommerceModel: CommerceModel?,
        outerStarAtlas: String?,
        params: HashMap<String?, String?>?
    ): CommerceModel
    fun createRecommendAnchorViewModel(
        fragmentActivity: FragmentActivity?,
        fragment: LifecycleOwner?,
        extraJsonString: String?,
        fetchCallback: IFetchRecommendAnchorCallback?
    ): IRecommendAnchorViewModel
    /**
     * Builds a non-null model from an extension string and a live model, either of which may be
     * null.
     */
    fun buildCommerceModel(extensionString: String?, liveModel: LiveModel?): CommerceModel

    /** The publish screen's recommended anchor; a new recommendation reaches every fetch callback. */
    interface IRecommendAnchorViewModel {
        fun setRecommendAnchor(anchorJson: String?)
    }
}

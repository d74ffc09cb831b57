/*
 * Builds, checks and edits CommerceModel objects that carry anchor, mission, task and star-atlas
 * data for publishing, and passes a few commerce and ad calls on to other services. Most methods
 * take a model that may be null, create a CommerceModel or Mission when one is missing, fill in
 * fields and return that same instance, so callers must use the returned value. The image template
 * and filter converters call hasExistingAnchor first and only then attachAnchor, so an anchor that
 * is already set is never replaced. buildCommerceModel merges a publish extension string with
 * mission values parsed from a LiveModel.
 */
package app.model

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import com.bytedance.ies.abmock.SettingsManager
import com.bytedance.mt.protector.impl.GsonProtectorUtils
import com.google.gson.JsonSyntaxException
import com.ss.android.ugc.aweme.ad.container.api.AdContainerServiceProvider
import com.ss.android.ugc.aweme.ad.container.api.IAdContainerService
import com.ss.android.ugc.aweme.commerce.MarketingToolStruct
import com.ss.android.ugc.aweme.commerce.toAnchor1
import com.ss.android.ugc.aweme.commercialize.anchor.AnchorBusinessType
import com.ss.android.ugc.aweme.commercialize.model.PublishExtensionModel
import com.ss.android.ugc.aweme.commercialize.service.CommerceMediaServiceImpl
import com.ss.android.ugc.aweme.commercialize.service.CommercializeGlueService
import com.ss.android.ugc.aweme.framework.services.dyext.ServiceManagerExt
import com.ss.android.ugc.aweme.images.ImageEditBean
import com.ss.android.ugc.aweme.log.ToolsLogBusiness
import com.ss.android.ugc.aweme.miniapp.anchor.GameAnchorUtils
import com.ss.android.ugc.aweme.miniapp.anchor.RecommendAnchorViewModel
import com.ss.android.ugc.aweme.music.model.Music
import com.ss.android.ugc.aweme.port.`in`.ICommerceService
import com.ss.android.ugc.aweme.port.`in`.IFetchRecommendAnchorCallback
import com.ss.android.ugc.aweme.port.`in`.legacy.ILegacyCommerceService
import com.ss.android.ugc.aweme.services.IExternalService
import com.ss.android.ugc.aweme.shortvideo.AVNationalTask
import com.ss.android.ugc.aweme.shortvideo.TaskAnchorInfo
import com.ss.android.ugc.aweme.shortvideo.edit.MicroAppModel
import com.ss.android.ugc.aweme.shortvideo.util.ToolsLogUtil
import com.ss.android.ugc.aweme.utils.GsonProvider
import com.ss.android.ugc.aweme.utils.GsonUtil
import com.ss.ugc.aweme.commerce.Anchor
import com.ss.ugc.aweme.commerce.CommerceModel
import com.ss.ugc.aweme.commerce.Mission
import com.ss.ugc.aweme.live.LiveModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class CommerceServiceImpl : ICommerceService {

    val legacyServiceHolder = LegacyServiceHolder()

    /**
     * Casts whatever the holder returns, so a holder object of another type fails here with a
     * ClassCastException.
     */
    override fun legacyCommerceService(): ILegacyCommerceService =
        legacyServiceHolder.get() as ILegacyCommerceService

    /**
     * These three methods only forward to the CommerceMediaServiceImpl singleton and add no logic
     * of their own.
     */
    override fun shouldUseCommerceMusic(): Boolean {
        return CommerceMediaServiceImpl.getInstance().shouldUseCommerceMusic();
    }

    override fun isNotCommerceMusic(music: Music?): Boolean {
        return CommerceMediaServiceImpl.getInstance().isNotCommerceMusic(music)
    }

    override fun isCommerceUser(): Boolean {
        return CommerceMediaServiceImpl.getInstance().isCommerceUser()
    }

    /**
     * Returns null when the string is null or empty, or when the external service or its commerce
     * service cannot be obtained; otherwise the built model is returned with the source type
     * stamped on its anchor.
     */
    override fun setCommerceDataSource(dataString: String?, sourceType: Int): CommerceModel? {
        var anchorCommerceModel: CommerceModel? = null
        if (!dataString.isNullOrEmpty()) {
            val externalService = ServiceManagerExt.getOrNull(IExternalService::class.java)
            if (externalService != null) {
                val commerceService = externalService.commerceService()
                if (commerceService != null) {
                    anchorCommerceModel = commerceService.buildCommerceModel(dataString, null)
                    // Creates an anchor when the built model has none, so a non-null result always
                    // carries an anchor that holds the source.
                    anchorCommerceModel!!.anchor = anchorCommerceModel!!.anchor ?: Anchor()
                    anchorCommerceModel!!.anchor!!.source = sourceType
                }
            }

        }
        return anchorCommerceModel
    }

    override fun removeStarAtlasInfo() {
        // The glue singleton is checked for null before the call, so a missing instance makes this
        // a no-op.
        if (CommercializeGlueService.getInstance() != null) {
            CommercializeGlueService.getInstance().removeStarAtlasInfo()
        }
    }

    override fun getCommerceModelFromSchema(url: String?): CommerceModel? = GameAnchorUtils.getCommerceModelFromSchema(url)


    /**
     * Returns true when the model carries no commerce data. A null model gives true. An anchor
     * whose type is not NO_TYPE and is not in the quick-publish allow list returns false at once.
     * Otherwise any mission id, taskId, outerStarAtlas or marketing tools data makes the result
     * false.
     */
    override fun checkNoCommerceData(model: CommerceModel?): Boolean {
        var hasCommerceData = false

        if (model != null) {
            if (model.anchor != null && model.anchor!!.type != AnchorBusinessType.NO_TYPE.TYPE) {

                var allowList: ArrayList<*>?
                try {
                    // Starts from the default list so that a null settings value leaves the
                    // default in place.
                    allowList = AnchorQuickPublishConfig.DEFAULT
                    val settingsValue = SettingsManager.getInstance().getValueSafely(
                        "composer_anchor_quick_publish_allow_list",
                        ArrayList::class.java,
                        allowList
                    ) as ArrayList<*>?
                    if (settingsValue != null) {
                        allowList = settingsValue
                    }
                } catch (e: Throwable) {
                    // Any Throwable from the settings read, including a failed cast, falls back to
                    // the default list.
                    allowList = AnchorQuickPublishConfig.DEFAULT
                }

                // Anchor types outside the quick-publish allow list count as commerce data
                if (!ViewUtils.containsItem(model.anchor!!.type.toString() + "", allowList)) {
                    hasCommerceData = true
                    return !hasCommerceData
                }
            }


            if (model.mission != null && !TextUtils.isEmpty(model.mission!!.id)
            ) {
                hasCommerceData = true
            } else if (!TextUtils.isEmpty(model.taskId) ||
                !TextUtils.isEmpty(model.outerStarAtlas)
            ) {
                hasCommerceData = true
            } else if (!TextUtils.isEmpty(model.enterpriseMarketingToolsData)) {
                hasCommerceData = true
            }
        }
        return !hasCommerceData
    }

    /**
     * Returns true when image posts cannot carry this data: a null model, an anchor type outside
     * AnchorTypeAllowList, a taskId or marketing tools data. Unlike checkNoCommerceData, mission
     * and star-atlas fields are not checked.
     */
    override fun checkNotSupportCommerceDataForImage(model: CommerceModel?): Boolean {

        if (model == null) return true

        if (model.anchor != null && model.anchor!!.type != AnchorBusinessType.NO_TYPE.TYPE
            && !AnchorTypeAllowList.allowedTypes.value.contains(model.anchor!!.type)) {
            return true
        }
        if (!TextUtils.isEmpty(model.taskId)) {
            return true
        }
        if (!TextUtils.isEmpty(model.enterpriseMarketingToolsData)) {
            return true
        }

        return false
    }

    /**
     * Returns the model unchanged when the template id is empty or an anchor already exists.
     * Otherwise it attaches an IMAGE_TEMPLATE anchor whose content is {"image_template_id": id}.
     */
    override fun imageTemplateConvert2CommerceData(model: CommerceModel?, imageTemplateId: String?): CommerceModel? {

        if (TextUtils.isEmpty(imageTemplateId)) {
            return model
        }
        if (hasExistingAnchor(model)) {
            return model
        }
        ToolsLogUtil.i(
            ToolsLogBusiness.ImageTemplate,
            "anchor imageTemplate is add"
        )
        var anchorContent: String? = null
        try {
            val jsonObject = JSONObject()
            jsonObject.put("image_template_id", imageTemplateId)
            // If building the JSON fails, anchorContent stays null and the anchor is still
            // attached, with null content.
            anchorContent = ViewUtils.jsonToString(jsonObject)
        } catch (ignored: JSONException) {
        }
        attachAnchor(model!!, AnchorBusinessType.IMAGE_TEMPLATE.TYPE, anchorContent)
        return model
    }

    /**
     * Builds {"content": {"title": {...}, "filter_id": {...}}} keyed by list index. For example,
     * with three beans where only the second has an empty filter id, both maps get the keys "0"
     * and "2".
     */
    override fun imageFilterConvert2CommerceData(
        model: CommerceModel?,
        list: List<Any>?
    ): CommerceModel? {

        if (hasExistingAnchor(model)) {
            return model
        }
        val anchorBean = JSONObject()

        val contentJsonObject = JSONObject()
        val idBean = JSONObject()
        val titleBean = JSONObject()
        try {
            for (i in list!!.indices) {
                // Every element must be an ImageEditBean. Only JSONException is caught, so any
                // other element type throws a ClassCastException out of this method.
                val filterId = (list[i] as ImageEditBean).filterInfo.filterId
                val filterTitle = (list[i] as ImageEditBean).filterInfo.filterName
                if (!TextUtils.isEmpty(filterId)) {
                    idBean.put(i.toString(), filterId)
                    titleBean.put(i.toString(), filterTitle)
                }
            }
            contentJsonObject.put("title", titleBean)
            contentJsonObject.put("filter_id", idBean)
            anchorBean.put("content", contentJsonObject)

        } catch (ignored: JSONException) {
        }
        attachAnchor(
            model!!,
            AnchorBusinessType.IMAGE_FILTER.TYPE, ViewUtils.jsonToString(anchorBean)
        )
        return model
    }

    /**
     * Same JSON shape as the image filter converter, but each element is a Pair whose first value
     * is the filter id String and whose second is the title. The anchor type is still
     * IMAGE_FILTER.
     */
    override fun infiniFilterConvert2CommerceData(
        model: CommerceModel?,
        list: List<Any>?
    ): CommerceModel? {
        if (hasExistingAnchor(model)) {
            return model
        }
        val anchorBean = JSONObject()
        val contentJsonObject = JSONObject()
        val idBean = JSONObject()
        val titleBean = JSONObject()
        try {
            for (i in list!!.indices) {
                val filterId = (list.get(i) as Pair<*, *>).first as String?
                val filterTitle = (list.get(i) as Pair<*, *>).second
                if (!TextUtils.isEmpty(filterId)) {
                    idBean.put(i.toString(), filterId)
                    titleBean.put(i.toString(), filterTitle)
                }
            }
            contentJsonObject.put("title", titleBean)
            contentJsonObject.put("filter_id", idBean)
            anchorBean.put("content", contentJsonObject)

        } catch (ignored: JSONException) {
        }
        attachAnchor(
            model!!,
            AnchorBusinessType.IMAGE_FILTER.TYPE, ViewUtils.jsonToString(anchorBean)
        )
        return model
    }

    /**
     * A null task returns the original model, which may itself be null. Otherwise the task id goes
     * into both mission.id and taskId.
     */
    override fun appendNationalTaskInfoForCommerceModel(
        originCommerceModel: CommerceModel?,
        info: AVNationalTask?
    ): CommerceModel? {
        if (info == null) {
            return originCommerceModel
        }
        var commerceModel: CommerceModel? = originCommerceModel
        if (commerceModel == null) {
            commerceModel = CommerceModel()
        }
        if (commerceModel.mission == null) {
            commerceModel.mission = Mission()
        }
        commerceModel.mission!!.id = info.id
        commerceModel.mission!!.name = info.missionName
        commerceModel.mission!!.type = "3"
        val taskAnchor = info.anchor
        if (taskAnchor != null) {
            // Only replaces the anchor when the task has one, so an anchor already on the model
            // stays otherwise.
            commerceModel.anchor = toAnchor1(taskAnchor, 5)
        }
        // Always overwrites starAtlasExtra, even with null, unlike the fill-only-when-empty rule
        // in fillNationalTaskOrChallengeForCommerceModel.
        commerceModel.starAtlasExtra = info.starAtlasExtra
        commerceModel.taskId = info.id

        return commerceModel
    }


    override fun getMissionParams(intent: Intent?): HashMap<String, String> {
        val extras = intent!!.extras
        return getMissionParamsFromBundle(extras)
    }

    /**
     * Both keys are added only when both values are non-empty; otherwise the returned map is
     * empty.
     */
    override fun getMissionParamsFromBundle(bundle: Bundle?): HashMap<String, String> {
        val params = HashMap<String, String>()
        if (bundle != null) {
            val missionId = bundle.getString("mission_id")
            val missionType = bundle.getString("mission_type")
            if (!TextUtils.isEmpty(missionId) && !TextUtils.isEmpty(missionType)) {
                ViewUtils.putSafely(params, "mission_id", missionId!!)
                ViewUtils.putSafely(params, "mission_type", missionType!!)
            }
        }
        return params
    }

    override fun openAdOpenUrl(context: Context?, url: String?, isStick: Boolean): Boolean {
        return AdOpenHelper.openAdUrl(context, url, isStick, null)
    }

    /**
     * Builds a container request from the context and both URLs and returns whatever the ad
     * container service reports for opening it.
     */
    override fun openAdWebUrl(context: Context?, url: String?, openUrl: String?): Boolean {
        val adWebService: IAdContainerService = AdContainerServiceProvider.getService()
        val requestBuilder = AdContainerRequestBuilder()
        requestBuilder.setContext(context)
        requestBuilder.url = url
        requestBuilder.openUrl = openUrl
        return adWebService.openWebUrl(requestBuilder.build())
    }

    /**
     * Returns null for empty input, a null parse result or a JSON syntax error. Otherwise it adds
     * two fixed keys to the model's extra JSON and serializes the whole MicroAppModel as the
     * content of a MICRO_APP anchor.
     */
    override fun microAppModelConvert2CommerceData(anchorContent: String?): CommerceModel? {
        if (TextUtils.isEmpty(anchorContent)) {
            return null
        }

        val microAppModel: MicroAppModel
        try {
            microAppModel =
                GsonProtectorUtils.fromJson(GsonProvider.get().gson, anchorContent, MicroAppModel::class.java) ?: return null
        } catch (e: JsonSyntaxException) {
            //没有必要抛出异常
            return null
        }

        var extraData = JSONObject()
        val extraStr = microAppModel.extra
        if (extraStr != null) {
            try {
                // If extra is not valid JSON, extraData stays a new empty object, so the old extra
                // is replaced by one that holds only the two added keys.
                extraData = JSONObject(JSONTokenerGetter.get(extraStr))
            } catch (ignored: JSONException) {
            }

        }
        try {
            extraData.put("mp_shoot_way", "open_sdk_client")
            extraData.put("mp_bind_channel", "open_sdk_client")
            microAppModel.extra = ViewUtils.jsonToString(extraData)
        } catch (ignored: JSONException) {
        }

        // Serialized after extra is rewritten, so the anchor content includes the added keys.
        val content = GsonUtil.toJson(microAppModel)
        val anchor = Anchor()
        val model = CommerceModel()
        model.anchor = anchor

        anchor.type = AnchorBusinessType.MICRO_APP.TYPE
        anchor.title = microAppModel.anchorTitle
        anchor.content = content
        // Source 4 and "outer_add" set this anchor apart from the "inner_auto_add" anchors that
        // attachAnchor creates.
        anchor.source = 4
        anchor.from = "outer_add"

        return model
    }

    override fun updateNationalTaskIdFromChallenge(model: CommerceModel?, challengeId: String?): CommerceModel {
        var model = model
        if (model == null) {
            model = CommerceModel()
        }
        // Assigned even when challengeId is null, which clears any taskId set earlier.
        model.taskId = challengeId
        model.commerceChallengeWithNationalTask =
            IExternalService.getOrDefault().legacyService().isFromCommerceChallengeWithNationalTask
        return model
    }


    /**
     * Mission fields are set only when a task is given, and taskId only when challengeId is
     * non-empty. starAtlasExtra is filled only when it is empty. The national-task flag is always
     * overwritten from the legacy service.
     */
    override fun fillNationalTaskOrChallengeForCommerceModel(
        originCommerceModel: CommerceModel?,
        task: AVNationalTask?,
        challengeId: String?,
        anchorInfo: TaskAnchorInfo?
    ): CommerceModel {
        var anchorCommerceModel = originCommerceModel
        if (anchorCommerceModel == null) {
            anchorCommerceModel = CommerceModel()
        }
        if (task != null) {
            if (anchorCommerceModel.mission == null) {
                anchorCommerceModel.mission = Mission()
            }
            anchorCommerceModel.mission!!.id = task.getId()
            anchorCommerceModel.mission!!.name = task.missionName
            anchorCommerceModel.mission!!.type = task.getMissionType()
            if (TextUtils.isEmpty(anchorCommerceModel.starAtlasExtra) && !TextUtils.isEmpty(task.starAtlasExtra)) {
                anchorCommerceModel.starAtlasExtra = task.starAtlasExtra
            }
        }
        if (!challengeId.isNullOrEmpty()) {
            anchorCommerceModel.taskId = challengeId
        }
        // Converted even when anchorInfo is null, but the result is used only for non-null input,
        // so an existing anchor is kept.
        val anchor = toAnchor1(anchorInfo, 5)
        if (anchorInfo != null) {
            anchorCommerceModel.anchor = anchor
        }
        anchorCommerceModel.commerceChallengeWithNationalTask =
            IExternalService.getOrDefault().legacyService().isFromCommerceChallengeWithNationalTask
        return anchorCommerceModel
    }

    /**
     * Returns false for a null model or mission; otherwise the mission decides.
     */
    override fun getShouldExcludeCustomStickerEntrance(commerceModel: CommerceModel?): Boolean {
        var shouldExcludeCustomStickerEntrance = false
        if (commerceModel==null || commerceModel.mission==null){
            return shouldExcludeCustomStickerEntrance
        }else{
            return commerceModel.mission!!.shouldExcludeCustomStickerEntrance()
        }
    }

    /**
     * The model changes only when the task type is 5 and the first sticker id is non-empty. For
     * example, stickerIds ["a"] sets the flag, while [""] returns the original model untouched,
     * which may be null.
     */
    override fun updateExcludeCustomStickerEntrance(originCommerceModel: CommerceModel?, isExclusiveSticker: Boolean, info: AVNationalTask?): CommerceModel? {
        var commerceModel: CommerceModel? = originCommerceModel
        if (info!!.getTaskType() != null && info!!.getTaskType()
                .toInt() == 5 && (info!!.stickerIds != null && info!!.stickerIds.size > 0 && !TextUtils.isEmpty(
                info!!.stickerIds!!.get(0)
            ))
        ) {

            if (commerceModel == null) {
                commerceModel = CommerceModel()
            }
            if (commerceModel.mission == null) {
                commerceModel.mission = Mission()
            }
            commerceModel.mission!!.excludeCustomStickerEntrance = isExclusiveSticker
        }
        return commerceModel
    }


    /**
     * id, name and type are always overwritten, even with nulls, while starAtlasExtra is filled
     * only when it is empty.
     */
    override fun updateMissionInfo(
        originCommerceModel: CommerceModel?,
        missionId: String?,
        missionName: String?,
        missionType: String?,
        starAtlasExtra: String?
    ): CommerceModel {
        var originCommerceModel = originCommerceModel
        if (originCommerceModel == null) {
            originCommerceModel = CommerceModel()
        }
        if (originCommerceModel.mission == null) {
            originCommerceModel.mission = Mission()
        }
        originCommerceModel.mission!!.id = missionId
        originCommerceModel.mission!!.name = missionName
        originCommerceModel.mission!!.type = missionType
        if (!starAtlasExtra.isNullOrEmpty() && TextUtils.isEmpty(originCommerceModel.starAtlasExtra)) {
            originCommerceModel.starAtlasExtra = starAtlasExtra
        }
        return originCommerceModel
    }


    /**
     * outerStarAtlas is always replaced. When mission_id and mission_type in params are both
     * non-empty, the mission gets that id and type, and its name is left alone.
     */
    override fun updateStarAtlasOuter(
        originCommerceModel: CommerceModel?,
        outerStarAtlas: String?,
        params: HashMap<String?, String?>?
    ): CommerceModel {
        var originCommerceModel = originCommerceModel
        if (originCommerceModel == null) {
            originCommerceModel = CommerceModel()
        }
        originCommerceModel.outerStarAtlas = outerStarAtlas
        if (TextUtils.isEmpty(originCommerceModel.starAtlasExtra)) {
            try {
                // optString defaults to "", so outer JSON without the key sets an empty string. A
                // parse failure leaves the field as it was.
                originCommerceModel.starAtlasExtra = JSONObject(
                    JSONTokenerGetter.get(outerStarAtlas)
                ).optString("star_atlas_extra", "")
            } catch (ignored: JSONException) {
            }
        }
        if (params != null) {
            val missionId = ViewUtils.getSafely(params, "mission_id") as String?
            val missionType = ViewUtils.getSafely(params, "mission_type") as String?
            if (missionId != null && missionId.isNotEmpty() && missionType != null && missionType.isNotEmpty()) {

                if (originCommerceModel.mission == null) {
                    originCommerceModel.mission = Mission()
                }
                originCommerceModel.mission!!.id = missionId
                originCommerceModel.mission!!.type = missionType
            }
        }
        return originCommerceModel
    }


    /**
     * The ViewModel comes from a factory scoped to the activity, so calls with the same activity
     * share one RecommendAnchorViewModel and its LiveData. Each call adds another observer, and
     * LiveData removes it when the fragment's lifecycle is destroyed.
     */
    override fun createRecommendAnchorViewModel(fragmentActivity: FragmentActivity?,
                                                fragment: LifecycleOwner?,
                                                extraJsonString: String?,
                                                fetchCallback: IFetchRecommendAnchorCallback?
    ): ICommerceService.IRecommendAnchorViewModel {
        val factory = IExternalService.getOrDefault().singleCreationService()
            .getViewModelProviderCompat(fragmentActivity)

        val viewModel = factory.get(RecommendAnchorViewModel::class.java)
        // The LiveData is created lazily on the shared ViewModel, so observers added by earlier
        // calls stay attached to it.
        if (viewModel.anchorLiveData == null) {
            viewModel.anchorLiveData = MutableLiveData()
        }
        val observer = RecommendAnchorObserver(extraJsonString, fetchCallback)
        viewModel.anchorLiveData!!.observe(fragment!!, observer)
        return RecommendAnchorViewModelWrapper(viewModel, extraJsonString)
    }

    /**
     * The live mission param is parsed separately for each of three keys. Invalid JSON leaves all
     * three null, and a missing key gives "", which counts as empty.
     */
    override fun buildCommerceModel(
        extensionString: String?,
        liveModel: LiveModel?
    ): CommerceModel {
        val model = CommerceModel()
        var missionId: String? = null
        if (liveModel != null && !TextUtils.isEmpty(liveModel!!.getPublicMissionParam())) {
            try {
                missionId = JSONObject(
                JSONTokenerGetter.get(    liveModel!!.getPublicMissionParam())
                ).optString("mission_id")
            } catch (ignored: JSONException) {
            }

        }
        var taskId: String? = null
        if (null != liveModel&& !TextUtils.isEmpty(liveModel!!.getPublicMissionParam())) {
            try {
                taskId = JSONObject(
                 JSONTokenerGetter.get(   liveModel!!.getPublicMissionParam())
                ).optString("task_id")
            } catch (ignored: JSONException) {
            }

        }
        var missionType: String? = null
        if (null != liveModel&&!TextUtils.isEmpty(liveModel!!.getPublicMissionParam())) {
            try {
                missionType = JSONObject(
                    JSONTokenerGetter.get(liveModel!!.getPublicMissionParam())
                ).optString("mission_type")
            } catch (ignored: JSONException) {
            }

        }
        // Without an extension string, the model carries only a mission (when a mission id was
        // found) and a taskId.
        if (TextUtils.isEmpty(extensionString)) {
            if (!TextUtils.isEmpty(missionId)) {
                val mission = Mission()
                mission.id = missionId
                if (!TextUtils.isEmpty(missionType)) {
                    mission.type = missionType
                }
                model.mission = mission
            }
            if (!TextUtils.isEmpty(taskId)) {
                model.taskId = taskId
            }
            return model
        }
        // From here a Mission is always created, even if all its fields are null, unlike in the
        // branch above.
        val extensionModel = PublishExtensionModel.fromString(extensionString)
        model.relatedHotSentence = extensionModel.getRelatedHotSentence()
        model.sentenceId = extensionModel.getSentenceId()
        val anchor = Anchor()
        anchor.id = extensionModel.anchorId
        anchor.content = extensionModel.anchorContent
        anchor.type = extensionModel.anchorBusinessType
        anchor.icon = extensionModel.anchorIcon
        anchor.tag = extensionModel.anchorTag
        anchor.title = extensionModel.anchorTitle
        anchor.mpUrl = extensionModel.mpUrl
        anchor.openUrl = extensionModel.openUrl
        anchor.source = extensionModel.source
        anchor.webUrl = extensionModel.webUrl
        anchor.from = "outer_add"
        model.anchor = anchor
        val mission = Mission()
        mission.setMissionExtra(extensionModel.missionExtra)
        // A non-empty mission id or task id from the live param wins over the extension value.
        // Mission type and name always come from the extension.
        mission.id = if (TextUtils.isEmpty(missionId)) extensionModel.missionId else missionId
        mission.name = extensionModel.missionName
        mission.type = extensionModel.missionType
        mission.excludeCustomStickerEntrance = extensionModel.excludeCustomStickerEntrance
        model.mission = mission
        model.taskId =
            if (TextUtils.isEmpty(taskId)) extensionModel.taskId else taskId
        model.nationalTaskEnterFrom = extensionModel.nationalTaskEnterFrom
        model.commerceChallengeWithNationalTask = extensionModel.commerceChallengeWithNationalTask
        model.setNationalTaskExtra(extensionModel.nationalTaskExtra)
        model.outerStarAtlas = extensionModel.outerStarAtlas
        model.setStarAtlasInfo(extensionModel.getStarAtlasInfo())
        model.starAtlasExtra = extensionModel.starAtlasExtra
        model.avatarDecorationId = extensionModel.getAvatarDecorationId()
        model.enterpriseMarketingToolsData = extensionModel.enterpriseMarketingToolsData
        if (extensionModel.enterpriseMarketingToolsData != null) {
            try {
                // Takes the first element of the JSON array as a MarketingToolStruct. Any
                // exception, such as an empty array or bad JSON, leaves postAwemeData unset.
                model.setPostAwemeData(GsonUtil.fromJson(JSONArray(JSONTokenerGetter.get(extensionModel.enterpriseMarketingToolsData)).get(0).toString(), MarketingToolStruct::class.java).postAwemeData)

            } catch (ignored: Exception) {
            }

        }
        model.seedId = extensionModel.seedId
        model.seedName = extensionModel.seedName
        model.setReferSeedId(extensionModel.referSeedId)
        model.setReferSeedName(extensionModel.referSeedName)
        model.setDataType(extensionModel.dataType)
        if (extensionModel.extraData != null) {
            val extraDataJson = GsonProtectorUtils.toJson(
                GsonProvider.get().gson,
                extensionModel.extraData
            )
            model.setExtraDataJson(extraDataJson)
        }
        return model
    }

    companion object {

        /**
         * True only for a non-null model with an anchor whose type is not NO_TYPE. Such a case is
         * logged with the type.
         */
        @JvmStatic
        fun hasExistingAnchor(model: CommerceModel?): Boolean {
            if (model != null && model.anchor != null && model.anchor!!.type != AnchorBusinessType.NO_TYPE.TYPE) {
                ToolsLogUtil.i(
                    ToolsLogBusiness.ImageTemplate,
                    "anchor exist type is" + model.anchor!!.type
                )
                return true
            }
            return false

        }

        /**
         * Always replaces any existing anchor with a new one marked source 10 and
         * "inner_auto_add", so callers check hasExistingAnchor first.
         */
        @JvmStatic
        fun attachAnchor(model: CommerceModel, anchorType: Int, anchorContent: String?) {

            val anchor = Anchor()
            model.anchor = anchor
            anchor.type = anchorType
            anchor.content = anchorContent
            anchor.source = 10
            anchor.from = "inner_auto_add"
        }


    }
}

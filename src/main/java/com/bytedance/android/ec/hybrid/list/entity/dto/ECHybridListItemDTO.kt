/*
 * Models one list card that Gson fills from snake_case JSON, and turns it into an
 * ECHybridListItemVO. transform2VO copies layout and id fields, collects action URLs and converts
 * the three kinds of track logs through ECHybridTrackDataConverter. It also builds an optional SSR
 * parameter, flags cache data, and picks the raw item data from itemData or itemDataEncode. It
 * then runs any model transformer registered for the item type. Last, it merges the list-wide log
 * parameters from ECHybridCommonData into the track params.
 */
package com.bytedance.android.ec.hybrid.list.entity.dto

import X.ECHybridItemDigestDTO
import X.ECHybridItemOperationType
import X.ECHybridItemStyleDTO
import X.ECHybridItemStyleVO
import X.ECHybridJsonUtils
import X.ECHybridListActionDTO
import X.ECHybridLynxCardExtraDTO
import X.ECHybridSsrConfigDTO
import X.ECHybridTrackDataConverter
import X.ECHybridTrackDataDTO
import X.ECHybridTrackDataVO
import X.ECLynxSsrParamType
import X.ViewUtils2

import android.util.Base64

import com.bytedance.android.btm.api.util.toMap
import com.bytedance.android.ec.hybrid.card.api.ECLynxSsrParam
import com.bytedance.android.ec.hybrid.list.ECHybridListEngine
import com.bytedance.android.ec.hybrid.list.ability.ModelTransformer
import com.bytedance.android.ec.hybrid.list.entity.ECHybridListItemVO
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.HashMap

/**
 * 列表 Item DTO
 */
class ECHybridListItemDTO: Serializable {

    /**
     * 栅格样式
     */
    @SerializedName("span_size")
    var spanSize: Int? = null

    /**
     * Item 类型
     */
    @SerializedName("item_type")
    var itemType: Int? = null

    /**
     * 动作
     */
    @SerializedName("actions")
    var actions: List<ECHybridListActionDTO>? = null

    /**
     * 卡片 id
     */
    @SerializedName("item_id")
    var itemId: String? = null

    /**
     * 操作类型
     */
    @SerializedName("item_operation_type")
    var itemOperationType: ECHybridItemOperationType? = null

    /**
     * 操作 path
     */
    @SerializedName("item_operation_paths")
    var itemOperationPaths: List<String>? = null

    /**
     * 上报数据
     */
    @SerializedName("track_data")
    var trackData: ECHybridTrackDataDTO? = null

    /**
     * 数据
     */
    @SerializedName("item_data")
    var itemData: String? = null

    /**
     * JSON form of the item data, used only when itemData is null or empty. Its
     * extra.recommend_info can supply the recommend info.
     */
    @SerializedName("item_data_encode")
    var itemDataEncode: JsonElement? = null

    /**
     * 自动播放
     */
    @SerializedName("auto_play")
    var autoPlay: Int = 0

    /**
     * 滑动播放优先级
     */
    @SerializedName("play_priority")
    var playPriority: Int = 0

    /**
     * 插卡带播标志位
     */
    @SerializedName("insert_card_auto_play")
    var insertCardAutoPlay: Boolean = false

    /**
     * 插卡带播显示时间
     */
    @SerializedName("auto_play_duration")
    var autoPlayDuration: Int? = null

    /**
     * 额外参数
     */
    @SerializedName("extra")
    var extra: ECNAMallCardExtra? = null

    @SerializedName("item_digest")
    var itemDigest: ECHybridItemDigestDTO? = null

    /**
     * transform2VO reads only showDividerLine from this.
     */
    @SerializedName("item_lynx_card_extra_data")
    var itemLynxCardExtraData: ECHybridLynxCardExtraDTO? = null

    /**
     * An SSR parameter is built only when both templateId and ssrData are present.
     */
    @SerializedName("ssr_config")
    var ssrConfig: ECHybridSsrConfigDTO? = null

    /**
     * Has no SerializedName. When non-empty, this recommend info takes precedence over the one
     * inside itemDataEncode.
     */
    var recommendInfoFromChunked: String? = null

    @SerializedName("insert_position")
    var insertPosition: Int? = null

    /**
     * Only its style value is copied into the VO's metaData.
     */
    @SerializedName("item_style")
    var itemStyle: ECHybridItemStyleDTO? = null

    @SerializedName("insert_original_position")
    var insertOriginalPosition: Int? = null

    /**
     * 插入方向
     */
    @SerializedName("insert_orientation")
    var insertOrientation: String? = null

    /**
     * 列表 Item DTO 转 VO
     */
    companion object {

        /**
         * sectionId and isCacheData are written into the VO. inputCommonData becomes the VO's
         * commonData and also supplies the log parameters merged at the end.
         */
        fun transform2VO(
            dto: ECHybridListItemDTO?,
            sectionId: String?,
            isCacheData: Boolean = false,
            inputCommonData: ECHybridCommonData? = null
        ): ECHybridListItemVO {
            // A null dto yields a bare VO with no sectionId, no common data and no isCacheData
            // attribute.
            if (dto == null) {
                return ECHybridListItemVO()
            }

            System.currentTimeMillis()
            // spanSize is stored as rank, itemType as index and itemId as cardType. commonData is
            // set only when one is given.
            val vo = ECHybridListItemVO().apply {
                this.sectionId = sectionId
                rank = dto.spanSize
                index = dto.itemType
                cardType = dto.itemId
                if (inputCommonData != null) {
                    commonData = inputCommonData
                }
            }

            /**
             * 点击事件
             */
            dto.actions?.forEach {
                // Null entries and actions without a url are skipped here. vo.listeners later
                // still gets the full list, including them.
                it ?: return@forEach
                val url = it.url ?: return@forEach
                vo.keywords.add(url)
            }

            /**
             * 操作 path
             */
            dto.itemOperationPaths?.let { vo.tagList = it }

            /**
             * 上报数据
             */
            val trackData = dto.trackData
            trackData?.let {
                val trackDataVO = ECHybridTrackDataVO()

                trackDataVO.className = trackData.className

                /**
                 * 公共上报参数
                 */
                trackDataVO.commonParams = trackData.commonParams

                // The converter receives vo as it stands at this point: section and ids are set,
                // but innerData, raw data and item data are not yet.
                trackDataVO.trackLogs = trackData.trackLogs?.let {
                    ECHybridTrackDataConverter.convert(it, trackData, vo)
                }

                trackDataVO.shopTrackLog = trackData.shopTrackLog

                trackDataVO.serverTrackLogs = trackData.serverTrackLogs?.let {
                    ECHybridTrackDataConverter.convert(it, trackData, vo)
                }

                trackDataVO.apmData = trackData.apmData

                trackDataVO.extraTrackLogs = trackData.extraTrackLogs?.let {
                    ECHybridTrackDataConverter.convert(it, trackData, vo)
                }

                trackDataVO.appLogExtra = trackData.appLogExtra

                vo.innerData = trackDataVO

                /**
                 * 公共上报参数
                 */
                trackDataVO.commonParams?.let {
                    // commonParams are wrapped under track_common_data in the ec_lynx_props_extra
                    // attribute. This happens before the common log data is merged in at the end.
                    val lynxPropsMap = HashMap<String, Any>()
                    ViewUtils2.putSafely(lynxPropsMap, "track_common_data", it)
                    vo.attributes["ec_lynx_props_extra"] = lynxPropsMap
                }
            }

            /**
             * 额外参数
             */
            dto.extra?.let { vo.applyCardExtra(it) }

            /**
             * 组件 ssr 参数
             */
            vo.ssrParam = dto.ssrConfig?.let { ssrConfig ->
                val templateId = ssrConfig.templateId ?: return@let null
                when (ssrConfig.pageMode) {
                    null, ECLynxSsrParamType.SSR_MODE_NORMAL -> {}
                }
                val ssrSchemaStringData = ssrConfig.ssrData ?: return@let null
                // Base64.decode throws on malformed input and nothing here catches it, so bad
                // ssrData makes the whole conversion throw.
                val ssrSchemaData = Base64.decode(ssrSchemaStringData, Base64.DEFAULT) ?: return@let null
                val initData = ECHybridJsonUtils.parseJsonObject(ssrConfig.initData)?.toMap()
                ECLynxSsrParam(
                    ssrSchemaData,
                    initData,
                    templateId
                )
            }

            /**
             * item 样式
             */
            dto.itemStyle?.let {
                vo.metaData = ECHybridItemStyleVO().apply {
                    style = it.style
                }
            }

            /**
             * 判断是否是预缓存数据
             */
            if (isCacheData) {
                // For any non-null dto this attribute is always written, as 1 or 0.
                vo.attributes["isCacheData"] = 1
            } else {
                vo.attributes["isCacheData"] = 0
            }

            /**
             * 是否展示分割线
             */
            val lynxCardExtraData = dto.itemLynxCardExtraData
            lynxCardExtraData?.let {
                // show_divider_line is added only when the value is present.
                val showDividerLine = it.showDividerLine ?: return@let
                ViewUtils2.putSafely(vo.attributes, "show_divider_line", showDividerLine)
            }

            /**
             * 原始数据
             */
            val (rawItemData, recommendInfo) = dto.itemData?.takeIf {
                // A non-empty itemData wins and keeps recommendInfoFromChunked as is. Otherwise
                // itemDataEncode becomes its JSON text. For example, with itemData empty,
                // itemDataEncode {"extra":{"recommend_info":"r"}} and no chunked value,
                // rawItemData is that JSON text and recommendInfo is "r". With neither field set,
                // both are null.
                it.isNotEmpty()
            }?.let {
                it to dto.recommendInfoFromChunked
            } ?: dto.itemDataEncode?.let {
                val recommendInfo = dto.recommendInfoFromChunked
                val recomendInfoNew = if (recommendInfo.isNullOrEmpty()) {
                    // Several cases throw here: a non-object item, a missing extra object, or a
                    // recommend_info that is not a string. In each case the catch falls back to
                    // the chunked value.
                    try {
                        val extraStr = it.asJsonObject.getAsJsonObject("extra")
                        val recommendInfoNew = extraStr.get("recommend_info")
                        if (recommendInfoNew != null) {
                            recommendInfoNew.asString ?: recommendInfo
                        } else {
                            recommendInfo
                        }
                    } catch (e: Throwable) {
                        recommendInfo
                    }
                } else recommendInfo
                it.toString() to recomendInfoNew
            } ?: null to null
            vo.listeners = dto.actions
            vo.rawItemData = rawItemData
            vo.setRecommendInfo(recommendInfo)

            /**
             * 转换数据
             */
            vo.setItemData(
                dto.itemType?.let {
                    // Needs both itemType and raw data, else the item data is null. The
                    // transformer registered under itemType is called. If none exists or it
                    // returns null, the raw string is used, so itemType 3 with no entry passes the
                    // raw JSON straight through.
                    val rawItemData = vo.rawItemData ?: return@let null
                    val transformer: ModelTransformer? =
                        ViewUtils2.getOrNull(ECHybridListEngine.modelTransformers, it)
                    transformer?.transform() ?: rawItemData
                }
            )
            System.currentTimeMillis()

            /**
             * 数据上报
             */
            val commonData = inputCommonData ?: return vo
            // Runs only when commonData was given and its logCommonData is non-null. putAll
            // overwrites matching keys in each log's params, so params {a:1} with logCommonData
            // {a:2,b:3} become {a:2,b:3}. Logs with null params are skipped.
            if (commonData.logCommonData != null) {
                vo.innerData?.trackLogs?.forEach {
                    it.params ?: return@forEach
                    it.params?.putAll(commonData.logCommonData ?: mapOf())
                }
                vo.innerData?.serverTrackLogs?.forEach {
                    it.params ?: return@forEach
                    it.params?.putAll(commonData.logCommonData ?: mapOf())
                }
                vo.innerData?.extraTrackLogs?.forEach {
                    it.params ?: return@forEach
                    it.params?.putAll(commonData.logCommonData ?: mapOf())
                }
                // commonParams receive the same merge when present.
                vo.innerData?.commonParams?.putAll(commonData.logCommonData ?: mapOf())
            }

            return vo
        }
    }
}

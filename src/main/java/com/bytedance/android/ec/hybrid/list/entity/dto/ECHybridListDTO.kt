/*
 * Models a list response that Gson fills from snake_case JSON, and converts it into an
 * ECHybridListVO. transform2VO builds the global style through ECHybridListStyleDTO and rebuilds
 * each item config from its JSON payload. It then fills one ECHybridCommonData from the response's
 * extra, common log data and cursor, and passes that same object to every section conversion.
 * transform2VOAsnyc hands the same arguments to ECHybridListTransformOnSubscribe behind an RxJava
 * Observable.
 */
package com.bytedance.android.ec.hybrid.list.entity.dto

import X.ECHybridItemConfigDTO
import X.ECHybridItemConfigPayloadDTO
import X.ECHybridListConfigProps
import X.ECHybridListFeatureInitializer
import X.ECHybridListTransformOnSubscribe

import com.bytedance.android.ec.hybrid.list.entity.ECHybridListVO
import com.bytedance.mt.protector.impl.GsonProtectorUtils
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import io.reactivex.Observable

import java.io.Serializable
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * 列表 DTO
 */
class ECHybridListDTO: Serializable {

    /**
     * 列表 DTO 转 VO
     *
     */
    companion object {

        private val featureFlag by lazy(ECHybridListFeatureInitializer())

        /**
         * 列表 DTO 转 VO
         */
        fun transform2VO(
            dto: ECHybridListDTO,
            isCacheData: Boolean = false,
            inputCommonData: ECHybridCommonData? = null): ECHybridListVO {
            val vo = ECHybridListVO()

            /**
             * 全局配置
             */
            vo.globalConfig = ECHybridListStyleDTO.transform2VO(dto.listStyle)

            /**
             * 组件配置
             */
            vo.itemConfigs = HashMap<String, ECHybridListVO.ECHybridListItemConfig>(dto.itemConfigs?.let { itemConfigs ->
                val map = LinkedHashMap<String, ECHybridListVO.ECHybridListItemConfig>(itemConfigs.size)
                itemConfigs.forEach {
                    val key = it.key
                    val value = ECHybridListVO.ECHybridListItemConfig(null)
                    // A new Gson parses each config's payload into ECHybridItemConfigPayloadDTO.
                    // The result is handled as nullable, so when it is null the key is still
                    // added, with null props.
                    val jsonObj = GsonProtectorUtils.fromJson(
                        Gson(),
                        it.value?.payload,
                        ECHybridItemConfigPayloadDTO::class.java
                    )

                    jsonObj?.ecBizCardId?.let { ecBizCardId ->

                    }
                    jsonObj?.bizType?.let { bizType ->

                    }

                    /**
                     * 添加 props
                     */
                    val propsMap = jsonObj?.props
                    value.lynxConfig = ECHybridListConfigProps().apply { props = propsMap }
                    map.put(key, value)
                }
                // The LinkedHashMap is copied into a HashMap, so vo.itemConfigs keeps no key
                // order. A null itemConfigs gives an empty map, never null.
                map
            } ?: emptyMap())

            /**
             * 数据
             */
            val commonData = inputCommonData ?: ECHybridCommonData(
                pageNum = -1,
                indexInPage = -1,
                curPageCardNum = -1,
                sessionId = "",
                abValues = null,
                logCommonData = null,
                ecomSceneId = null,
                nextPageCursor = null,
            )
            // These writes change inputCommonData itself when one is passed, so the caller's
            // object ends up holding this response's session, log data and cursor. A missing
            // session_id becomes an empty string.
            commonData.sessionId = dto.extra?.get("session_id") ?: ""
            commonData.logCommonData = dto.commonLogData
            commonData.nextPageCursor = dto.cursor

            val sections = dto.sections
            // Every section receives this same commonData object rather than a copy. A null
            // sections list leaves vo.sections null rather than empty.
            val mappedSections = sections?.map {
                ECHybridListSectionDTO.transform2VO(it, isCacheData, commonData)
            }
            vo.sections = mappedSections
            // globalParams gets the whole extra map, including the session_id entry that was read
            // above.
            vo.globalParams = dto.extra

            return vo
        }

        /**
         * 异步转换
         */
        fun transform2VOAsnyc(
            dto: ECHybridListDTO,
            isCacheData: Boolean = false,
            inputCommonData: ECHybridCommonData? = null
        ): Observable<ECHybridListVO> {
            // Observable.create runs the subscribe callback when something subscribes, once per
            // subscriber, so no work starts before subscription.
            return Observable.create(ECHybridListTransformOnSubscribe(dto, isCacheData, inputCommonData))
        }
    }


    /**
     * 列表样式配置
     */
    @SerializedName("list_style")
    var listStyle: ECHybridListStyleDTO? = null

    /**
     * 组件配置
     */
    @SerializedName("item_configs")
    var itemConfigs: Map<String, ECHybridItemConfigDTO>? = null

    /**
     * 列表节
     */
    @SerializedName("sections")
    var sections: List<ECHybridListSectionDTO>? = null

    /**
     * 游标
     */
    @SerializedName("cursor")
    var cursor: Int = 0

    /**
     * 刷新是否维持状态
     */
    @SerializedName("refresh_keep_select")
    var refreshKeepSelect: Boolean = false

    /**
     * 预加载阈值
     */
    @SerializedName("pre_request_count")
    var preRequestCount: Int? = null

    /**
     * 单次请求返回上限
     */
    @SerializedName("next_page_count")
    var nextPageCount: Int? = null

    /**
     * 额外数据
     */
    @SerializedName("extra")
    var extra: Map<String, String>? = null

    /**
     * 列表级别的公共上报参数
     */
    @SerializedName("common_log_data")
    var commonLogData: Map<String, Any>? = null

    /**
     * 是否还有下一页
     */
    @SerializedName("has_more")
    var hasMore: Boolean = true
}

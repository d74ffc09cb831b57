/*
 * Holds one list section as Gson reads it from JSON and turns it into an ECHybridListSectionVO.
 * transform2VO copies the section key, column count, type, style and extra params onto a new VO.
 * It converts each item through ECHybridListItemDTO.transform2VO, giving each one its own common
 * data. It then submits the finished VO to ECHybrid.executor wrapped in a VOSubmitTask and returns
 * it without waiting.
 */
package com.bytedance.android.ec.hybrid.list.entity.dto

import X.OperationType
import X.VOSubmitTask
import com.bytedance.android.ec.hybrid.ECHybrid
import com.bytedance.android.ec.hybrid.list.entity.ECHybridListSectionVO
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ECHybridListSectionDTO : Serializable {

    /**
     * section id
     */
    @SerializedName("section_id")
    var sectionId: String? = null

    /**
     * 数据操作类型
     */
    @SerializedName("operation_type")
    var operationType: OperationType? = null

    @SerializedName("operation_animated")
    var operationAnimated = false

    /**
     * 滚动定位的位置
     */
    @SerializedName("operation_scroll_location")
    var operationScrollLocation = 0

    @SerializedName("operation_scroll_location_delay")
    var operationScrollLocationDelay = 0

    /**
     * layout_column：一行几列
     */
    @SerializedName("layout_column")
    var layoutColumn = 0

    /**
     * 块类型
     */
    @SerializedName("type")
    var type = 0

    /**
     * 块的layout style
     */
    @SerializedName("section_style")
    var sectionStyle: ECHybridListStyleDTO? = null

    /**
     * When null, the VO's items stay null; otherwise they are converted in list order.
     */
    @SerializedName("items")
    var items: ArrayList<ECHybridListItemDTO>? = null

    /**
     * 业务自定义参数
     */
    @SerializedName("extra")
    var extra: Map<String, String>? = null

    /**
     * These are not copied onto the section VO; they travel to each item inside its
     * ECHybridCommonData.
     */
    @SerializedName("ab_values")
    var abValues: Map<String, Any>? = null

    companion object {
        /**
         * DTO转VO
         */
        fun transform2VO(
            dto: ECHybridListSectionDTO?,
            doFallback: Boolean = false,
            ecHybridCommonData: ECHybridCommonData? = null
        ): ECHybridListSectionVO {
            // A null DTO yields an empty VO, and nothing is submitted to the executor.
            dto ?: return ECHybridListSectionVO()
            val vo = ECHybridListSectionVO().apply {
                sectionKey = dto.sectionId
                val status = dto.operationType
                displayMode = dto.layoutColumn
                layoutType = dto.type
                layoutConfig = ECHybridListStyleDTO.transform2VO(dto.sectionStyle)
                // sectionKey is assigned just above, so each item receives the section id; moving
                // that assignment below this line would pass the old VO value instead.
                items = dto.items?.mapIndexed { index, itemDto ->
                    ECHybridListItemDTO.transform2VO(
                        itemDto,
                        sectionKey,
                        doFallback,
                        ecHybridCommonData?.let {
                            // A fresh copy is built per item, keeping the caller's page fields and
                            // adding this item's position; for a section of 3 items the indexes
                            // are 0, 1 and 2, each with sectionItemsCount 3. When the caller
                            // passes no common data, the items get null.
                            ECHybridCommonData(
                                pageNum = it.pageNum,
                                itemIndex = index,
                                sectionItemsCount = dto.items?.size ?: -1,
                                sessionId = it.sessionId,
                                abValues = dto.abValues,
                                logCommonData = it.logCommonData,
                                ecomSceneId = it.ecomSceneId,
                                nextPageCursor = it.nextPageCursor
                            )
                        }
                    )
                }
                params = dto.extra
            }
            // Submitted only after all fields are set, so the task sees the complete VO.
            ECHybrid.executor.submit(VOSubmitTask(vo))
            return vo
        }
    }
}

/*
 * Holds one snapshot of an interactive room's state: its grid matrix, visible area, raw SEI
 * string, layout index and optional PK data. Equality is by value across all five fields. hashCode
 * folds the fields in the same order that equals checks them, so equal snapshots give equal
 * hashes.
 */
package com.bytedance.android.live.datacenter

import android.graphics.Matrix
import android.graphics.RectF

class InteractStatus(
    /**
     * 当前语聊房的布局矩阵
     */
    val gridMatrix:Matrix ,
    /**
     * 当前语聊界面的可见区域
     */
    val visibleArea:RectF ,
    val seiRaw:String ,
    /**
     * 多人连麦布局
     */
    val uiLayoutIndex:Int ,
    /**
     *PK Boost/Score/Status/...
     */
    val businessData: PkBusinessData? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InteractStatus) return false

        // RectF compares its four coordinates, so a copy with the same bounds still counts as
        // equal.
        if (gridMatrix != other.gridMatrix) return false
        if (visibleArea != other.visibleArea) return false
        if (seiRaw != other.seiRaw) return false
        if (uiLayoutIndex != other.uiLayoutIndex) return false
        if (businessData != other.businessData) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from gridMatrix, then does 31 * result + field for each later field. The Int
        // layout index is added as is, and a null businessData adds 0.
        var result = gridMatrix.hashCode()
        result = 31 * result + visibleArea.hashCode()
        result = 31 * result + seiRaw.hashCode()
        result = 31 * result + uiLayoutIndex
        result = 31 * result + (businessData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "InteractStatus(gridMatrix=$gridMatrix, visibleArea=$visibleArea, seiRaw=$seiRaw, uiLayoutIndex=$uiLayoutIndex, businessData=$businessData)"
    }

}

/*
 * Optional list-holder hooks whose default bodies do nothing, so implementers override only what
 * they need. cardIndexInSection defaults to -1 and tryFindElementByName to null.
 */
package com.bytedance.android.ec.hybrid.list.holder

import android.view.View

interface IHybridListViewHolder {
    fun playVideo(startTime: Long? = null) {}

    fun saveCurrentFrame(physicalStop: Boolean) {}

    fun onRefresh(itemIds: List<String>) {}
    fun cardIndexInSection(): Int = -1

    fun updateCardRadius() {}

    /**
     * 尝试找到View中含有对应Id的View
     */
    fun tryFindElementByName(renderLynxViewId: String): View? {
        return null
    }
}

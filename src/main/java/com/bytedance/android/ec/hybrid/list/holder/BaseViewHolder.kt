/*
 * Base list holder that carries the bound item, its adapter and engine, and provides empty hooks
 * for subclasses to override. A private state is put back to IDLE by both reset and playVideo.
 */
package com.bytedance.android.ec.hybrid.list.holder

import X.ExtraData
import X.HybridAbilityManager
import X.ViewHolderState
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.android.ec.hybrid.list.ECHybridListAdapter
import com.bytedance.android.ec.hybrid.list.entity.ECHybridListItemVO

/**
 * 牌子的基类
 * 包含填牌子过程中的一系列回调
 */
abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view), IHybridListViewHolder {
    // 牌子需要的数据
    var item: ECHybridListItemVO? = null
    // 牌子的宿主应该是adapter
    var adapter: ECHybridListAdapter? = null

    var engine: HybridAbilityManager? = null

    // 是否有视频播放器
    var hasPlayer = false

    private var state = ViewHolderState.IDLE

    var isFirstScreenReady = -1

    open fun onAttach() {
    }

    open fun onDetach() {
    }

    /**
     * Returns the same -1 as the interface default, meaning no position within the section.
     */
    override fun cardIndexInSection(): Int {
        return -1
    }

    /**
     * Walks the inner items in order and returns the first non-empty string "btm" param of an item
     * typed "show_product". Non-string or empty values are skipped, and the result is null when
     * the item, its inner data or any match is missing.
     */
    fun parseBtm(): String? {
        item?.innerData?.items?.forEach {
            if (it.type == "show_product") {
                val btm = it.params?.get("btm") as? String
                if (!btm.isNullOrEmpty()) {
                    return btm
                }
            }
        }
        return null
    }

    open fun updateExtraData(extra: ExtraData) {
    }

    open fun onVisibilityChanged(from: String, to: String, playerAbility: Boolean) {
    }

    open fun sendLynxCardEvent(eventName: String, params: Map<String, Any>?) {

    }

    /**
     * 复位ViewHolder的状态
     */
    open fun reset() {
        state = ViewHolderState.IDLE
    }

    override fun playVideo(startTime: Long?) {
        // Subclasses that call super here also drop their state back to IDLE.
        state = ViewHolderState.IDLE
    }
}

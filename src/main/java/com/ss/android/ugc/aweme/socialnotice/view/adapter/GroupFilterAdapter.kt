package com.ss.android.ugc.aweme.socialnotice.view.adapter

import X.GroupFilterDefaults
import X.GroupFilterItem
import X.OnGroupFilterListener
import X.ViewUtils2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ugc.aweme.common.adapter.BaseAdapter
import com.ss.android.ugc.aweme.notice.api.NoticeManager
import com.ss.android.ugc.aweme.setting.SkinResourceManager
import com.ss.android.ugc.aweme.utils.visibleIf

/**
 * Single-selection filter list: selectedGroupId is the only selection state, and every row derives
 * its look from it when bound.
 */
class GroupFilterAdapter : BaseAdapter<GroupFilterItem>() {

    companion object {
        const val defaultGroupId = 0
    }

    var listener: OnGroupFilterListener? = null

    var selectedGroupId = GroupFilterDefaults.getInitialGroupId()

    override fun onCreateBasicViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val view = ViewUtils2.inflate(
            2131558878,
            LayoutInflater.from(parent?.context), parent,
            false
        )
        return GroupFilterViewHolder(
            view!!
        )
    }

    override fun onBindBasicViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        if (holder !is GroupFilterViewHolder) return
        val item = data[position]
        // Local copy so the whole bind compares against one value.
        val selectedGroupId = selectedGroupId

        // ------ 设置item UI --------
        item.iconRes.takeIf { it != 0 }?.let {
            holder.iconView.setImageResource(it)
        }
        holder.titleView.text = item.title
        holder.badgeView.background =
            SkinResourceManager.getDotBackground(holder.itemView.context, 2131231282)
        holder.badgeView.visibleIf(item.showBadge)

        // ------ 设置item状态 ----------

        if (item.groupId == selectedGroupId) { // 选中态
            holder.iconView.alpha = 1f
            holder.titleView.alpha = 1f
            holder.checkView.visibility = View.VISIBLE
            holder.unreadView.visibility = View.GONE
            holder.containerView.contentDescription =
                buildString {
                    append("已选中，")
                    append(holder.titleView.text)
                }
        } else {  // 非选中态
            holder.checkView.visibility = View.GONE
            holder.containerView.contentDescription = holder.titleView.text.toString()
            // Only the row for group 36 may show the unread mark, and only while another group is
            // selected; the selected row always hides it.
            if (selectedGroupId != 36 && item.groupId == 36) {
                // 当前未选中分组 36 时，按未读数决定其角标是否显示
                val unreadCount = NoticeManager.getUnreadSum(selectedGroupId)
                val unreadCountInGroup = NoticeManager.getUnreadSum(36)
                // Shown only when group 36 has unread items and more than the selected group, e.g.
                // 5 vs 3 shows it, 3 vs 3 or 0 vs 0 hides it.
                if (unreadCountInGroup > 0 && unreadCountInGroup > unreadCount) {
                    holder.unreadView.visibility = View.VISIBLE
                } else {
                    holder.unreadView.visibility = View.GONE
                }
            } else {
                holder.unreadView.visibility = View.GONE
            }
        }

        // ------ 设置点击监听 ----------
        ViewUtils2.setClickListener(holder.itemView) {
            val clickedItem = data[position]
            listener?.onSelected(clickedItem)
            this.selectedGroupId = clickedItem.groupId
            notifyDataSetChanged()
        }
    }
}

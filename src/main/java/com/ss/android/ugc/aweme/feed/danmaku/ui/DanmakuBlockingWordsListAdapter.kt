/*
 * Shows a blocking-words list as rows, picking each row's holder from the item's class. submitList
 * replaces the whole list, getItemViewType maps each item to a type number, onCreateViewHolder
 * builds a bare Switch or TextView for that number, and onBindViewHolder casts the holder's view
 * back to that class and wires it to the item's callbacks.
 */
package com.ss.android.ugc.aweme.feed.danmaku.ui

import X.EmptyItem
import X.ListItem
import X.SwitchItem
import X.SwitchTipItem
import X.WordItem
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ugc.aweme.feed.danmaku.blocking.BlockingWordsEmptyViewHolder
import com.ss.android.ugc.aweme.feed.danmaku.blocking.BlockingWordsSpacerViewHolder
import com.ss.android.ugc.aweme.feed.danmaku.blocking.BlockingWordsSwitchViewHolder
import com.ss.android.ugc.aweme.feed.danmaku.blocking.BlockingWordsTipViewHolder
import com.ss.android.ugc.aweme.feed.danmaku.blocking.BlockingWordsViewHolder

/**
 * The blocking-words panels' rows: the switch, its tip, one row per word (tapped to edit), the
 * empty row and the pad footer, each on its blocking-words holder.
 */
class DanmakuBlockingWordsListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Readable from outside but replaced only through submitList.
     */
    var currentList: List<ListItem> = emptyList()
        private set

    fun submitList(list: List<ListItem>) {
        currentList = list
        // Redraws every row, with no diffing between the old list and the new one.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = currentList.size

    /**
     * These numbers must match the branches of onCreateViewHolder; any item that is not one of the
     * four classes gets 4 and so the spacer holder.
     */
    override fun getItemViewType(position: Int): Int = when (currentList[position]) {
        is SwitchItem -> 0
        is SwitchTipItem -> 1
        is WordItem -> 2
        is EmptyItem -> 3
        else -> 4
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        0 -> BlockingWordsSwitchViewHolder(Switch(parent.context))
        1 -> BlockingWordsTipViewHolder(TextView(parent.context))
        2 -> BlockingWordsViewHolder(TextView(parent.context))
        3 -> BlockingWordsEmptyViewHolder(TextView(parent.context))
        else -> BlockingWordsSpacerViewHolder(TextView(parent.context))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // EmptyItem and items of any other class get no binding in this method.
        when (val item = currentList[position]) {
            is SwitchItem -> (holder.itemView as Switch).run {
                // Clears the previous listener first, so setting isChecked on a recycled switch
                // does not call onSwitch of the item it showed before.
                setOnCheckedChangeListener(null)
                isChecked = item.enabled
                setOnCheckedChangeListener { _, checked -> item.onSwitch(checked) }
            }
            is SwitchTipItem -> (holder.itemView as TextView).run {
                item.bindTip(this)
                setOnClickListener { item.onClick() }
            }
            is WordItem -> (holder.itemView as TextView).run {
                text = item.word
                isEnabled = item.blockingEnabled
                setOnClickListener { item.onEdit(item.entry) }
            }
        }
    }
}

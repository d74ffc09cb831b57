package com.ss.android.ugc.aweme.music.uipack.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ugc.aweme.music.new_model.MusicBuzModel

/**
 * The choose-music pages' list: one row per piece of music, by name. It keeps whether more can be
 * loaded; a fresh load resets that with [resetLoadMoreState].
 */
class ChooseMusicRapidAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val items: MutableList<MusicBuzModel> = ArrayList()

    /** Whether another page can be loaded: true until a page says none follows. */
    var hasMore: Boolean = true
        private set

    fun resetLoadMoreState() {
        hasMore = true
    }

    fun setData(list: List<MusicBuzModel>?, hasMore: Boolean) {
        items.clear()
        list?.let { items.addAll(it) }
        this.hasMore = hasMore
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = items[position].name
    }
}

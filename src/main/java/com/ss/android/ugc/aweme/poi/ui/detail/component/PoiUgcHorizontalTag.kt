package com.ss.android.ugc.aweme.poi.ui.detail.component

import X.PoiUgcCommentData
import X.PoiUgcSortFilterOption
import X.SkinStyle2
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ugc.aweme.poi.model.PoiBundle

/**
 * The POI rate list's row of sort/filter tags, scrolled sideways: one tag per option of the comment
 * header's data, the selected one marked. A click on a tag other than the selected one selects it and
 * hands its index to the adapter's tag-select callback. The page's report params (comment mode, valid
 * comment count...) ride along for its callers.
 */
class PoiUgcHorizontalTag @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs, 0) {

    var validCommentCnt: Int = 0
    var pageName: String = ""
    var commentMode: String = ""
    var commentTileCnt: Int = 0
    var moduleAfterComment: String = ""
    var mPoiBundle: PoiBundle? = null

    val recyclerView: RecyclerView = RecyclerView(context)

    val adapter: UgcHorizontalTagAdapter? = UgcHorizontalTagAdapter(recyclerView)

    init {
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter
        addView(recyclerView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    /** Marks the tag at [position] selected (rebinding the old and the new one) and scrolls to it. */
    fun setSelectedPos(position: Int) {
        val adapter = recyclerView.adapter as? UgcHorizontalTagAdapter ?: return
        if (adapter.selectedPos == position) return
        val oldPos = adapter.selectedPos
        adapter.selectedPos = position
        if (oldPos >= 0) adapter.notifyItemChanged(oldPos)
        if (position >= 0) {
            adapter.notifyItemChanged(position)
            recyclerView.smoothScrollToPosition(position)
        }
    }

    class UgcHorizontalTagAdapter(val recyclerView: RecyclerView) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /** The tags; a null list shows none. */
        var options: List<PoiUgcSortFilterOption>? = null

        /** The selected tag's index, -1 for none. */
        var selectedPos: Int = 0

        /** Gets the index of a tag the reader selects. */
        var tagSelectCallback: ((Int) -> Unit)? = null

        var skinStyle: SkinStyle2? = null
        var commentData: PoiUgcCommentData? = null

        override fun getItemCount(): Int = options?.size ?: 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = TextView(parent.context)
            view.setOnClickListener {
                val index = recyclerView.getChildAdapterPosition(it)
                if (index != -1 && index != selectedPos) {
                    val old = selectedPos
                    selectedPos = index
                    if (old >= 0) notifyItemChanged(old)
                    notifyItemChanged(index)
                    tagSelectCallback?.invoke(index)
                }
            }
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val option = options?.getOrNull(position) ?: return
            val view = holder.itemView as TextView
            // A tag with a count shows it after its text, as "Text(12)".
            view.text = if (option.count > 0) "${option.text ?: ""}(${option.count})" else (option.text ?: "")
            view.isSelected = position == selectedPos
            view.visibility = View.VISIBLE
        }
    }
}

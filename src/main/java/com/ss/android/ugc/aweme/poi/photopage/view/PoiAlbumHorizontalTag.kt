/*
 * Builds a horizontal strip of tab tags as a RecyclerView with TagItemDecoration, an adapter and a
 * layout manager that scrolls a target tag to the center. Callers fill adapter.items, listen
 * through adapter.onItemClick, move the highlight with setSelectedPos and get an exposure callback
 * for each visible position whenever scrolling stops. The selection lives only in
 * adapter.selectedPos and is applied when each view holder binds.
 */
package com.ss.android.ugc.aweme.poi.photopage.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.CenterSmoothScroller
import app.model.TabInfo
import app.model.TagItemDecoration
import app.model.ViewUtils
import com.bytedance.commerce.base.drawable.drawable
import com.bytedance.common.utility.UIUtils
import com.bytedance.ies.dmt.ui.widget.DmtTextView
import com.ss.android.ugc.aweme.R

class PoiAlbumHorizontalTag(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {
    val recyclerView: RecyclerView
    val adapter: PoiAlbumHorizontalTagAdapter

    init {
        recyclerView = RecyclerView(context).apply {
            addItemDecoration(TagItemDecoration(context))
        }
        // The adapter keeps the RecyclerView so its click handlers can turn a clicked view into an
        // adapter position.
        adapter = PoiAlbumHorizontalTagAdapter(recyclerView)
        recyclerView.adapter = adapter
        recyclerView.layoutManager = CenterLayoutManager(context)
        // Exposure is reported only when the list settles to idle, not on every scroll frame; tags
        // shown before any scroll are reported only if reportExposedItems is called directly.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    reportExposedItems()
                }
            }
        })
    }

    /**
     * Stays null until setOnItemExposed is called, and while it is null the exposure loop invokes
     * nothing.
     */
    private var onItemExposed: ((position: Int) -> Unit)? = null

    fun setOnItemExposed(onItemExposed: (position: Int) -> Unit) {
        this.onItemExposed = onItemExposed
    }

    // Notifies the exposure callback for every currently visible tag
    fun reportExposedItems() {
        // The safe casts yield null when a layout manager other than LinearLayoutManager is set,
        // and then nothing is reported; partly visible tags fall within first..last and are
        // reported too.
        val first = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
        val last = (recyclerView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition()
        if (first != null && last != null && first != RecyclerView.NO_POSITION && last != RecyclerView.NO_POSITION) {
            for (i in first..last) {
                onItemExposed?.invoke(i)
            }
        }
    }

    /**
     * For example, with selectedPos 0, setSelectedPos(3) stores 3, rebinds rows 0 and 3 and
     * scrolls row 3 toward the center. Passing the current position does nothing, not even a
     * scroll, and this path never fires onItemClick.
     */
    fun setSelectedPos(position: Int) {
        (recyclerView.adapter as? PoiAlbumHorizontalTagAdapter)?.run {
            if (selectedPos != position) {
                val oldPos = selectedPos
                selectedPos = position
                // Both rows must be rebound: the old one loses its highlight and the new one gains
                // it, because onBindViewHolder reads selectedPos again.
                notifyItemChanged(oldPos)
                notifyItemChanged(selectedPos)
                // This goes through CenterLayoutManager's override, so the scroll uses
                // CenterSmoothScroller.
                recyclerView.smoothScrollToPosition(position)
            }
        }
    }

    class PoiAlbumHorizontalTagAdapter(val recyclerView: RecyclerView) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * A null list counts as zero items, and assigning it sends no change notification from
         * this class.
         */
        var items: List<TabInfo>? = null

        var onItemClick: ((index: Int) -> Unit)? = null

        /**
         * Starts at 0, so the first tag is highlighted as soon as items arrive.
         */
        var selectedPos: Int = 0

        override fun getItemCount(): Int = items?.size ?: 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = ViewUtils.inflate(R.layout.aweme_poi_album_horizontal_tag, LayoutInflater.from(parent.context), parent, false)
            val viewHolder = PoiAlbumHorizontalTagViewHolder(view)
            // The listener is attached once per created view, and the position is looked up when
            // the click happens, so it stays correct after the view is rebound to another row. -1
            // means the view no longer maps to an adapter row, and that click is dropped.
            ViewUtils.setOnClickListener(view, View.OnClickListener {
                val index = recyclerView.getChildAdapterPosition(it)
                if (index != -1) {
                    onItemClick?.invoke(index)
                }
            })
            return viewHolder
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The selection check happens at bind time, so a selectedPos change shows only on rows
            // that are rebound.
            val data = items?.get(position) ?: return
            val selectPos = selectedPos
            (holder as PoiAlbumHorizontalTagViewHolder).bindData(data, position == selectPos)
        }
    }

    class PoiAlbumHorizontalTagViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val titleView: DmtTextView?

        val selectedBackground: Drawable

        val unSelectedBackground: Drawable

        init {
            // The title is the inflated root itself; if that root is not a DmtTextView, titleView
            // is null and binding changes nothing.
            this.titleView = view as? DmtTextView
            // Both 22dp-radius backgrounds are built once per holder and swapped on each bind.
            selectedBackground = drawable {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = UIUtils.dip2Px(view.context, 22f)
                colorInt(ViewUtils.getColor(R.color.black_alpha100, view.context))
            }
            unSelectedBackground = drawable {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = UIUtils.dip2Px(view.context, 22f)
                colorInt(ViewUtils.getColor(R.color.black_alpha8, view.context))
            }

        }

        fun bindData(data: TabInfo, selected: Boolean) {
            // A tab named Food with count 12 shows as "Food(12)".
            titleView?.text = "${data.name}(${data.count})"
            if (selected) {
                titleView?.background = selectedBackground
                titleView?.setTextColor(ViewUtils.getColor(R.color.white_alpha100, itemView.context))
            } else {
                titleView?.background = unSelectedBackground
                titleView?.setTextColor(ViewUtils.getColor(R.color.black_alpha100, itemView.context))
            }
        }
    }

    // Scrolls the chosen tag towards the center of the list
    class CenterLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {
        /**
         * Only the target position is passed on to a new CenterSmoothScroller, which then replaces
         * the default linear scroll for every smooth scroll on this list.
         */
        override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
            val centerSmoothScroller = CenterSmoothScroller(recyclerView.context)
            centerSmoothScroller.targetPosition = position
            startSmoothScroll(centerSmoothScroller)
        }
    }
}

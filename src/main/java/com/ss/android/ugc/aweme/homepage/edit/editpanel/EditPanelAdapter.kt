/*
 * Splits the incoming edit panel items into rows to display and hiddenItems, then binds each row
 * with a title, a touch handler and an enabled or disabled look. The constructor keeps items that
 * are shown and not rejected by EditPanelItemFilter, reverses them, and collects the items that
 * are not shown separately. It also builds an ItemTouchHelper around an EditPanelTouchCallback
 * that gets this adapter. That helper only starts working once onAttachedToRecyclerView hands it
 * the RecyclerView. updateItemAlpha and isItemEnabled both read the enabled state of the item at
 * the holder's current position.
 */
package com.ss.android.ugc.aweme.homepage.edit.editpanel

import X.ClickGestureDetector
import X.EditPanelExperiment
import X.EditPanelItem
import X.EditPanelItemFilter
import X.EditPanelTextSize
import X.EditPanelTouchCallback
import X.EditPanelTouchListener
import X.RoundOutlineProvider
import X.ViewUtils
import android.graphics.Paint
import android.os.Build
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.dux.image.DuxImageView
import com.bytedance.dux.text.DuxTextView
import com.ss.android.ugc.aweme.feed.ui.seekbar.ext.resizeView
import com.ss.android.ugc.lifeservices.R
import kotlin.math.roundToInt

class EditPanelAdapter(list: List<EditPanelItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read by EditPanelContentView.hasEdit; it starts as false.
     */
    @JvmField
    var hasEdited: Boolean = false

    /**
     * Holder positions index straight into this list, so its order is the on-screen row order.
     */
    @JvmField
    val items: MutableList<EditPanelItem>

    @JvmField
    val hiddenItems: List<EditPanelItem>

    @JvmField
    val itemTouchHelper: ItemTouchHelper

    /**
     * Example: input [A shown, B hidden, C shown] with nothing filtered gives items [C, A] and
     * hiddenItems [B].
     */
    init {
        val shownItems = ArrayList<EditPanelItem>()
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.isShown) {
                shownItems.add(item)
            }
        }

        val displayItems = shownItems.toMutableList()
        val filter = EditPanelItemFilter()
        val displayIterator = displayItems.iterator()
        while (displayIterator.hasNext()) {
            // Items the filter returns true for are dropped here and are not added to hiddenItems,
            // so they end up in neither list.
            if (filter.invoke(displayIterator.next())) {
                displayIterator.remove()
            }
        }

        // Shown items are displayed in reverse order.
        displayItems.reverse()
        this.items = displayItems

        // Built again from the original list, so hidden items keep their input order and are
        // neither filtered nor reversed.
        val notShownItems = ArrayList<EditPanelItem>()
        val hiddenIterator = list.iterator()
        while (hiddenIterator.hasNext()) {
            val item = hiddenIterator.next()
            if (!item.isShown) {
                notShownItems.add(item)
            }
        }
        this.hiddenItems = notShownItems

        this.setHasStableIds(false)
        this.itemTouchHelper = ItemTouchHelper(EditPanelTouchCallback(this))
    }

    override fun getItemCount(): Int {
        return this.items.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.itemTouchHelper.attachToRecyclerView(recyclerView)
    }

    fun isItemEnabled(holder: RecyclerView.ViewHolder): Boolean {
        // adapterPosition can be RecyclerView.NO_POSITION (-1) while updates are pending; the
        // range check returns false instead of throwing.
        val position: Int = holder.adapterPosition
        if (position >= 0 && position < this.items.size) {
            return this.items[position].state.isEnabled()
        }
        return false
    }

    fun updateItemAlpha(holder: EditPanelViewHolder) {
        val position: Int = holder.adapterPosition
        // If the position is out of range, nothing is set and the view keeps whatever alpha a
        // recycled holder last had.
        if (position >= 0 && position < this.items.size) {
            if (!this.items[position].state.isEnabled()) {
                // Disabled rows dim both the title and the icon to 0.34; the icon stays visible in
                // both branches.
                holder.title.alpha = 0.34f
                holder.icon.visibility = View.VISIBLE
                holder.icon.alpha = 0.34f
                return
            }
            holder.title.alpha = 1.0f
            holder.icon.visibility = View.VISIBLE
            holder.icon.alpha = 1.0f
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The !! throws if inflate returns null.
        val itemView: View = ViewUtils.inflate(2131561103, LayoutInflater.from(parent.context), parent, false)!!
        return EditPanelViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder: EditPanelViewHolder = holder as EditPanelViewHolder
        viewHolder.itemView.outlineProvider = RoundOutlineProvider()
        viewHolder.itemView.clipToOutline = true
        // outlineSpotShadowColor only exists from API 28.
        if (Build.VERSION.SDK_INT >= 28) {
            val itemView: View = viewHolder.itemView
            itemView.outlineSpotShadowColor = ViewUtils.getColor(2131101441, itemView.context)
        }

        viewHolder.title.setText(this.items[position].title)
        // One detector is shared by the icon and, when the experiment is on, the divider, so
        // touches on either reach the same listener with this holder.
        val detector = ClickGestureDetector(
            viewHolder.itemView.context,
            EditPanelTouchListener(this, viewHolder),
        )
        if (EditPanelExperiment.enabled.value as Boolean) {
            ViewUtils.setOnTouchListener(viewHolder.divider, detector)
        }

        ViewUtils.setOnTouchListener(viewHolder.icon, detector)
        // Runs last so that a recycled holder shows the enabled state of the item now bound to it.
        this.updateItemAlpha(viewHolder)
    }

    class EditPanelViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        @JvmField
        val title: DuxTextView

        @JvmField
        val divider: View

        @JvmField
        val icon: DuxImageView

        init {
            this.title = ViewUtils.findViewById(R.id.jeb, view) as DuxTextView
            // The null check keeps the constructor from failing when no paint is returned;
            // otherwise the title is drawn fake-bold.
            val paint: Paint? = this.title.paint
            if (paint != null) {
                paint.isFakeBoldText = true
            }

            this.divider = ViewUtils.findViewById(R.id.coz, view)
            this.icon = ViewUtils.findViewById(R.id.cv7, view) as DuxImageView
            if (EditPanelExperiment.enabled.value as Boolean) {
                // The scale is multiplied by 100 before it is passed, so a scale of 0.5 becomes
                // 50f.
                resizeView(
                    this.divider,
                    (EditPanelExperiment.scale.value as Number).toFloat() * 100.0f,
                )
            }

            // In dp, so the text does not follow the user's font scale.
            this.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, EditPanelTextSize.getTextSize())
            // At density 3.0, 12dp gives 36px on each side inside the 44dp (132px) icon, which
            // leaves 60px for the image.
            val padding = 12f
            this.icon.setPadding(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, padding, ViewUtils.getResources().displayMetrics).roundToInt(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, padding, ViewUtils.getResources().displayMetrics).roundToInt(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, padding, ViewUtils.getResources().displayMetrics).roundToInt(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, padding, ViewUtils.getResources().displayMetrics).roundToInt(),
            )
            val lp: ViewGroup.LayoutParams? = this.icon.layoutParams
            if (lp != null) {
                val size = 44f
                lp.width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, ViewUtils.getResources().displayMetrics).roundToInt()
                lp.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, ViewUtils.getResources().displayMetrics).roundToInt()
                ViewUtils.setLayoutParams(this.icon, lp)
            }
        }
    }
}

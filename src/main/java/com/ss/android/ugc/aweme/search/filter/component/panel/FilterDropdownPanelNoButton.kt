/*
 * Builds a dropdown panel that shows a RenderItem's children as a two-column grid of coupon-style
 * filter options, with a title above them. The look of the grid and the title comes from the style
 * map in the FilterViewModel. updateSelection supplies the data. The adapter creates one
 * CouponItemViewHolder per row, and binding sets the texts, colors, images and a time-left status
 * from each option's selected flag and end time. Tapping an option toggles it as the only selected
 * one among its siblings, unless its end time has passed. It then posts two click events and tells
 * the filter board that the selection changed; a show event is posted at most once per holder.
 */
package com.ss.android.ugc.aweme.search.filter.component.panel

import X.CountdownState
import X.EcommerceServiceProvider
import X.EventUtils
import X.ViewUtils

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.dux.toast.DuxToast
import com.bytedance.lighten.core.Lighten
import com.bytedance.lighten.core.LightenImageRequestBuilder
import com.bytedance.lighten.core.converter.BaseImageUrlModel
import com.bytedance.lighten.loader.SmartImageView
import com.ss.android.ugc.aweme.discover.model.commodity.select.RenderItem
import com.ss.android.ugc.aweme.search.components.filter.AbsSelectViewHolder
import com.ss.android.ugc.aweme.search.components.filter.FilterViewModel
import com.ss.android.ugc.aweme.search.filter.component.BaseSearchFilterViewHolder
import com.ss.android.ugc.aweme.search.filter.component.SimpleAdapter
import com.ss.android.ugc.aweme.search.filter.coupon.FilterDropdownPanelViewNoButton
import com.ss.android.ugc.aweme.search.mob.BaseSubFilterMobEvent
import com.ss.android.ugc.lifeservices.R
import com.ss.android.ugc.route_monitor.impl.ViewEventTracker

import io.reactivex.disposables.Disposable

/**
 * The panel owns its inflated view, and callers attach that view themselves. The panelView
 * argument is not stored or read anywhere in this class.
 */
class FilterDropdownPanelNoButton(
    private val viewModel: FilterViewModel,
    val context: Context,
    panelView: FilterDropdownPanelViewNoButton
) {
    /**
     * The view is inflated with no parent and no attach, so the caller must add it to a container
     * before it is shown.
     */
    val view: View = ViewUtils.inflate(
        R.layout.a99,
        LayoutInflater.from(context),
        null,
        false
    )
    private val recyclerView: RecyclerView = ViewUtils.findViewById(R.id.c8x, view) as RecyclerView
    private val titleText: TextView = ViewUtils.findViewById(R.id.c82, view) as TextView
    /**
     * The adapter reads viewModel from the enclosing panel, so every row binds against the same
     * FilterViewModel.
     */
    private val adapter = object : SimpleAdapter<RenderItem>() {
        // Each row's subviews are looked up once here and handed to a CouponItemViewHolder. That
        // holder is wrapped in an anonymous AbsSelectViewHolder, and onBindData reaches it through
        // filterHolder.
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val itemView = ViewUtils.inflate(
                R.layout.a63,
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            val badge = ViewUtils.findViewById(R.id.d9x, itemView) as SmartImageView
            val name = ViewUtils.findViewById(R.id.d9y, itemView) as TextView
            val desc = ViewUtils.findViewById(R.id.da2, itemView) as TextView
            val picture = ViewUtils.findViewById(R.id.d9z, itemView) as SmartImageView
            val price = ViewUtils.findViewById(R.id.da1, itemView) as TextView
            val promotion = ViewUtils.findViewById(R.id.da0, itemView) as TextView
            val availability = ViewUtils.findViewById(R.id.b7r, itemView) as TextView
            val statusLabel = ViewUtils.findViewById(R.id.b7w, itemView) as TextView
            val statusContainer: View = ViewUtils.findViewById(R.id.b7t, itemView)
            val promotionTag = ViewUtils.findViewById(R.id.da_, itemView) as SmartImageView
            // The adapter's current dataList is passed as items, and onClick uses it to clear the
            // selection on the other options.
            return object : AbsSelectViewHolder(
                CouponItemViewHolder(
                    itemView = itemView,
                    badgeImage = badge,
                    nameText = name,
                    detailText = desc,
                    pictureImage = picture,
                    priceText = price,
                    extraText = promotion,
                    tagImage = promotionTag,
                    buttonText = availability,
                    statusText = statusLabel,
                    statusContainer = statusContainer,
                    items = dataList
                )
            ) {}
        }

        override fun onBindData(
            position: Int,
            viewHolder: RecyclerView.ViewHolder,
            data: Any?
        ) {
            // Null data, or a holder that is not an AbsSelectViewHolder, leaves the row unbound
            // rather than throwing.
            val renderItem = data as RenderItem? ?: return
            if (viewHolder !is AbsSelectViewHolder) return
            // The position is updated before binding, so that the row index used by the event code
            // matches the row being bound.
            viewHolder.filterHolder?.updatePosition(position)
            viewHolder.filterHolder?.bindItemWithModel(renderItem, viewModel)
        }
    }
    /**
     * Holds the most recent argument to updateSelection.
     */
    private var lastRenderItem: RenderItem? = null
    private var disposable: Disposable? = null

    init {
        recyclerView.run {
            // Options are laid out two per row. Removing the item animator means full refreshes
            // redraw without the default change animations.
            layoutManager = GridLayoutManager(this@FilterDropdownPanelNoButton.context, 2)
            itemAnimator = null
            adapter = this@FilterDropdownPanelNoButton.adapter
        }
    }

    /**
     * Kotlin's != on lists compares their contents, so the data is replaced only when the children
     * differ. A null child list becomes an empty grid.
     */
    fun updateSelection(renderItem: RenderItem) {
        if (adapter.dataList != renderItem.getChildren()) {
            adapter.setData(renderItem.getChildren() ?: ArrayList())
        } else if (adapter.getItemCount() > 0) {
            adapter.notifyDataSetChanged()
        }
        val title = renderItem.getTitle() ?: ""
        val id = renderItem.getStyleKey() ?: ""
        // The title color is set only when a style exists for the item's style key and that style
        // has a title color. Otherwise the text keeps whatever color it had before.
        viewModel.selectInfo?.getStyleMap()?.get(id)?.getTitleColor()?.let {
            titleText.setTextColor(ViewUtils.parseColor(it))
        }
        titleText.text = title
        lastRenderItem = renderItem
    }

    /**
     * Posted as "search_filter_word_show" from reportShow.
     */
    class EventInnerWordFilterShow :
        BaseSubFilterMobEvent<EventInnerWordFilterShow>("search_filter_word_show")

    /**
     * Posted as "choose_search_filter_word" from onClick, together with the panel view's outer
     * click event.
     */
    class EventOuterWordFilterClick :
        BaseSubFilterMobEvent<EventOuterWordFilterClick>("choose_search_filter_word")

    private inner class CouponItemViewHolder(
        itemView: View,
        val badgeImage: SmartImageView,
        val nameText: TextView,
        val detailText: TextView,
        val pictureImage: SmartImageView,
        val priceText: TextView,
        val extraText: TextView,
        val tagImage: SmartImageView,
        val buttonText: TextView,
        val statusText: TextView,
        val statusContainer: View,
        val items: List<RenderItem>?
    ) : BaseSearchFilterViewHolder(itemView) {

        /**
         * Guards reportShow so that this holder instance posts its show event at most once.
         */
        private var exposed = false
        override fun onClick(v: View?) {
            ViewEventTracker.onViewClick(v)
            // A missing end time counts as 0, which is always in the past, so such an option takes
            // the expired path.
            val state = countdownState(currentRenderItem()?.getEndTime()?.toLong() ?: 0)
            // Expired options only show the state's label as a toast. Their selection is left as
            // it is and no events are posted.
            if (!state.showCountdown && !state.showDays) {
                DuxToast.showToast(this@FilterDropdownPanelNoButton.context, state.label, 0)
                return
            }
            // Every other option in the list is deselected first, so at most one option in the
            // list is selected after a tap. Tapping the selected option again deselects it.
            items?.forEachIndexed { index, renderItem ->
                if (index != itemPosition()) {
                    renderItem.setSelected(false)
                }
            }
            currentRenderItem()?.setSelected(currentRenderItem()?.getSelected() != true)
            currentRenderItem()?.setClicked(true)
            val selectStatus = currentRenderItem()?.getSelected()
            // The item's toast text is shown only when the tap selected the item, not when it
            // deselected it.
            if (selectStatus == true) {
                val toast = currentRenderItem()?.getToast()?.getText() ?: ""
                DuxToast.showToast(this@FilterDropdownPanelNoButton.context, toast, 0)
            }

            val sectionKey = currentRenderItem()?.getKey() ?: ""
            val selectedSectionData =
                this@FilterDropdownPanelNoButton.viewModel.selectInfo?.getSectionMap()?.get(sectionKey)
            EcommerceServiceProvider.getService()?.onFilterItemClick()
            val code = currentRenderItem()?.getParent()?.getSection()?.getFilterId() ?: ""
            val pid = currentRenderItem()?.getParent()?.getKey() ?: ""
            // The current selected IDs for this item's key are reported only on select. A deselect
            // reports an empty list, which toString turns into "[]".
            val dropdowns = when (selectStatus) {
                true -> filterViewModel?.selectionHelper?.getSelectedIds(currentRenderItem()?.getKey() ?: "")
                    ?: emptyList()
                else -> emptyList()
            }

            val changesString = dropdowns.toString()

            // Both click events get the same common parameters, status, filter ID, parent key as
            // sub-filter ID and changes string. Only this event also sets the filter index and
            // rank.
            EventOuterWordFilterClick().apply {
                EventUtils.fillCommonParams(
                    this,
                    this@CouponItemViewHolder.itemMobParam,
                    currentRenderItem(),
                    this@CouponItemViewHolder.filterViewModel
                )
                setSubFilterIndex(itemPosition().toString())
                setSubFilterRank("0")
                setFilterStatus(if (selectStatus == true) "selected" else "unchecked")
                setFilterId(code)
                setSubFilterId(pid)
                setFilterIndex(itemPosition().toString())
                setFilterRank(itemPosition().toString())
                setFilterChanges(changesString)
                post()
            }

            FilterDropdownPanelViewNoButton.Companion.EventOuterFilterClick()
                .apply {
                    EventUtils.fillCommonParams(
                        this,
                        this@CouponItemViewHolder.itemMobParam,
                        currentRenderItem(),
                        this@CouponItemViewHolder.filterViewModel
                    )
                    setSubFilterIndex(itemPosition().toString())
                    setSubFilterRank("0")
                    setFilterStatus(if (selectStatus == true) "selected" else "unchecked")
                    setFilterId(code)
                    setSubFilterId(pid)
                    setFilterChanges(changesString)
                    post()
                }
            // Runs after the flags and events, so the board sees the new selection state.
            filterViewModel?.filterBoard?.notifyChanged(true)
        }

        /**
         * The event's filter index and rank both come from itemPosition(), and the sub-filter rank
         * is fixed at "0".
         */
        override fun reportShow() {
            if (exposed) {
                return
            }
            val show = EventInnerWordFilterShow().apply {
                EventUtils.fillCommonParams(
                    this,
                    this@CouponItemViewHolder.itemMobParam,
                    currentRenderItem(),
                    this@CouponItemViewHolder.filterViewModel
                )
                setFilterIndex(itemPosition().toString())
                setSubFilterRank("0")
                setFilterRank(
                    itemPosition().toString()
                )
            }
            show.post()
            exposed = true
        }

        /**
         * Every color and image comes from the style entry found by the current item's style key.
         * Each one switches between its selected and normal variant according to the item's
         * selected flag, with null counting as not selected.
         */
        override fun bindItem(renderItem: RenderItem) {
            super.bindItem(renderItem)
            val id = currentRenderItem()?.getStyleKey() ?: ""
            val option = filterViewModel?.selectInfo?.getStyleMap()?.get(id)
            val isSelected = renderItem.getSelected() ?: false

            nameText.run {
                text = renderItem.getName() ?: ""
                val textColor = resolveColor(
                    option?.getSelectedNameColor(),
                    option?.getNameColor(),
                    isSelected
                )

                setTextColor(ViewUtils.parseColor(textColor))
            }

            detailText.run {
                text = (currentRenderItem()?.getDescription()
                    ?: "")
                val textColor = resolveColor(
                    option?.getSelectedDescColor(),
                    option?.getDescColor(),
                    isSelected
                )

                setTextColor(ViewUtils.parseColor(textColor))
            }

            priceText.run {
                text = currentRenderItem()?.getPriceText() ?: ""
                val textColor = resolveColor(
                    option?.getSelectedPriceColor(),
                    option?.getPriceColor(),
                    isSelected
                )

                setTextColor(ViewUtils.parseColor(textColor))
            }

            extraText.run {
                text = currentRenderItem()?.getExtraText() ?: ""
                val textColor = resolveColor(
                    option?.getSelectedExtraColor(),
                    option?.getExtraColor(),
                    isSelected
                )

                setTextColor(ViewUtils.parseColor(textColor))
            }

            // The badge uses the selected or normal badge image. A missing style passes null to
            // loadImage.
            val badgeImageStruct =
                if (isSelected) option?.getSelectedBadgeImage() else option?.getBadgeImage()
            loadImage(
                badgeImage,
                badgeImageStruct
            )

            val pictureImageStruct =
                if (isSelected) option?.getSelectedPictureImage() else option?.getPictureImage()
            pictureImageStruct?.getUrl()?.let {
                // GIF pictures need ARGB_8888 and autoplay to animate
                val builder: LightenImageRequestBuilder = if (it.endsWith(".gif")) {
                    Lighten.load(BaseImageUrlModel(arrayListOf(it))).apply {
                        bitmapConfig(Bitmap.Config.ARGB_8888)
                        autoPlayAnimations(true)
                    }
                } else {
                    Lighten.load(BaseImageUrlModel(arrayListOf(it)))
                }
                builder.into(pictureImage)
                builder.display()
                setImageVisible(pictureImage, true)
            } ?: run {
                setImageVisible(pictureImage, false)
            }

            // The status is computed from the current clock at bind time. A countdown shown in the
            // row therefore changes only when the row is bound again.
            val state = countdownState(renderItem.getEndTime()?.toLong() ?: 0)

            bindStatus(
                statusContainer = statusContainer,
                buttonText = buttonText,
                statusText = statusText,
                state = state

            )

            // The tag image appears only on selected options, and it is hidden with GONE so that
            // it takes no space otherwise.
            if (isSelected) {
                tagImage.visibility = View.VISIBLE
                loadImage(tagImage, option?.getSelectedTagImage())
            } else {
                tagImage.visibility = View.GONE
            }
        }

        override fun onBindWithModel(renderItem: RenderItem, viewModel: FilterViewModel) {
            // Every bind through bindItemWithModel calls reportShow, but the exposed flag reduces
            // this to one event per holder.
            reportShow()
        }

        // Selected items use the selected color, others the normal one; a missing color falls back to the default
        fun resolveColor(selectedColor: String?, normalColor: String?, isSelected: Boolean): String {
            // A selected item with no selected color gets the default, even when a normal color is
            // present. The normal color is used only for unselected items.
            if (isSelected) {
                if (selectedColor != null) {
                    return selectedColor
                }
            } else if (normalColor != null) {
                return normalColor
            }
            return "#161823"
        }
    }

    /**
     * In every branch the container and the status label are shown. The countdown text is shown
     * only while the countdown runs, and the expired case uses a different background drawable.
     */
    private fun bindStatus(
        statusContainer: View,
        buttonText: TextView,
        statusText: TextView,
        state: CountdownState
    ) {
        if (state.showCountdown) {
            statusContainer.visibility = View.VISIBLE
            buttonText.visibility = View.VISIBLE
            statusText.visibility = View.VISIBLE
            buttonText.text = state.countdownText
            statusText.text = state.label
            statusContainer.background = context.resources.getDrawable(R.drawable.b7t)
        } else if (state.showDays) {
            statusContainer.visibility = View.VISIBLE
            buttonText.visibility = View.GONE
            statusText.visibility = View.VISIBLE
            statusText.text = state.label
            statusContainer.background = context.resources.getDrawable(R.drawable.b7t)
        } else {
            statusContainer.visibility = View.VISIBLE
            buttonText.visibility = View.GONE
            statusText.visibility = View.VISIBLE
            statusText.text = state.label
            statusContainer.background = context.resources.getDrawable(R.drawable.b7u)
        }
    }

    // endTime is in seconds; a day count is shown from 24 hours left, an hh:mm:ss countdown below that
    private fun countdownState(endTime: Long): CountdownState {
        // Wall-clock milliseconds are converted to whole seconds, to match endTime.
        val currentTime = System.currentTimeMillis() / 1000
        return if (endTime > currentTime) {
            val internal = endTime - currentTime
            // For example, 90000 seconds left gives 25 hours. That is at least 24, so the day
            // count is 90000 / 86400 = 1, and integer division drops the remainder.
            val hrs = internal / 60 / 60
            if (hrs >= 24) {
                val days = internal / 60 / 60 / 24
                val dayText = context.getString(R.string.daese)
                CountdownState(
                    false,
                    true,
                    "",
                    String.format(dayText, days.toString())
                )
            } else {
                // For example, 3725 seconds left gives hrs = 1, mins = (3725 - 3600) / 60 = 2 and
                // secs = 3725 % 60 = 5. These are padded to "01:02:05"; hours stay below 24 here,
                // so they never need more than two digits.
                val stringHrs = hrs.toString()
                val mins = (internal - hrs * 3600) / 60
                val stringMins = mins.toString()
                val secs = (internal % 60).toString()
                val paddedHrs = if (stringHrs.length == 1) "0$stringHrs" else stringHrs
                val paddedMins = if (stringMins.length == 1) "0$stringMins" else stringMins
                val paddedSecs = if (secs.length == 1) "0$secs" else secs
                CountdownState(
                    true,
                    false,
                    "$paddedHrs:$paddedMins:$paddedSecs",
                    context.getString(R.string.daes)
                )
            }
        } else {
            // An end time equal to the current second already counts as expired.
            CountdownState(
                false,
                false,
                "",
                context.getString(R.string.daet)
            )
        }
    }
}

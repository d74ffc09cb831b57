/*
 * Builds a dropdown panel that shows a filter item's children as a multi-select grid, with a title
 * view that clears the choice and a hint view that confirms it. bind(item) loads the children into
 * the adapter and sets the grid's layout, column count and colors. Each cell is a
 * MultiSelectTextView: a click records its toggle in checkedMap, refreshes the hint and posts
 * analytics. confirmSelection writes checkedMap into the view model's filter data source and
 * notifies the holder, while clearSelection resets statuses and drops the toggles. currentItem,
 * checkedMap and spanCount are shared by the adapter, the cells and the companion functions, so
 * bind must run before the clear or confirm actions have children to act on.
 */
package com.ss.android.ugc.aweme.search.filter.component.panel

import X.ColorTokens
import X.ColorUtils2
import X.EcommerceServiceProvider
import X.EventUtils
import X.FeatureFlags7
import X.FilterDataSource
import X.GridToken
import X.SpacingItemDecoration2
import X.ViewUtils2

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.ies.dmt.ui.utils.ScreenUtils
import com.bytedance.ies.dmt.ui.widget.DmtTextView
import com.bytedance.lighten.loader.SmartImageView
import com.ss.android.ugc.aweme.discover.commodity.holder.selects.filters.items.FilterCornerBg
import com.ss.android.ugc.aweme.discover.model.commodity.select.RenderItem
import com.ss.android.ugc.aweme.discover.model.commodity.select.SelectItemStatus
import com.ss.android.ugc.aweme.feed.ui.seekbar.ext.getLeftPadding
import com.ss.android.ugc.aweme.feed.ui.seekbar.ext.getRightPadding
import com.ss.android.ugc.aweme.feed.ui.seekbar.ext.setGridPadding
import com.ss.android.ugc.aweme.feed.ui.shareim.layout.MaxHeightRecyclerView
import com.ss.android.ugc.aweme.search.common.ECSearchBrandRedGradientBackgroundView
import com.ss.android.ugc.aweme.search.components.filter.AbsSelectViewHolder
import com.ss.android.ugc.aweme.search.components.filter.BaseFilterViewHolder
import com.ss.android.ugc.aweme.search.components.filter.FilterViewModel
import com.ss.android.ugc.aweme.search.components.filter.mob.TrendingWordsShowMobEvent
import com.ss.android.ugc.aweme.search.filter.component.BaseSearchFilterViewHolder
import com.ss.android.ugc.aweme.search.filter.component.FilterDropdownPanelView
import com.ss.android.ugc.aweme.search.filter.component.SimpleAdapter
import com.ss.android.ugc.aweme.search.filter.good.GoodFilterTextView
import com.ss.android.ugc.aweme.search.filter.good.GoodFilterTextView.Companion.EventOuterFilterClick
import com.ss.android.ugc.aweme.search.mob.ItemMobParam
import com.ss.android.ugc.aweme.search.mob.SearchFilterClearClickMobEvent
import com.ss.android.ugc.aweme.search.model.SearchResultParam
import com.ss.android.ugc.aweme.utils.RoundCornerViewOutlineProvider
import com.ss.android.ugc.aweme.utils.isNotNullOrEmpty
import com.ss.android.ugc.lifeservices.R
import com.ss.android.ugc.tools.utils.UIUtils

import kotlin.math.max
import kotlin.math.roundToInt

// dp to px using the system display metrics
private inline val Number.dp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        toFloat(),
        ViewUtils2.getSystemResources().displayMetrics
    )

/**
 * The panel view is kept as holder, which receives each filter-change notification from the
 * companion functions. mobParam is stored without being called and is only invoked inside
 * confirmSelection, so each confirm reads the parameters current at that moment.
 */
class FilterDropdownPanel(
    val viewModel: FilterViewModel,
    val context: Context,
    view: FilterDropdownPanelView,
    mobParam: () -> ItemMobParam
) {

    // Set by bind and read by updateHintText, clearSelection and confirmSelection. While it is
    // null, updateHintText falls through to the second string and clearSelection resets no child
    // statuses.
    var currentItem: RenderItem? = null
    val holder: BaseSearchFilterViewHolder = view
    val mobParamProvider: () -> ItemMobParam = mobParam
    // Inflated with no parent and not attached, so rootView has no parent until it is added
    // elsewhere. All views below are looked up inside it.
    val rootView: View = ViewUtils2.inflate(2131563711, LayoutInflater.from(context), null, false)
    val recyclerView: MaxHeightRecyclerView = ViewUtils2.findViewById(2131378976, rootView) as MaxHeightRecyclerView
    val titleView: DmtTextView = ViewUtils2.findViewById(R.id.lfi, rootView) as DmtTextView
    val hintView: DmtTextView = ViewUtils2.findViewById(R.id.cye, rootView) as DmtTextView
    val contentContainer: ViewGroup = ViewUtils2.findViewById(R.id.content_container, rootView) as ViewGroup
    val divider: View = ViewUtils2.findViewById(R.id.divider, rootView)
    // Corner radii in dp. createOutlineProvider uses expandedRadius when the e-commerce service is
    // enabled and collapsedRadius otherwise.
    val expandedRadius: Float = 18f
    val collapsedRadius: Float = 6f
    // Lazy, so it is built on first access in init, after both radii above are set. One instance
    // is shared by the title, hint and gradient views.
    val outlineProvider by lazy {
        createOutlineProvider(this)
    }
    // Column count for the current item. It starts at 2 to match the GridLayoutManager set in
    // init, and bind replaces it with item.spanCount or 2. isBeforeLastColumn and getSpanWidth
    // read it, so it must change together with the layout manager.
    var spanCount = 2
    /** Whether the cell at [position] lies outside the grid's last column. */
    private fun isBeforeLastColumn(position: Int): Boolean = position % spanCount != spanCount - 1
    // Local check toggles made in this panel, keyed by child RenderItem. onClick writes it,
    // bindItem reads it to override isChecked, confirmSelection pushes it to the filter data
    // source and clearSelection empties it. Lookups rely on RenderItem equality and hashing.
    val checkedMap = HashMap<RenderItem, Boolean>()
    // Snapshot of each child's selectStatus taken in bind; bind only adds or overwrites entries.
    val statusMap = HashMap<RenderItem, SelectItemStatus?>()
    // A 12dp gap rounded to whole pixels; for example, density 2.625 gives 31.5, which rounds to
    // 32px. bind sets its spanCount.
    val spacingDecoration = SpacingItemDecoration2(12.dp.roundToInt())
    val adapter = object : SimpleAdapter<RenderItem>() {
        // Builds one MultiSelectTextView per cell. The text view is required, and the !! throws if
        // the layout lacks it; every other part may be missing and is handled as null.
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemView = ViewUtils2.inflate(2131563326, LayoutInflater.from(parent.context), parent, false)
            val textView = ViewUtils2.findViewById<View>(R.id.c78, itemView)
            val layoutMain = ViewUtils2.findViewById(R.id.c73, itemView) as LinearLayout?
            val imageView = ViewUtils2.findViewById(R.id.c74, itemView) as SmartImageView?
            val labelView = ViewUtils2.findViewById(R.id.c79, itemView) as TextView?
            val arrowView = ViewUtils2.findViewById(R.id.c76, itemView) as SmartImageView?
            val cornerBg = ViewUtils2.findViewById(R.id.c72, itemView) as FilterCornerBg?
            val filterView = MultiSelectTextView(
                textView!!,
                layoutMain,
                imageView,
                arrowView,
                labelView,
                cornerBg
            )
            // The root is stretched to the cell's full span width and wraps its height.
            val filterRoot = filterView.itemView
            val layoutParams = filterRoot.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            ViewUtils2.applyLayoutParams(filterRoot, layoutParams)
            // Grid padding comes from the design token only when the feature flag is on; otherwise
            // the arrow view gets 0.
            val padding = if (FeatureFlags7.isEnabled()) {
                ColorTokens.getTokenValue(GridToken.ECSearchGridPaddingToken).dp.roundToInt()
            } else {
                0
            }
            arrowView.setGridPadding(padding)
            // Centers the content row and gives it 10dp above and below. Gravity and width change
            // only when its layout params are FrameLayout.LayoutParams.
            if (layoutMain != null) {
                layoutMain.setGravity(Gravity.CENTER_VERTICAL)
                layoutMain.setPadding(0, 10.dp.roundToInt(), 0, 10.dp.roundToInt())
                val params = (layoutMain.layoutParams as? FrameLayout.LayoutParams)?.apply {
                    gravity = Gravity.CENTER_VERTICAL
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }
                ViewUtils2.applyLayoutParams(layoutMain, params)
            }
            // Marks the cell as multi-select before it is wrapped in an anonymous
            // AbsSelectViewHolder, the holder type that onBindViewHolder binds.
            filterView.isMultiSelect = true
            return object : AbsSelectViewHolder(filterView) {}
        }

        override fun onBindViewHolder(i: Int, holder: RecyclerView.ViewHolder, data: RenderItem?) {
            if (data == null) return
            val boundView = (holder as? AbsSelectViewHolder)?.filterView
            if (boundView is GoodFilterTextView) {
                // Cells outside the last column get 12dp of right padding. This is the gap between
                // columns, and getSpanWidth subtracts the same 12dp for the same positions.
                boundView.contentView?.setPadding(
                    0,
                    10.dp.roundToInt(),
                    if (isBeforeLastColumn(i)) 12.dp.roundToInt() else 0,
                    10.dp.roundToInt()
                )
            }
            // Position is set before bindData, so later exposure and click events and getSpanWidth
            // read this index.
            if (holder is AbsSelectViewHolder) {
                holder.filterView?.position = i
                holder.filterView?.bindData(data, this@FilterDropdownPanel.viewModel)
            }
        }
    }

    // Hint text depends on whether any child of the current item is checked
    fun updateHintText() {
        // Checked state comes from each child's selectableView, not from checkedMap. For example,
        // three children with none checked give an empty list and the first string; one checked
        // child, or a null item or child list, gives the second.
        val checkedChildren = currentItem?.children?.filter {
            it.selectableView?.isChecked == true
        }
        if (checkedChildren != null && checkedChildren.isEmpty()) {
            hintView.text = context.getText(2131838811)
            return
        }
        hintView.text = context.getText(2131838810)
    }

    // Starts with a 2-column grid that bind later adjusts. Item animations are off, so rebinding a
    // cell on toggle redraws it in place, and the list scrolls once it passes 204dp (612px at
    // density 3).
    init {
        recyclerView.adapter = adapter
        recyclerView.layoutManager = GridLayoutManager(context, 2)
        recyclerView.itemAnimator = null
        recyclerView.addItemDecoration(spacingDecoration)
        recyclerView.maxHeight = 204.dp.roundToInt()
        val gradientView = ViewUtils2.findViewById(R.id.cyf, rootView) as ECSearchBrandRedGradientBackgroundView
        // Styling depends on two checks. With the e-commerce service enabled and the flag on, the
        // gradient view draws a solid color clipped to the rounded outline and the hint is made
        // transparent. With the service enabled and the flag off, the hint gets a drawable
        // background; otherwise neither view is touched.
        val service = EcommerceServiceProvider.get()
        if (service != null && service.isEcommerceEnabled()) {
            if (FeatureFlags7.isEnabled()) {
                gradientView.isEnableGradientDraw = true
                gradientView.setBackgroundColor(ViewUtils2.parseColor("#FF005C"))
                gradientView.outlineProvider = outlineProvider
                gradientView.clipToOutline = true
                hintView.setBackgroundColor(ViewUtils2.parseColor("#00000000"))
            } else {
                hintView.background = ContextCompat.getDrawable(context, 2131240554)
            }
        }
        // The title and hint are clipped to the rounded outline whichever branch ran above.
        titleView.outlineProvider = outlineProvider
        titleView.clipToOutline = true
        hintView.outlineProvider = outlineProvider
        hintView.clipToOutline = true
        // The title clears the selection and the hint confirms the local toggles; both act on the
        // currentItem at click time.
        ViewUtils2.setOnClickListener(titleView) {
            clearSelection(this)
        }
        ViewUtils2.setOnClickListener(hintView) {
            confirmSelection(this)
        }
    }

    // Reassigns adapter data only when the child list differs by equality. A null child list is
    // replaced by a fresh empty ArrayList.
    fun bind(item: RenderItem) {
        if (adapter.data != item.children) {
            adapter.data = item.children ?: ArrayList()
        }
        // Each child is given the parent's textColor, and its status is recorded in statusMap.
        item.children?.forEach {
            statusMap[it] = it.selectStatus
            it.applyInheritedColor(item.textColor)
        }
        currentItem = item
        // Full-width items get 16dp side margins and 6dp bottom padding, and other items get 12dp
        // margins and 10dp bottom padding. Side padding stays 0 in both cases, so getSpanWidth
        // subtracts nothing for it.
        if (item.isFullWidth()) {
            recyclerView.setPadding(0, 6.dp.roundToInt(), 0, 6.dp.roundToInt())
            val params = recyclerView.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(16.dp.roundToInt(), 0, 16.dp.roundToInt(), 0)
            ViewUtils2.applyLayoutParams(recyclerView, params)
        } else {
            recyclerView.setPadding(0, 6.dp.roundToInt(), 0, 10.dp.roundToInt())
            val params = recyclerView.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(12.dp.roundToInt(), 0, 12.dp.roundToInt(), 0)
            ViewUtils2.applyLayoutParams(recyclerView, params)
        }
        // A missing span count falls back to 2. The field is set first so that cells and the
        // decoration use the same value as the grid. The manager is replaced only when it is not a
        // GridLayoutManager, and its count is written only when it has changed.
        val spanCount = item.spanCount ?: 2
        this.spanCount = spanCount
        val lm = recyclerView.layoutManager
        if (lm !is GridLayoutManager) {
            recyclerView.layoutManager = GridLayoutManager(context, spanCount)
        } else {
            lm.spanCount.takeIf { it != spanCount }?.let {
                lm.spanCount = spanCount
            }
        }

        // The decoration's count is floored at 1.
        spacingDecoration.spanCount = max(1, spanCount)
        updateHintText()
        // Tints three colors with textColorRes through getColorWithAlpha. If any call throws, the
        // exception is swallowed: calls before it stay applied and the rest are skipped.
        item.textColor?.let { textColorRes ->
            try {
                contentContainer.setBackgroundColor(
                    ColorUtils2.getColorWithAlpha(
                        contentContainer.context,
                        R.color.BGPrimary,
                        textColorRes
                    )
                )
                titleView.setBackgroundColor(
                    ColorUtils2.getColorWithAlpha(
                        titleView.context,
                        R.color.BGInput,
                        textColorRes
                    )
                )
                titleView.setTextColor(
                    ColorUtils2.getColorWithAlpha(
                        titleView.context,
                        R.color.TextPrimary,
                        textColorRes
                    )
                )
            } catch (e: Exception) {
            }
        }
    }

    // A grid cell bound to one child RenderItem. It keeps its toggle in checkedMap instead of
    // writing the data source directly.
    inner class MultiSelectTextView constructor(
        text: View, content: LinearLayout?, image: SmartImageView?, arrow: SmartImageView?, label: TextView?,
        corner: FilterCornerBg?
    ): GoodFilterTextView(text, content, image, arrow, null, label, corner)
    {
        override fun getSpanWidth(): Int {
            val leftPadding = recyclerView.getLeftPadding()
            val rightPadding = recyclerView.getRightPadding()
            // Column width is the grid's inner width (screen width minus the RecyclerView's own
            // left and right padding) split evenly over spanCount, minus 12dp for cells outside the
            // last column. That 12dp matches the right padding that onBindViewHolder gives them. Example:
            // screen 1080px, density 3, no padding, spanCount 2 gives 540 - 36 = 504px for even
            // positions and 540px for odd ones.
            return (ScreenUtils.getScreenWidth(this@FilterDropdownPanel.context) - leftPadding - rightPadding) / spanCount - if (isBeforeLastColumn(position)) 12.dp.roundToInt() else 0
        }

        override fun onExposed() {
            reportExposure()
        }

        /**
         * While exposed is true, nothing is posted. exposed is set only at the end, so a missing
         * renderItem returns early and leaves a later call free to report. The word-filter show
         * event is posted on every report, and the trending-words event only when the item has
         * words.
         */
        override fun reportExposure() {
            if (exposed) return
            val item = renderItem ?: return
            EventInnerWordFilterShow().apply {
                EventUtils.fillEvent(
                    this,
                    this@MultiSelectTextView.itemMobParam,
                    item,
                    this@MultiSelectTextView.viewModel
                )
                setPosition(this@MultiSelectTextView.position.toString())
                setTabName("0")
                setRank(this@MultiSelectTextView.position.toString())
            }.post()
            val words = item.getWords()
            if (words != null && words.isNotNullOrEmpty()) {
                val searchResultParam = this.viewModel?.searchSession?.getResultHolder()
                    ?.toSearchResultParam()
                TrendingWordsShowMobEvent().apply {
                    setSearchId(this@MultiSelectTextView.itemMobParam.searchId)
                    setWordId(item.getWordId())
                    setWordSource(item.getWordSource())
                    setSection("filter_search_words_bar")
                    this@MultiSelectTextView.fillSearchContext(
                        this,
                        searchResultParam,
                        this@MultiSelectTextView.itemView.context
                    )
                    setEnterFrom(this@MultiSelectTextView.itemMobParam.enterFrom)
                    setSearchKeyword(this@MultiSelectTextView.itemMobParam.searchKeyword)
                    setWords(item.getWords())
                    setWordName(item.name)
                    setPositionText("${this@MultiSelectTextView.position}")
                    setRefWord(item.getParentItem()?.name)
                }.post()
            }
            exposed = true
        }

        /**
         * A stored toggle overrides isChecked before super.bindItem renders, so the local choice
         * is restored whenever the cell rebinds the same item. With no entry, the current
         * isChecked is kept.
         */
        override fun bindItem(item: RenderItem) {
            val map = checkedMap[item]
            if (map != null) {
                this.isChecked = map
            }
            super.bindItem(item)
            // For example, name "Red" with extraText "12" gives "Red (12)"; a null or blank
            // extraText gives just "Red". The label is written after super.bindItem, so this is
            // the last text it is given here.
            val suffix = item.extraText?.takeIf {
                !it.isBlank()
            }?.let {
                buildString {
                    append(" (")
                    append(item.extraText)
                    append(')')
                }
            } ?: ""
            labelView?.let {
                BaseFilterViewHolder.applyText(it, buildString {
                    append(item.name)
                    append(suffix)
                })
            }
        }

        /**
         * Flips isChecked, stores it in checkedMap and rebinds so bindItem reads the stored value
         * back, then refreshes the hint. The click event reports the new state, and items with
         * words also post the same trending-words event as reportExposure.
         */
        override fun onClick(v: View?) {
            isChecked = !isChecked
            renderItem?.let {
                checkedMap[it] = isChecked
                bindItem(it)
                updateHintText()
            }
            EventOuterWordFilterClick().apply {
                EventUtils.fillEvent(
                    this,
                    this@MultiSelectTextView.itemMobParam,
                    this@MultiSelectTextView.renderItem,
                    this@MultiSelectTextView.viewModel
                )
                setTabName("0")
                setPosition(this@MultiSelectTextView.position.toString())
                setRank(this@MultiSelectTextView.position.toString())
                setCheckState(if (this@MultiSelectTextView.isChecked) "selected" else "unchecked")
            }.post()
            val words = renderItem?.getWords()
            if (words != null && words.isNotNullOrEmpty()) {
                val searchResultParam = this.viewModel?.searchSession?.getResultHolder()
                    ?.toSearchResultParam()
                TrendingWordsShowMobEvent().apply {
                    setSearchId(this@MultiSelectTextView.itemMobParam.searchId)
                    setWordId(this@MultiSelectTextView.renderItem?.getWordId())
                    setWordSource(this@MultiSelectTextView.renderItem?.getWordSource())
                    setSection("filter_search_words_bar")
                    this@MultiSelectTextView.fillSearchContext(
                        this,
                        searchResultParam,
                        this@MultiSelectTextView.itemView.context
                    )
                    setEnterFrom(this@MultiSelectTextView.itemMobParam.enterFrom)
                    setSearchKeyword(this@MultiSelectTextView.itemMobParam.searchKeyword)
                    setWords(this@MultiSelectTextView.renderItem?.getWords())
                    setWordName(this@MultiSelectTextView.renderItem?.name)
                    setPositionText("${this@MultiSelectTextView.position}")
                    setRefWord(this@MultiSelectTextView.renderItem?.getParentItem()?.name)
                }.post()
            }
        }
    }

    companion object {

        fun clearSelection(panel: FilterDropdownPanel) {
            // Only children that currently have a status are reset. Local toggles in checkedMap
            // are discarded.
            panel.checkedMap.clear()
            panel.currentItem?.children?.forEach {
                if (it.selectStatus != null) {
                    FilterDataSource.updateStatus(panel.viewModel.filterDataSource, it.itemId, null)
                }
            }
            // Data-source statuses are reset first, then the view model's filters are cleared, the
            // event is posted, and the holder is notified with no result param and code 6.
            FilterViewModel.clearFilters(panel.viewModel)
            SearchFilterClearClickMobEvent().apply {
                // Mob parameters come from the view model's mobParamSource by class key; a missing
                // or wrongly typed entry yields null.
                EventUtils.fillEvent(
                    this,
                    panel.viewModel.mobParamSource[ItemMobParam::class.java] as? ItemMobParam,
                    panel.currentItem,
                    panel.viewModel
                )
                setTabName("0")
                post()
            }
            BaseSearchFilterViewHolder.notifyFilterChanged(
                panel.holder,
                null,
                6
            )
        }

        /**
         * Pushes the local toggles into the data source. A checked entry gets the status that the
         * data source returns for it, and an unchecked one is set to null.
         */
        fun confirmSelection(panel: FilterDropdownPanel) {
            panel.checkedMap.forEach {
                val selectState = if (it.value) {
                    panel.viewModel.filterDataSource.getStatus(it.key)
                } else {
                    null
                }
                FilterDataSource.updateStatus(panel.viewModel.filterDataSource, it.key.itemId, selectState)
            }
            FilterViewModel.clearFilters(panel.viewModel)
            // Selected items are read after the statuses are written, so the event's list and
            // check state reflect the confirmed choice. A null result gives an empty list, which
            // is reported as "unchecked".
            val selectedItems = panel.viewModel.filterDataSource?.getSelectedItems(panel.currentItem?.filterId) ?: emptyList()
            EventOuterFilterClick().apply {
                EventUtils.fillEvent(this, panel.mobParamProvider(), panel.currentItem, panel.viewModel)
                setTabName("0")
                setSelectedList(selectedItems.toString())
                setCheckState(if (selectedItems.isEmpty()) "unchecked" else "selected")
                post()
            }
            // The holder gets a result param built from the current item's label, filterId and
            // subtitle, with source "0" and code 2.
            BaseSearchFilterViewHolder.notifyFilterChanged(
                panel.holder,
                SearchResultParam().apply {
                    paramBuilder.keyword = panel.currentItem?.itemDetail?.label
                    paramBuilder.filterId = panel.currentItem?.filterId
                    paramBuilder.subtitle = panel.currentItem?.subtitle
                    paramBuilder.source = "0"
                },
                2
            )
        }

        /**
         * The radius in dp, chosen by service state, is converted with UIUtils.dip2Px and
         * truncated to whole pixels.
         */
        fun createOutlineProvider(filterDropdownPanel: FilterDropdownPanel): RoundCornerViewOutlineProvider {
            val service = EcommerceServiceProvider.get()
            return if (service != null && service.isEcommerceEnabled()) {
                RoundCornerViewOutlineProvider(UIUtils.dip2Px(filterDropdownPanel.context, filterDropdownPanel.expandedRadius).toInt())
            } else {
                RoundCornerViewOutlineProvider(UIUtils.dip2Px(filterDropdownPanel.context, filterDropdownPanel.collapsedRadius).toInt())
            }
        }
    }
}

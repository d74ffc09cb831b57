package com.ss.android.ugc.aweme.search.filter.component

import android.view.View
import com.bytedance.lighten.core.Lighten
import com.bytedance.lighten.core.converter.BaseImageUrlModel
import com.bytedance.lighten.loader.SmartImageView
import com.ss.android.ugc.aweme.discover.model.commodity.select.RenderItem
import com.ss.android.ugc.aweme.discover.model.commodity.select.SelectImage
import com.ss.android.ugc.aweme.search.components.filter.FilterViewModel
import com.ss.android.ugc.aweme.search.mob.ItemMobParam
import com.ss.android.ugc.aweme.search.model.SearchResultParam

/**
 * A search filter view bound to one entry of a filter panel: it keeps the entry, its position in
 * the list, the filter's view model and the item's mob params (the view model's `ItemMobParam`),
 * binds the entry (`bindItem`, then `onBindWithModel`) and takes the clicks on its view.
 */
open class BaseSearchFilterViewHolder(@JvmField val itemView: View) : View.OnClickListener {
    private var renderItem: RenderItem? = null
    private var position = -1

    var filterViewModel: FilterViewModel? = null
        private set

    var itemMobParam: ItemMobParam = ItemMobParam()
        private set

    fun currentRenderItem(): RenderItem? = renderItem

    fun itemPosition(): Int = position

    fun updatePosition(position: Int) {
        this.position = position
    }

    /** Binds the entry with the filter's view model (the form a panel's bind calls). */
    open fun bindData(renderItem: RenderItem, viewModel: FilterViewModel) {
        bindItemWithModel(renderItem, viewModel)
    }

    fun bindItemWithModel(renderItem: RenderItem, viewModel: FilterViewModel) {
        this.renderItem = renderItem
        filterViewModel = viewModel
        itemMobParam = viewModel.mobParamSource[ItemMobParam::class.java] as? ItemMobParam ?: ItemMobParam()
        bindItem(renderItem)
        onBindWithModel(renderItem, viewModel)
        itemView.setOnClickListener(this)
    }

    /** Draws the entry. */
    open fun bindItem(renderItem: RenderItem) {
    }

    /** Called after each bind, with the filter's view model. */
    open fun onBindWithModel(renderItem: RenderItem, viewModel: FilterViewModel) {
    }

    /** Reports that the entry was shown. */
    open fun reportShow() {
    }

    override fun onClick(v: View?) {
    }

    /** Loads the image into the view and shows it; with no image url the view is hidden. */
    fun loadImage(view: SmartImageView, image: SelectImage?) {
        val url = image?.url
        if (url.isNullOrEmpty()) {
            setImageVisible(view, false)
            return
        }
        Lighten.load(BaseImageUrlModel(arrayListOf(url))).into(view).display()
        setImageVisible(view, true)
    }

    fun setImageVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Told that a panel of this filter changed the selection (code 2: confirmed, with the page's
     * new param; code 6: cleared); tells the filter bar to refresh.
     */
    open fun onFilterChanged(param: SearchResultParam?, code: Int) {
        filterViewModel?.filterBoard?.notifyChanged(true)
    }

    companion object {
        @JvmStatic
        fun notifyFilterChanged(holder: BaseSearchFilterViewHolder, param: SearchResultParam?, code: Int) {
            holder.onFilterChanged(param, code)
        }
    }
}

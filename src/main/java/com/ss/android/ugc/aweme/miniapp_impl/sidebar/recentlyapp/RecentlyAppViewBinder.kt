/*
 * Turns RecentlyAppBean items into sidebar rows for a multitype adapter. Row height comes from
 * getItemHeight, which works from the style helper's spec. onCreateViewHolder sets the short
 * height. Under the beta style, onBindViewHolder then grows or shrinks each row depending on
 * whether its item has a description. Each ViewHolder applies colours and style once at creation
 * and owns its own image loader, which is released when the row detaches. Every bind reports the
 * item and view to the listener, and a click passes the holder's current bean to
 * listener.onAppClick.
 */
package com.ss.android.ugc.aweme.miniapp_impl.sidebar.recentlyapp

import X.ImageEventCallback
import X.LightenTagUtils
import X.PlaceholderResProvider
import X.RecentlyAppBean
import X.RecentlyAppImageLoader
import X.RecentlyAppListener
import X.ViewUtils
import X.setOnClick

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.dux.badge.DuxBadgeView
import com.bytedance.dux.text.DuxTextView
import com.bytedance.dux.tools.dp2px
import com.bytedance.lighten.core.Lighten
import com.bytedance.lighten.core.ScaleType
import com.bytedance.lighten.loader.SmartImageView
import com.ss.android.ugc.aweme.ability.ISideBarAbility
import com.ss.android.ugc.aweme.base.utils.ThreadUtils
import com.ss.android.ugc.aweme.sidebar.HomeSideBarServiceProxy
import com.ss.android.ugc.aweme.utils.isNonNullOrEmpty
import com.ss.android.ugc.lifeservices.R

import kotlin.math.roundToInt

import me.drakeet.multitype.ItemViewBinder

internal class RecentlyAppViewBinder(private val sideBarAbility: ISideBarAbility, private val isDark: Boolean, listener: RecentlyUseAppsComponent.Host)
    : ItemViewBinder<Any, RecyclerView.ViewHolder>() {

    companion object {
        // Row height in dp; the description line is added when hasCount is true.
        @JvmStatic
        fun getItemHeight(hasCount: Boolean): Int {
            // The !! throws if no style helper is available, whereas the ViewHolder init simply
            // skips styling in that case.
            val resAdapter = HomeSideBarServiceProxy.getStyleHelper()!!
            val spec = resAdapter.getSpec()
            val defaultAppContentHeight = 49f
            // Take the non-beta style with titleSize 12 and descSize 10: without a count the
            // height is 49 + 17 = 66. With a count it is 66 + 18.5 = 84.5, which rounds to 85. The
            // beta style replaces the 49 with imageSize + 8.
            val appContentHeight = if (HomeSideBarServiceProxy.isBetaStyleEnabled()) spec.imageSize + 8f else defaultAppContentHeight
            val titleHeight = spec.titleSize + 5
            val descHeight = spec.descSize + 8.5f

            val totalHeight = if (hasCount) {
                appContentHeight + titleHeight + descHeight
            } else {
                appContentHeight + titleHeight
            }
            // The result is in dp, so every caller converts it with dp2px before assigning it to
            // layout params.
            return totalHeight.roundToInt()
        }
    }

    /**
     * The constructor takes RecentlyUseAppsComponent.Host, so Host must be a RecentlyAppListener
     * for this assignment to compile.
     */
    private val listener: RecentlyAppListener = listener

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as ViewHolder).let {
            super.onViewDetachedFromWindow(it)
            // Each holder has its own loader, so only this row's loader is released when the row
            // leaves the window. The cast assumes every holder came from onCreateViewHolder.
            it.imageLoader.release()
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view: View
        // Both branches set the same no-description height and differ only in layout;
        // onBindViewHolder may change the height for each item.
        if (HomeSideBarServiceProxy.isBetaStyleEnabled()){
            view = ViewUtils.inflate(R.layout.row_recently_app_beta, inflater, parent, false)
            val layoutParams = view.layoutParams
            layoutParams.height = getItemHeight(false).dp2px()
            ViewUtils.setLayoutParams(view, layoutParams)
        } else {
            view = ViewUtils.inflate(R.layout.row_recently_app, inflater, parent, false)
            val layoutParams = view.layoutParams
            layoutParams.height = getItemHeight(false).dp2px()
            ViewUtils.setLayoutParams(view, layoutParams)
        }

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        (holder as ViewHolder).let { vh ->
            item as RecentlyAppBean
            vh.bean = item
            vh.title.text = item.title

            // desc is nullable because a layout may not contain tv_app_desc, and in that case the
            // description text is dropped.
            vh.desc?.text = item.desc

            // Only the beta style makes room for a description. The height is set in both branches
            // because a recycled holder keeps the height from its previous item.
            if (HomeSideBarServiceProxy.isBetaStyleEnabled()){
                if (item.desc.isNonNullOrEmpty()){
                    val layoutParams = vh.itemView.layoutParams
                    layoutParams.height = getItemHeight(true).dp2px()
                }else {
                    val layoutParams = vh.itemView.layoutParams
                    layoutParams.height = getItemHeight(false).dp2px()
                }

            }else{
                val layoutParams = vh.itemView.layoutParams
                layoutParams.height = getItemHeight(false).dp2px()
            }

            // The badge is shown or hidden on every bind, because a recycled badge keeps its last
            // state. ShowDescTask is posted to run later rather than inline.
            vh.badge.setText(item.badgeText).also {
                if (item.badgeText.isNonNullOrEmpty()){
                    vh.badge.show()
                    ThreadUtils.post(ShowDescTask(vh, this))
                } else {
                    vh.badge.hide()
                }
            }

            val loadParam = Lighten.load(item.iconUrl)
                .actualImageScaleType(ScaleType.CENTER_CROP)
            // Tags the image request with this binder's class name and the page's businessId.
            LightenTagUtils.bindBusinessTag(loadParam, RecentlyAppViewBinder::class.java.simpleName, listener.getPageInfo().businessId)
            loadParam.into(vh.icon)

            // Reading the lazy delegate runs PlaceholderResProvider once per binder, on the first
            // bind, and reuses the result afterwards.
            val placeholderId by placeholderRes
            loadParam.placeholder(placeholderId)
            // orEmpty turns a null iconUrl into an empty string for the event callback.
            loadParam.lightenImageEventCallback(ImageEventCallback(item.iconUrl.orEmpty(), "sidebar_card"))
            // The request is built up on loadParam and then handed to this holder's own loader.
            vh.imageLoader.load(loadParam, null)

            // These callbacks fire on every bind, including rebinds of recycled rows.
            listener.onAppBind(item)

            listener.onItemVisible(vh.itemView)
        }
    }

    private val placeholderRes = lazy(PlaceholderResProvider(this))

    inner class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        // Set on every bind; a click before the first bind would throw
        // UninitializedPropertyAccessException.
        lateinit var bean: RecentlyAppBean
        val icon = ViewUtils.findView<SmartImageView>(R.id.sdv_icon, view)
        val title = ViewUtils.findView<DuxTextView>(R.id.tv_app_title, view)
        val desc: DuxTextView? = ViewUtils.findView<DuxTextView>(R.id.tv_app_desc, view)
        val badge = ViewUtils.findView<DuxBadgeView>(R.id.badge_view, view)
        val container = ViewUtils.findView<View>(R.id.container, view)
        // Built per holder from the listener's lifecycle owner and released in
        // onViewDetachedFromWindow.
        val imageLoader = RecentlyAppImageLoader(sideBarAbility, listener.lifeCycleOwner)

        init {
            view.setOnClick {
                listener.onAppClick(bean)
            }

            val context = title.context;

            // Colours are chosen once from isDark when the holder is created, not on each bind.
            title.setTextColor(ViewUtils.getColor(if (isDark) R.color.m_s_c_60 else R.color.m_s_c_80, context))
            if (desc != null) {
                desc.setTextColor(ViewUtils.getColor(if (isDark) R.color.m_s_c_59 else R.color.m_s_c_79, desc.context))
            }
            // Under the beta style, a positive maxWidthDp caps the title and desc 4 dp below it.
            // For example, 80 dp gives a cap of 76 dp, converted to pixels.
            if (HomeSideBarServiceProxy.isBetaStyleEnabled() && listener.maxWidthDp > 0) {
                val maxWidth = (listener.maxWidthDp - 4).dp2px()
                title.maxWidth = maxWidth
                desc?.maxWidth = maxWidth
            }

            badge.setMode(3)
            // With no style helper, the text, badge, icon and background styling below is skipped
            // entirely.
            HomeSideBarServiceProxy.getStyleHelper()?.let { style ->
                val spec = style.getSpec()
                style.applyTextStyle(title, spec.titleSize)
                style.applyTextStyle(desc, spec.descSize)
                style.applyBadgeStyle(badge)
                val context = ViewUtils.getResources()
                // badgeMaxWidth is in dp; applyDimension scales it by the display density and the
                // result is rounded to whole pixels.
                badge.setMaxWidth(TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    spec.badgeMaxWidth,
                    context.displayMetrics
                ).roundToInt())

                style.applyImageStyle(icon, spec.imageSize)
                // The radius is changed only if the hierarchy already has rounding params, which
                // are then set back on the hierarchy.
                icon.hierarchy.roundingParams?.let { cornerParams ->
                    val context = ViewUtils.getResources()
                    val radius = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        spec.cornerRadius,
                        context.displayMetrics
                    )
                    cornerParams.setCornersRadius(radius)
                    icon.hierarchy.roundingParams = cornerParams
                }

                // The container background uses the same cornerRadius as the icon corners.
                style.applyBackground(container, spec.cornerRadius)
            }
        }
    }
}

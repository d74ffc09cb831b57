/*
 * Turns RecentlyAppHighValueBean items into rows for a multitype adapter. Styling from the style
 * helper is applied once per holder at creation, while texts, colours, the icon request and the
 * subtitle click are set again on every bind. All rows of one binder share a single image loader.
 * Each bind reports the row to the listener through onItemVisible.
 */
package com.ss.android.ugc.aweme.miniapp_impl.sidebar.recentlyapp

import X.ImageEventCallback
import X.RecentlyAppImageLoader
import X.ViewUtils
import X.setOnClick

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.dux.text.DuxTextView
import com.bytedance.lighten.core.Lighten
import com.bytedance.lighten.core.ScaleType
import com.bytedance.lighten.loader.SmartImageView
import com.ss.android.ugc.aweme.ability.ISideBarAbility
import com.ss.android.ugc.aweme.sidebar.HomeSideBarServiceProxy
import com.ss.android.ugc.aweme.sidebar.component.recentlyapp.bean.RecentlyAppHighValueBean
import com.ss.android.ugc.lifeservices.R

import kotlin.math.roundToInt

import me.drakeet.multitype.ItemViewBinder

class RecentlyAppsHighValueViewBinder(private val sideBarAbility: ISideBarAbility, private val isDark: Boolean, host: RecentlyAppsHighValueHost) :
    ItemViewBinder<Any, RecyclerView.ViewHolder>() {

    /**
     * host must implement Listener for this assignment to compile.
     */
    private val listener: Listener = host
    /**
     * One loader serves every row of this binder, unlike the per-holder loaders in
     * RecentlyAppViewBinder.
     */
    private val imageLoader = RecentlyAppImageLoader(sideBarAbility, host.lifeCycleOwner)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflates with a LayoutInflater built from the parent's context rather than the inflater
        // passed in.
        val view: View = ViewUtils.inflate(R.layout.comp_recently_app_high_value,
            LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        (holder as ViewHolder).let { vh ->
            item as RecentlyAppHighValueBean
            val context = vh.title.context
            // Title and desc share the colour chosen by isDark, while the subtitle always uses
            // m_s_c_40. All of these are reapplied on every bind.
            val titleTextColor = ViewUtils.getColor(if (isDark) R.color.m_s_c_60 else R.color.m_s_c_80, context)
            val context2 = vh.title.context
            val subtitleTextColor = ViewUtils.getColor(R.color.m_s_c_40, context2)

            vh.title.text = item.title
            vh.desc.text =  item.desc
            vh.subtitle.text = item.subtitle

            vh.title.setTextColor(titleTextColor)
            vh.desc.setTextColor(titleTextColor)
            vh.subtitle.setTextColor(subtitleTextColor)

            val loadParam = Lighten.load(item.iconUrl)
                .actualImageScaleType(ScaleType.CENTER_CROP)
                .callerId(holder.toString())
            loadParam.into(vh.icon)

            // The placeholder resource is resolved on the first bind and reused for every later
            // bind.
            val placeholderId by placeholderRes
            loadParam.placeholder(placeholderId)
            loadParam.lightenImageEventCallback(ImageEventCallback(item.iconUrl.orEmpty(), "homepage_expand"))
            imageLoader.load(loadParam, null)

            // Only the subtitle is clickable. Its listener is replaced on each bind so it carries
            // the current item and holder.
            vh.subtitle.setOnClick(HighValueClickAction(this, item, vh))
            listener.onItemVisible(vh.itemView)
        }
    }

    private val placeholderRes = lazy(HighValuePlaceholderProvider(this))

    inner class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val title = ViewUtils.findView<DuxTextView>(R.id.tv_title, view)
        val desc = ViewUtils.findView<DuxTextView>(R.id.tv_desc, view)
        val subtitle = ViewUtils.findView<DuxTextView>(R.id.tv_subtitle, view)
        val icon = ViewUtils.findView<SmartImageView>(R.id.iv_icon, view)
        val container = ViewUtils.findView<View>(R.id.icon_container, view)

        init {
            // With no style helper, the views keep their layout defaults.
            HomeSideBarServiceProxy.getStyleHelper()?.let { style ->
                val spec = style.getSpec()
                style.applyTextStyle(title, spec.textStyle)
                style.applyTextStyle(desc, spec.textStyle)
                style.applyTextStyle(subtitle, spec.textStyle)
                style.applyImageStyle(icon, spec.iconSize)
                val context = ViewUtils.getResources()
                val layoutParams = container.layoutParams
                // The container becomes a square of iconSize + 0.5 dp. For example, iconSize 40 at
                // density 3 gives 40.5 × 3 = 121.5, which rounds to 122 px on each side.
                layoutParams.width = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    spec.iconSize + 0.5f,
                    context.displayMetrics
                ).roundToInt()

                layoutParams.height = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    spec.iconSize + 0.5f,
                    context.displayMetrics
                ).roundToInt()
                ViewUtils.setLayoutParams(container, layoutParams)
            }
        }
    }

    /**
     * The host implements these callbacks. Binding calls onItemVisible, and onItemClick receives a
     * position along with the item.
     */
    interface Listener {
        fun onItemClick(item: RecentlyAppHighValueBean, position: Int)
        fun onItemVisible(itemView: View)
    }
}

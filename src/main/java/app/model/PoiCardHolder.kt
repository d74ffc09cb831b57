/*
 * Holds the views of a point-of-interest card, looked up once from the root view, and fills them
 * on each bind call. bind shows the card, loads the cover image and sets the title. It hides the
 * subtitle and its row when the subtitle is empty. It then either attaches an add icon and click
 * handler or clears them, with each branch resetting what the other sets, so rebinding leaves no
 * stale icon, padding or listener.
 */
package app.model

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bytedance.dux.tools.makeGone
import com.bytedance.dux.tools.makeVisible
import com.ss.android.ugc.aweme.base.FrescoHelper
import com.ss.android.ugc.aweme.base.model.UrlModel
import com.ss.android.ugc.aweme.base.ui.RemoteImageView
import com.ss.android.ugc.aweme.base.utils.UnitUtils
import com.ss.android.ugc.lifeservices.R

class PoiCardHolder(val root: View) {
    val cover: RemoteImageView = root.findViewById(R.id.cover)
    val subtitleView: TextView = root.findViewById(R.id.subtitle)
    val subtitleRow: View = root.findViewById(R.id.subtitle_row)
    val titleView: TextView = root.findViewById(R.id.tv_title)
    val actionView: View = root.findViewById(R.id.bd_action_layout)

    fun bind(avatar: UrlModel, subtitle: String, title: String, onAddBtnClick: (() -> Unit)?) {
        root.makeVisible()
        FrescoHelper.bindImage(cover, avatar)
        if (subtitle.isEmpty()) {
            subtitleView.makeGone()
            subtitleRow.makeGone()
        } else {
            subtitleView.makeVisible()
            subtitleView.text = subtitle
            subtitleRow.makeVisible()
        }
        titleView.text = title

        // Add button
        if (onAddBtnClick != null) {
            // setCompoundDrawables draws nothing without explicit bounds, so they are set to the
            // drawable's own size; a null drawable just leaves the end slot empty.
            val icon = ContextCompat.getDrawable(root.context, R.drawable.poi_map_search_result_item_add_icon)?.apply {
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }
            titleView.compoundDrawablePadding = UnitUtils.dp2px(6.0).toInt()
            titleView.setCompoundDrawables(null, null, icon, null)
            actionView.makeVisible()
            // Taps are handled by the action layout rather than the title text.
            actionView.setOnClickListener { onAddBtnClick() }
        } else {
            titleView.compoundDrawablePadding = 0
            titleView.setCompoundDrawables(null, null, null, null)
            actionView.makeGone()
        }
    }
}

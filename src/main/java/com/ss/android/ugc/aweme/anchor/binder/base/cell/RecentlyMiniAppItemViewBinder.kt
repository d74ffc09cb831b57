/*
 * Binds an AnchorCell as a recently used entry with an icon, a title and an optional badge. On
 * each bind the image URL is loaded and the cell's extra string is parsed as JSON to decide the
 * badge. A click listener is then installed that saves the entrance, opens the cell URL with its
 * title and reports the cell. The cell is also reported once on every bind, so a report is sent
 * both when the row is shown and when it is tapped.
 */
package com.ss.android.ugc.aweme.anchor.binder.base.cell

import X.BinderParams
import X.ViewUtils2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import com.bytedance.ies.dmt.ui.widget.DmtTextView
import com.ss.android.ugc.aweme.anchor.AnchorMainServiceImpl
import com.ss.android.ugc.aweme.anchor.api.model.AnchorCell
import com.ss.android.ugc.aweme.anchor.binder.base.BaseItemViewBinder
import com.ss.android.ugc.aweme.base.FrescoHelper
import com.ss.android.ugc.aweme.base.ui.RemoteRoundImageView
import com.ss.android.ugc.lifeservices.R
import org.json.JSONException
import org.json.JSONObject

class RecentlyMiniAppItemViewBinder(params: BinderParams) : BaseItemViewBinder<AnchorCell, RecentlyMiniAppItemViewBinder.IconHolder>(params) {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): IconHolder {
        val rootView = ViewUtils2.inflate(2131561298, inflater, parent, false)
        return IconHolder(rootView)
    }

    override fun onBindViewHolder(holder: IconHolder, data: AnchorCell) {
        val rootView = holder.itemView
        val context = rootView.context
        FrescoHelper.bindImage(holder.icon, data.image?.url)
        // The badge is shown only for cells recommended as "self_bind".
        val extra = data.extra ?: ""
        // A null or empty extra, malformed JSON, or any recommend_reason other than self_bind all
        // hide the badge. For example, extra {"recommend_reason":"self_bind"} shows it, and an
        // extra with no recommend_reason hides it.
        holder.badge.visibility = if (extra.isNotEmpty()) {
            try {
                if (JSONObject(JSONTokenerGetter.get(extra)).optString("recommend_reason") == "self_bind") {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            } catch (e: JSONException) {
                View.GONE
            }
        } else {
            View.GONE
        }
        holder.title.text = data.title
        // The click handler uses this position captured at bind time rather than reading it again
        // when the tap happens.
        val position = holder.adapterPosition
        ViewUtils2.setClickListener(rootView) {
            saveEntrance(data, position)
            openWebUrl(context, data.url, data.title)
            AnchorMainServiceImpl.get().reportCell(data, params, position)
        }
        AnchorMainServiceImpl.get().reportCell(data, params, position)
    }

    inner class IconHolder(rootView: View) : BaseItemViewHolder(rootView) {
        val icon: RemoteRoundImageView = ViewUtils2.findView(R.id.eko, rootView) as RemoteRoundImageView
        val title: DmtTextView = ViewUtils2.findView(R.id.j8e, rootView) as DmtTextView
        val badge: DmtTextView = ViewUtils2.findView(R.id.j8f, rootView) as DmtTextView
    }
}

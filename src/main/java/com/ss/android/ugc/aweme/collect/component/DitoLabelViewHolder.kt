/*
 * Styles one label cell as selected or not; a label counts as selected when its id equals its
 * group's key.
 */
package com.ss.android.ugc.aweme.collect.component

import X.LabelGroup
import X.LabelItem
import X.ViewUtils2
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ss.android.ugc.aweme.setting.TiktokSkinHelper
import com.ss.android.ugc.lifeservices.R

class DitoLabelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    fun bindLabel(group: LabelGroup, label: LabelItem) {
        // The bold state is set from select in both cases, so a recycled holder never keeps the
        // bold text of an earlier label.
        val select = (group.getKey() == label.getId())
        // A selected label's text color depends on night mode, and it gets the type 1 thin border.
        // An unselected label uses color bs and the type 0 border in either mode.
        if (select) {
            if (TiktokSkinHelper.isNightMode()) {
                (ViewUtils2.findViewById(R.id.bqp, itemView) as TextView).setTextColor(
                    ViewUtils2.getColor(itemView.context.resources, R.color.TextPrimary)
                )
            } else (ViewUtils2.findViewById(R.id.bqp, itemView) as TextView).setTextColor(
                ViewUtils2.getColor(itemView.context.resources, R.color.bh)
            )
            ViewUtils2.findViewById(R.id.gw8, itemView)
                .setBackgroundResource(R.drawable.thin_border_type_1)
        } else {
            (ViewUtils2.findViewById(R.id.bqp, itemView) as TextView)
                .setTextColor(ViewUtils2.getColor(itemView.context.resources, R.color.bs))
            ViewUtils2.findViewById(R.id.gw8, itemView)
                .setBackgroundResource(R.drawable.bg_thin_border_type_0)
        }
        (ViewUtils2.findViewById(R.id.bqp, itemView) as TextView).paint.isFakeBoldText = select
    }
}

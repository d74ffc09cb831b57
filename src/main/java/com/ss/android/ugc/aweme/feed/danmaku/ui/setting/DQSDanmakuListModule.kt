/*
 * Settings row that shows a title and a description, where the description is
 * DanmakuTextFormatter.format of the bound aweme. Its click is bound through ViewClickListener
 * with code 26. In the non-compact style setupViews also styles both texts and applies dip
 * spacing, and onCreateView picks a light-themed compact layout or a dark-themed full one.
 * computeVisibility hides the row only in the non-compact style when AwemeFilter reports the
 * aweme's danmaku as hidden.
 */
package com.ss.android.ugc.aweme.feed.danmaku.ui.setting

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ss.android.ugc.lifeservices.R
import shared.AwemeFilter
import shared.DanmakuTextFormatter
import shared.ViewHelper
import shared.ViewUtils2
import shared.VisibilityContext
import lambdas.ViewClickListener
import kotlin.math.roundToInt

class DQSDanmakuListModule(compact: Boolean) : DQSAbsModule(compact) {
    override fun setupViews() {
        query.find(R.id.title).textRes(2131828903)
        query.find(2131366829).visibility(View.VISIBLE)
        val desc = query.find(2131366835)
        desc.visibility(View.VISIBLE)
        // model is assigned in onBind just before setupViews, so it is initialised here. The
        // description is recomputed on every bind.
        desc.text(DanmakuTextFormatter.format(model.aweme))
        query.viewNullable()
            ?.let {
                // If the row has no root view, no click handler is attached.
                ViewUtils2.bindClick(it, ViewClickListener(it, this, 26))
            }

        if (!compact) {
            ViewHelper.styleText(query.find(R.id.title).viewNullable() as TextView?)
            ViewHelper.styleText(query.find(2131366835).viewNullable() as TextView?)

            // The title container gets 12dp and 21dp, while the view revealed above gets 12dp for
            // both values. At density 3.0 these are 36px and 63px.
            val spacing = 12f
            ViewHelper.applySpacing(
                query.find(R.id.ll5).viewNullable(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing, ViewUtils2.appResources().displayMetrics).roundToInt(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 21f, ViewUtils2.appResources().displayMetrics).roundToInt()
            )

            ViewHelper.applySpacing(
                query.find(2131366829).viewNullable(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing, ViewUtils2.appResources().displayMetrics).roundToInt(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacing, ViewUtils2.appResources().displayMetrics).roundToInt()
            )
        }
    }

    /**
     * A null item passes a null aweme to the filter. Compact rows are never hidden by this rule.
     */
    override fun computeVisibility(item: VisibilityContext?): Int {
        return if (!compact && AwemeFilter.isDanmakuHidden(item?.aweme)) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * Compact rows use the light-themed layout, full rows the dark-themed one.
     */
    override fun onCreateView(context: Context, group: ViewGroup?): View {
        return if (compact) {
            val inflater = LayoutInflater.from(context)
            ViewUtils2.inflate(2131560763, ViewHelper.withLightTheme(inflater), group, false)
        } else {
            val inflater = LayoutInflater.from(context)
            ViewUtils2.inflate(2131560762, ViewHelper.withDarkTheme(inflater), group, false)
        }
    }

    override fun moduleName() = "DQSDanmakuListModule"
}

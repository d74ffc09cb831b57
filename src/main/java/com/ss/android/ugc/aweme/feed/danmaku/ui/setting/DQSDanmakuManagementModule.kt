/*
 * Settings row built the same way as the list row: a title, a description formatted from the bound
 * aweme, and a click bound through ViewClickListener, here with code 27. Non-compact rows get the
 * same text styling and dip spacing. Its visibility is the complement of the list and blocking
 * words rows. It appears only in the non-compact style when AwemeFilter reports the aweme's
 * danmaku as hidden, so a compact row of this kind is never visible.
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

class DQSDanmakuManagementModule(compact: Boolean) : DQSAbsModule(compact) {
    override fun setupViews() {
        query.find(R.id.title).textRes(2131828904)
        query.find(2131366829).visibility(View.VISIBLE)
        val desc = query.find(2131366835)
        desc.visibility(View.VISIBLE)
        // Formatted from model.aweme, which onBind assigns before setupViews runs.
        desc.text(DanmakuTextFormatter.format(model.aweme))
        query.viewNullable()
            ?.let {
                // Nothing is bound when the row has no root view.
                ViewUtils2.bindClick(it, ViewClickListener(it, this, 27))
            }

        if (!compact) {
            ViewHelper.styleText(query.find(R.id.title).viewNullable() as TextView?)
            ViewHelper.styleText(query.find(2131366835).viewNullable() as TextView?)

            val spacing = 12f
            // At density 2.0 the title container gets 24px and 42px, and the revealed view gets
            // 24px for both values.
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
     * Compact gives GONE. Full with hidden danmaku gives VISIBLE. Full with shown danmaku, or a
     * null item whose null aweme the filter judges not hidden, gives GONE.
     */
    override fun computeVisibility(item: VisibilityContext?): Int {
        return if (!compact && AwemeFilter.isDanmakuHidden(item?.aweme)) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * The theme follows the style: light for compact, dark for the full row.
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

    override fun moduleName() = "DQSDanmakuManagementModule"
}

/*
 * Settings row whose click is bound through ViewClickListener with code 25. setupViews sets the
 * title and reveals an extra view. In the non-compact style it also styles the title and
 * description texts and applies dip-based spacing. onCreateView inflates a light-themed layout
 * when compact and a dark-themed layout otherwise. computeVisibility hides the row only in the
 * non-compact style, when AwemeFilter reports the bound aweme's danmaku as hidden.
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
import shared.ViewHelper
import shared.ViewUtils2
import shared.VisibilityContext
import lambdas.ViewClickListener
import kotlin.math.roundToInt

class DQSBlockingWordsModule(compact: Boolean) : DQSAbsModule(compact) {
    override fun setupViews() {
        query.find(R.id.title).textRes(2131828899)
        query.find(2131366829).visibility(View.VISIBLE)
        // The click goes on the row's root view; if there is no view, nothing is bound.
        query.viewNullable()
            ?.let {
                ViewUtils2.bindClick(it, ViewClickListener(it, this, 25))
            }

        if (!compact) {
            ViewHelper.styleText(query.find(R.id.title).viewNullable() as TextView?)
            ViewHelper.styleText(query.find(2131366835).viewNullable() as TextView?)

            // Dip values become pixels for the screen density. At density 2.0, 12dp gives 24px and
            // 21dp gives 42px, rounded to the nearest integer.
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
     * Compact rows are always VISIBLE. A non-compact row is GONE when the aweme's danmaku is
     * hidden. A null item hands the filter a null aweme.
     */
    override fun computeVisibility(item: VisibilityContext?): Int {
        return if (!compact && AwemeFilter.isDanmakuHidden(item?.aweme)) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    /**
     * The compact and full styles differ in both layout resource and inflater theme.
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

    override fun moduleName() = "DQSBlockingWordsModule"
}

package com.ss.android.ugc.aweme.interaction.api.service

import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.bytedance.ies.ugc.appcontext.AppContextManager

/** The interaction module's services: large-font mode (the system font scale set large). */
object InteractionService {
    /** Scales texts and icons with the system font size, within a rule's limit. */
    class LargeFontService {
        private fun fontScale(): Float =
            try { AppContextManager.getApplicationContext().resources.configuration.fontScale } catch (e: RuntimeException) { 1f }

        /** The system font is set large (115% or more). */
        fun inLargeFontMode(): Boolean = fontScale() >= LargeFontRule.MAX_115.maxScale

        private fun scale(rule: LargeFontRule): Float = if (inLargeFontMode()) fontScale().coerceAtMost(rule.maxScale) else 1f

        /** Sets the text size (sp given at normal scale), grown in large-font mode up to the rule. */
        fun tryScaleText(textView: TextView?, sizeSp: Int, rule: LargeFontRule) {
            textView ?: return
            val density = textView.resources.displayMetrics.density
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeSp * density * scale(rule))
        }

        /** Sets the view's size (dp at normal scale), grown in large-font mode up to the rule. */
        fun tryScaleViewInDp(view: View?, widthDp: Int, heightDp: Int, rule: LargeFontRule) {
            view ?: return
            val lp = view.layoutParams ?: return
            val density = view.resources.displayMetrics.density
            val s = scale(rule)
            lp.width = (widthDp * density * s + 0.5f).toInt()
            lp.height = (heightDp * density * s + 0.5f).toInt()
            view.layoutParams = lp
        }
    }

    private val largeFont = LargeFontService()

    @JvmStatic
    fun largeFontService(): LargeFontService = largeFont
}

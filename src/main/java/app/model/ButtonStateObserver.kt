/*
 * Observes a boolean light flag and restyles the owner's label view. Both states apply the same
 * border, then set their own background and text colors.
 */
package app.model

import com.bytedance.ies.dmt.ui.widget.DmtTextView
import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.lifeservices.R

class ButtonStateObserver(private val owner: LabelHolder) : Observer<Any> {
    override fun onChanged(isLight: Any?) {
        if (isLight as Boolean) {
            // If the owner's label view is null, nothing changes.
            owner.labelView?.run {
                ViewBorderHelper.applyBorder(this, 2, 60)
                setBackgroundColor(ViewUtils.getColor(2131099667, context))
                setTextColor(ViewUtils.getColor(R.color.ConstTextInverse, context))
            }
        } else {
            owner.labelView?.run {
                ViewBorderHelper.applyBorder(this, 2, 60)
                setBackgroundColor(ViewUtils.getColor(2131103000, context))
                setTextColor(ViewUtils.getColor(2131100029, context))
            }
        }
    }
}

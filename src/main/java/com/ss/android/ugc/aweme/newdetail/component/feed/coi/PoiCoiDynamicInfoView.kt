/*
 * Shows up to four dynamic rows, a rank row and one line of text for a COI card. init reads five
 * styled attributes for spacing, minimum height and two visibility flags, then applies the margins
 * and the minimum-height constraint. bindInfo fills each row from a CoiDistanceInfo, hides the
 * whole view when it is null and records whether the rank row holds a rank. showDynamic is passed
 * to every row's bind, while showText sets the text view's visibility once in init and decides
 * whether bindInfo writes text.
 */
package com.ss.android.ugc.aweme.newdetail.component.feed.coi

import X.CoiDistanceInfo
import X.CoiDynamicType
import X.DynamicItemLongClickListener
import X.FeatureFlags4
import X.ViewUtils2
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.bytedance.common.utility.UIUtils
import com.bytedance.dux.largefont.limitTextSize
import com.bytedance.ies.dmt.ui.widget.DmtTextView
import com.ss.android.ugc.lifeservices.R

class PoiCoiDynamicInfoView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttrs: Int
) : ConstraintLayout(context, attrs, defStyleAttrs) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Inflating with this as root attaches the layout, which the view lookups below rely on.
     */
    private val contentView = LayoutInflater.from(context).inflate(2131562592, this)

    private val firstDynamicView: PoiCoiDynamicView = ViewUtils2.findView(R.id.gqz, contentView)
    private val secondDynamicView: PoiCoiDynamicView = ViewUtils2.findView(R.id.gq3, contentView)
    private val textView: DmtTextView = ViewUtils2.findView(R.id.gqw, contentView)
    private val rankDynamicView: PoiCoiDynamicView = ViewUtils2.findView(R.id.gq0, contentView)
    private val minHeightView: View = ViewUtils2.findView(R.id.gqx, contentView)
    private val thirdDynamicView: PoiCoiDynamicView = ViewUtils2.findView(R.id.gq2, contentView)
    private val fourthDynamicView: PoiCoiDynamicView = ViewUtils2.findView(R.id.gq1, contentView)

    /**
     * Both default to true and are overwritten from the attributes in init.
     */
    private var showText = true
    private var showDynamic = true


    /**
     * Set on each bindInfo; true only when the first rank item has the RANK type.
     */
    var isRank = false

    init {
        // The 6dp margin and 10dp minimum height apply when the attributes are absent.
        val defaultLoad = UIUtils.dip2Px(context, 6f)
        val defaultMinHeightLoad = UIUtils.dip2Px(context, 10f)
        // Indices: 0 min height, 1 rank margin, 2 show text, 3 show dynamic, 4 item margin
        val typedArray = context.obtainStyledAttributes(
            attrs, intArrayOf(2130970482, 2130970523, 2130970530, 2130970543, 2130970545)
        )
        // The item margin is applied to the second row and, reduced, to the text view.
        val load = typedArray.getDimension(4, defaultLoad).toInt()
        val statLoad = typedArray.getDimension(1, defaultLoad).toInt()
        val minHeightLoad = typedArray.getDimension(0, defaultMinHeightLoad).toInt()
        showText = typedArray.getBoolean(2, true)
        showDynamic = typedArray.getBoolean(3, true)
        // All values are read before recycling, since the array must not be used afterwards.
        typedArray.recycle()

        (secondDynamicView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = load
        }.also { layoutParams ->
            ViewUtils2.applyLayoutParams(secondDynamicView, layoutParams)
        }

        (textView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // The text sits 2.5dp higher than the item margin; at density 2 the default gives 12px
            // minus 5px, which is 7px.
            topMargin = load - UIUtils.dip2Px(context, 2.5f).toInt()
        }.also { layoutParams ->
            ViewUtils2.applyLayoutParams(textView, layoutParams)
        }

        (rankDynamicView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = statLoad
        }.also { layoutParams ->
            ViewUtils2.applyLayoutParams(rankDynamicView, layoutParams)
        }

        // Cloning copies the current constraints, so only the minimum height changes when the set
        // is applied back.
        val constraintSet = ConstraintSet()
        constraintSet.clone(this)
        constraintSet.constrainMinHeight(R.id.gqx, minHeightLoad)
        constraintSet.applyTo(this)

        requestLayout()
        // A hidden text view stays hidden, since bindInfo sets text only when showText is true.
        textView.visibility = if (showText) View.VISIBLE else View.GONE
    }


    /**
     * Every row, the rank row included, gets the same callback, each wrapped together with its own
     * view.
     */
    fun setItemsLongClickListener(onLongClick: (View) -> Unit) {
        ViewUtils2.setLongClickListener(firstDynamicView, DynamicItemLongClickListener(firstDynamicView, onLongClick))
        ViewUtils2.setLongClickListener(secondDynamicView, DynamicItemLongClickListener(secondDynamicView, onLongClick))
        ViewUtils2.setLongClickListener(rankDynamicView, DynamicItemLongClickListener(rankDynamicView, onLongClick))
        ViewUtils2.setLongClickListener(thirdDynamicView, DynamicItemLongClickListener(thirdDynamicView, onLongClick))
        ViewUtils2.setLongClickListener(fourthDynamicView, DynamicItemLongClickListener(fourthDynamicView, onLongClick))
    }

    fun bindInfo(info: CoiDistanceInfo?) {
        // A null info hides the whole view and leaves the rows' previous contents untouched.
        if (info == null) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        firstDynamicView.bind(info.firstInfo, showDynamic)
        fourthDynamicView.bind(info.fourthInfo, showDynamic)
        secondDynamicView.bind(info.secondInfo, showDynamic)
        thirdDynamicView.bind(info.thirdInfo, showDynamic)
        val rankItems = info.rankItems
        // False when rankItems is null or empty.
        isRank = rankItems?.firstOrNull()?.type == CoiDynamicType.RANK.type
        rankDynamicView.bind(rankItems, showDynamic)
        if (showText) {
            // A null list sets null text and an empty list sets an empty string; only the first
            // item is shown.
            textView.text = info.textItems?.let {
                if (it.size > 0) it[0] else ""
            }
            // The size cap is reapplied on every bind while the flag is enabled.
            if (FeatureFlags4.isEnabled()) {
                textView.limitTextSize(12f)
            }
        }
    }


}

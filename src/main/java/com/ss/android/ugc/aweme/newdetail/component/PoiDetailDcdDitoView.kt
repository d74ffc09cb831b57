/*
 * Shows a product card for a point of interest inside a dito list. onCreate reads the bundle and
 * card style from the view model params and always adds a DcdProductView, with margins converted
 * from dp. onBindData later binds the node data only for product types 1 and 2, then applies
 * padding and corner radius taken from the same card style. Any other type leaves the added view
 * unbound.
 */
package com.ss.android.ugc.aweme.newdetail.component

import X.CardStyle2
import X.CardStyleMargins
import X.DcdDitoViewModel
import X.DcdNode
import X.DcdProductView
import X.ViewUtils2
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView
import com.ss.android.ugc.aweme.poi.bean.PoiDcdProductItem
import com.ss.android.ugc.aweme.poi.model.PoiBundle
import com.ss.android.ugc.aweme.poi.model.PoiDetail
import kotlin.math.roundToInt

class PoiDetailDcdDitoView(
    context: Context,
    attrs: AttributeSet?,
    defStyle: Int
) : BaseDitoView<DcdDitoViewModel>(context, attrs, defStyle) {

    @JvmField
    var dcdProductView: DcdProductView? = null
    @JvmField
    var poiBundle: PoiBundle? = null
    @JvmField
    var cardStyle: CardStyle2? = null

    constructor(context: Context) : this(context, null, 0)

    override fun onCreate() {
        super.onCreate()

        val isMainFeed = ditoViewModel.params.getOrElse("poi_detail") { null } is PoiDetail
        // getOrElse returns null for a missing key, and the safe cast also turns a wrong type into
        // null.
        poiBundle = ditoViewModel.params.getOrElse("poi_bundle") { null } as? PoiBundle
        cardStyle = ditoViewModel.params.getOrElse("card_style") { null } as? CardStyle2

        // Created whatever the data is, unlike the coupon card, so this view always holds one
        // child.
        dcdProductView = DcdProductView(context, null, 0)
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // Entries 0 to 3 become left, top, right and bottom margins, each converted from dp and
        // rounded. For example, 8 dp at density 3 gives 24 px.
        val margins = CardStyleMargins.getMargins(cardStyle)
        layoutParams.setMargins(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                margins[0].toFloat(),
                ViewUtils2.getResources().displayMetrics
            ).roundToInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                margins[1].toFloat(),
                ViewUtils2.getResources().displayMetrics
            ).roundToInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                margins[2].toFloat(),
                ViewUtils2.getResources().displayMetrics
            ).roundToInt(),
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                margins[3].toFloat(),
                ViewUtils2.getResources().displayMetrics
            ).roundToInt()
        )
        addView(dcdProductView, layoutParams)
    }

    /**
     * Does nothing when there is no model, no node, or a product type other than 1 or 2.
     */
    override fun onBindData() {
        super.onBindData()
        getModel()?.let { model ->
            (model.ditoData as DcdNode?)?.let {
                if (it.productType == 1 || it.productType == 2) {
                    // The poi id may be null when no bundle was passed.
                    val item = PoiDcdProductItem(it, poiBundle?.poiId)
                    dcdProductView?.bind(item, poiBundle)
                    // Only entries 0, 1 and 3 are converted, for left, top and bottom; the right
                    // padding is always 0. For example, 16 dp at density 3 gives 48 px.
                    val padding = CardStyleMargins.getPadding(cardStyle)
                    dcdProductView?.setPadding(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            padding[0].toFloat(),
                            ViewUtils2.getResources().displayMetrics
                        ).roundToInt(),
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            padding[1].toFloat(),
                            ViewUtils2.getResources().displayMetrics
                        ).roundToInt(),
                        0,
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            padding[3].toFloat(),
                            ViewUtils2.getResources().displayMetrics
                        ).roundToInt()
                    )
                    // The radius uses the same dp-to-px conversion, so 4 dp at density 2.5 gives
                    // 10 px.
                    dcdProductView?.setRadius(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            CardStyleMargins.getRadius(cardStyle).toFloat(),
                            ViewUtils2.getResources().displayMetrics
                        ).roundToInt()
                    )
                }
            }
        }
    }
}

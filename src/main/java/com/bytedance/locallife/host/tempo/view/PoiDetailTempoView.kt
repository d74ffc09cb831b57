/*
 * POI detail variant of PoiTempoView. After the base onCreate, when lazy loading is off and the
 * skeleton experiment variant is 1, it adds a full-width skeleton image 118dp tall, loaded with
 * Lighten and scaled FIT_XY.
 */
package com.bytedance.locallife.host.tempo.view

import X.DensityUtils
import X.DitoBundle
import X.ExperimentFlags

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView

import com.bytedance.forest.utils.LoaderUtils
import com.bytedance.lighten.core.Lighten
import com.bytedance.lighten.core.ScaleType
import com.ss.android.ugc.aweme.setting.TiktokSkinHelper

@DitoBundle(bundle = "merchant/template", channel = "poi_detail_dito_dsl")
class PoiDetailTempoView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PoiTempoView(context, attrs, defStyleAttr) {
    override fun onCreate() {
        super.onCreate()
        if (!lazyEnabled && ExperimentFlags.skeletonVariant == 1) {
            val skeleton = ImageView(context)
            val nightImageName: String? = null
            // Uses the night image only in night mode with a non-empty night name; otherwise it
            // uses the fixed skeleton file name.
            val imageUrl = if (TiktokSkinHelper.isNightMode() && LoaderUtils.isNotNullOrEmpty(nightImageName)) {
                nightImageName
            } else {
                "poi_mall_skeleton.jpg"
            }
            Lighten.load("https://static.example/obj/eden-cn/zljybvzly_lcpahu_lmps_shjvs/ljhwZthlaukjlkulzlp/img" +
                        "/android/$imageUrl?biz_tag=local_life_native_resource")
                    .run {
                        actualImageScaleType(ScaleType.FIT_XY)
                        intoImageView(skeleton)
                        display()
                    }
            // The skeleton is added after the base onCreate has run, and its 118dp height is
            // converted to pixels.
            addView(skeleton,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(118)))
        }
    }
}

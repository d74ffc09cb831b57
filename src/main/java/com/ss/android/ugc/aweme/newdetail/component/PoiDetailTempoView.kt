/*
 * Adds a skeleton placeholder image to a POI detail tempo template before the template has
 * rendered. It does this only when the experiment flag POI_TOP_OPTIMIZE_TYPE equals 1.
 */
package com.ss.android.ugc.aweme.newdetail.component

import shared.ExperimentFlags
import shared.TempoTemplate

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView

import com.bytedance.forest.utils.LoaderUtils
import com.bytedance.ies.ugc.aweme.dito.utils.dp
import com.bytedance.lighten.core.Lighten
import com.bytedance.lighten.core.ScaleType
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.aweme.setting.TiktokSkinHelper

@TempoTemplate(bundle = "merchant/template", channel = "poi_detail_dito_dsl")
class PoiDetailTempoView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PoiTempoView(context, attrs, defStyleAttr) {

    override fun onCreate() {
        super.onCreate()

        // The skeleton is added only if the template has not rendered yet and the flag is exactly
        // 1; otherwise onCreate adds nothing beyond the parent's work.
        if (!isRendered() && ExperimentFlags.POI_TOP_OPTIMIZE_TYPE == 1) {
            ImageView(context).let { view ->
                val useNightImage = TiktokSkinHelper.isNightMode() && LoaderUtils.isNotNullOrEmpty(null)
                // The image URL is assembled in a builder taken from StringBuilderCache and
                // appends the biz_tag query parameter. The file name depends on useNightImage and
                // is poi_mall_skeleton.jpg when that is false.
                Lighten.load(
                    StringBuilderCache.release(
                        StringBuilderCache.get().append(
                            "https://static.cdn.example/obj/eden-cn/zljybvzly_lcpahu_lmps_shjvs/ljhwZthlaukjlkulzlp/img"
                        ).append('/').append("android").append('/').append(
                            if (useNightImage) null else "poi_mall_skeleton.jpg"
                        ).append("?biz_tag=local_life_native_resource")
                    )
                ).apply {
                    // FIT_XY stretches the image to fill the view without keeping its aspect
                    // ratio.
                    actualImageScaleType(ScaleType.FIT_XY)
                    intoImageView(view)
                    display()
                }

                // The placeholder spans the full width at a fixed height of 118dp.
                addView(
                    view,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        118.dp
                    )
                )
            }
        }
    }
}

package common

import androidx.core.content.ContextCompat
import com.bytedance.commerce.base.drawable.DrawableBuilder
import com.bytedance.ies.ugc.aweme.dito.utils.dp
import com.ss.android.ugc.aweme.newdetail.component.PoiMerchantFollowDitoView
import com.ss.android.ugc.lifeservices.R

/** The follow button before the user follows: a rounded block in the app's brand colour. */
class FollowDefaultDrawableBuilder(private val view: PoiMerchantFollowDitoView) : (DrawableBuilder) -> Unit {
    override fun invoke(builder: DrawableBuilder) {
        builder.colorInt(ContextCompat.getColor(view.context, R.color.Brand))
        builder.cornerRadius = 4.dp.toFloat()
    }
}

/** The follow button once the user follows: a rounded block in the input grey. */
class FollowPressedDrawableBuilder(private val view: PoiMerchantFollowDitoView) : (DrawableBuilder) -> Unit {
    override fun invoke(builder: DrawableBuilder) {
        builder.colorInt(ContextCompat.getColor(view.context, R.color.BGInput))
        builder.cornerRadius = 4.dp.toFloat()
    }
}

package X

import android.graphics.Color
import com.bytedance.commerce.base.dimens.getDp
import com.bytedance.commerce.base.drawable.DrawableBuilder as Dsl

/** The background of a multi-SKU rating's digg bar: rounded (4dp). */
class DrawableBuilder : (Dsl) -> Unit {
    override fun invoke(b: Dsl) {
        b.cornerRadius = getDp(4).toFloat()
    }
}

/** The background of a rating's like container: rounded (4dp). */
class DrawableSpec : (Dsl) -> Unit {
    override fun invoke(b: Dsl) {
        b.cornerRadius = getDp(4).toFloat()
    }
}

/** The highlight behind a top-rated rating: a light yellow. */
class HighlightDrawableBuilder : (Dsl) -> Unit {
    override fun invoke(b: Dsl) {
        b.solidColor = Color.parseColor("#FFF8E5")
    }
}

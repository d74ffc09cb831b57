package X

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.utils.DitoUIUtils

/**
 * Makes the background of a Dito group node from its style; a style whose colours don't parse
 * and that has no image gives none. An unchanged style keeps the [old] background.
 */
object GroupBackgroundFactory {
    @JvmStatic
    fun create(style: DitoNodeExtra, viewModel: DitoViewModel, old: GroupBackground?): GroupBackground? {
        val color = DitoUIUtils.parseColor(style.backgroundColor)
        val gradient = style.backgroundGradient?.split(',')?.mapNotNull { DitoUIUtils.parseColor(it) }
            ?.takeIf { it.size >= 2 }?.toIntArray()
        val border = DitoUIUtils.parseColor(style.borderColor)
        val image = style.backgroundImage?.takeIf { it.isNotBlank() }
        if (color == null && gradient == null && border == null && image == null) {
            return null
        }
        if (old != null && old.color == color && old.borderColor == border && old.imageUrl == image &&
            (old.gradient?.contentEquals(gradient) ?: (gradient == null))
        ) {
            return old
        }
        return GroupBackground(color, gradient, border, image)
    }
}

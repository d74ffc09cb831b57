package X

import com.ss.android.ugc.aweme.i18n.I18nUiKit

/** Formats the digg count a rating's digg button shows. */
class CountFormatter : (Int) -> String {
    override fun invoke(count: Int): String = I18nUiKit.getDisplayCount2(count.toLong())
}

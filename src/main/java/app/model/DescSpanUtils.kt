/*
 * Forwards to renderer.render, replacing selected arguments according to the bits set in
 * defaultsMask, and always passes false in the eighth position.
 */
package app.model

import android.content.Context
import android.text.SpannableStringBuilder

import com.ss.android.ugc.aweme.feed.model.Aweme

/**
 * 主要是使富文本显示
 */
object DescSpanUtils {

    /**
     * 按 defaultsMask 中置位的参数使用默认值
     */
    @JvmStatic
    fun buildSpannableText(renderer: DescSpanRenderer, context: Context?, aweme: Aweme?, source: String?, trendingWord: Int?,
                           withBgColor: Boolean, limit: Int, streamModeHint: Int?,
                           descExpRes: Int?, clickHandler: (() -> Unit)?, defaultsMask: Int): SpannableStringBuilder? {
        // Bit 0x40 turns streamModeHint into null, 0x100 turns descExpRes into null, and 0x200
        // swaps clickHandler for an empty lambda. With mask 0x140, both the hint and the resource
        // become null.
        return renderer.render(context, aweme, source, trendingWord, withBgColor,
            limit, if (defaultsMask and 0x40 != 0) null else streamModeHint, false,
            if (defaultsMask and 0x100 == 0) descExpRes else null,
            if (defaultsMask and 0x200 != 0) ({ }) else clickHandler)
    }
}

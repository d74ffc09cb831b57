package app.model

import com.ss.ugc.aweme.AnchorTextInfo

/** Helpers for an anchor's text parts. */
object AnchorTextUtils {
    /** Whether the text part is there and has text to show. */
    @JvmStatic
    fun hasContent(info: AnchorTextInfo?): Boolean = !info?.content.isNullOrEmpty()
}

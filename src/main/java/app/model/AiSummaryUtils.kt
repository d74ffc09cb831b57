/*
 * Reports true only when the aweme passes the filter check, has an AI summary and the AB config is
 * enabled.
 */
package app.model

import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.utils.hasAiSummary

object AiSummaryUtils {

    @JvmStatic
    fun isAiSummaryEnabled(aweme: Aweme): Boolean {
        return if (AwemeFilterUtils.check(aweme).isFiltered) {
            false
        } else {
            aweme.hasAiSummary() == true && AiSummaryAbConfig.isEnabled()
        }
    }
}

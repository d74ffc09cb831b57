/*
 * Reports which verify branch ran (e.g. "验证-token") for the cjpay experiments.
 */
package app.model

import com.ss.android.ugc.aweme.common.MobClickHelper

object CJPayAbTestTracker {
    @JvmStatic
    fun report(branch: String) {
        MobClickHelper.onEventV3("wallet_rd_ab_test_branch", mapOf("branch" to branch))
    }
}

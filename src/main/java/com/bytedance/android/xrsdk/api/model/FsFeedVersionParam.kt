/*
 * Bundles curFeedVersion, curFeedHostUid and curFeedOperateUid; all are nullable, defaulting to 0
 * or empty.
 */
package com.bytedance.android.xrsdk.api.model

data class FsFeedVersionParam(val curFeedVersion: Int? = 0, val curFeedHostUid: String? = "", val curFeedOperateUid: String? = "")

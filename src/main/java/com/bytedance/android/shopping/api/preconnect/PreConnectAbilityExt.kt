/*
 * Extension that runs the host's prepare step and then ends by throwing, so callers never get a
 * normal return.
 */
package com.bytedance.android.shopping.api.preconnect

import X.PreConnectHost
import androidx.lifecycle.LifecycleOwner

object PreConnectAbilityExt {
    /**
     * 调用后总会抛出 [NullPointerException]。
     */
    fun PreConnectHost.preConnectHost(
        lifecycleOwner: LifecycleOwner,
        launchType: IPreConnectModel.LaunchType,
        notification: IPreConnectController? = null,
    ) {
        // prepare() runs first, so its effects take place even though the call then fails.
        prepare()
        throw NullPointerException()
    }
}

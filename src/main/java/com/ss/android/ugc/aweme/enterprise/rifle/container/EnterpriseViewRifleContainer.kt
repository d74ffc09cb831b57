/*
 * Rifle container that loads content into an existing view rather than a page. It builds its load
 * strategy from the container carried in RifleParams and ignores lifecycle events.
 */
package com.ss.android.ugc.aweme.enterprise.rifle.container

import shared.RifleParams
import shared.RifleViewContainer
import shared.ViewLoadStrategy
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.bytedance.ies.android.rifle.container.ILoadContainerStrategy
import com.ss.android.ugc.aweme.enterprise.rifle.AbsEnterpriseRifleContainer

class EnterpriseViewRifleContainer : AbsEnterpriseRifleContainer(){
    override fun createLoadStrategy(
        context: Context,
        params: RifleParams
    ): ILoadContainerStrategy {
        // The cast is unchecked, so it throws when params.container is null or is not a
        // RifleViewContainer.
        return ViewLoadStrategy(params.`container` as RifleViewContainer)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    }
}

/*
 * Handles clean-mode commands for the detail page. When clean mode is enabled for the feed
 * parameters, it tells the pinch service about the current item's fragment. When a command
 * switches clean mode off after an icon click, it shows the guide once, using a flag stored in
 * Keva under a key built from the device id.
 */
package com.ss.android.ugc.aweme.detail.extensions.ui

import X.CleanModeConfig

import com.ss.android.deviceregister.DeviceRegisterManager
import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.aweme.familiar.feed.api.FeedPinchService
import com.ss.android.ugc.aweme.feed.cleanmode.CleanModeCommand
import com.ss.android.ugc.aweme.feed.param.FeedParam

class DetailFeedCleanObserver(
    private val feedParam: FeedParam,
    private val ability: DetailFeedUIAbility
): Observer<CleanModeCommand> {

    override fun onChanged(command: CleanModeCommand) {
        if (CleanModeConfig.isEnabled(feedParam)) {
            FeedPinchService.onCleanModeChanged(ability.detailFeedContext.detailPageFragment?.feedPanel?.getCurrentViewHolder()?.videoItemParams?.feedItemFragment)
            if (!ability.iconClicked) ability.iconClicked = "click_icon" == null
            // The guide shows only if the command turns the state off, the icon was clicked, and
            // no "guide_showed" flag exists yet for this device id.
            if (!command.stateOn && ability.iconClicked && !ability.kevaLazy.value.getBoolean(DeviceRegisterManager.getDeviceId() + "guide_showed", false)) {
                ability.guideControllerLazy.value?.show()
                // Setting the flag right after showing stops later off-commands from showing the
                // guide again under the same device id.
                ability.kevaLazy.value.storeBoolean(DeviceRegisterManager.getDeviceId() + "guide_showed", true)
            }
        }
    }
}

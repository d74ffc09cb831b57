/*
 * Specializes the common button controller for image ads. It uses the image button priority and
 * also observes pair updates from AdNativeButtonVM, posting a PairTask for each one. It changes
 * which ads count as the special style, which affects dimming in updateAlpha, and it suppresses
 * onShow while state.blockShow is set.
 */
package com.ss.android.ugc.aweme.commercialize.button.newbuttonlabel.controllers

import X.AdEligibilityHelper
import X.ButtonPriority
import X.ButtonState
import X.ButtonView
import X.ComponentHost2
import X.DelayedTaskScheduler
import X.PairTask
import X.ShowCallback
import androidx.lifecycle.Observer
import com.ss.android.ugc.aweme.ad.base.viewmodel.ViewModelProvidersWrapper
import com.ss.android.ugc.aweme.ad.feed.viewmodel.AdNativeButtonVM
import com.ss.android.ugc.aweme.feed.model.AwemeRawAdExtensions

class ImageButtonController(
    host: ComponentHost2, state: ButtonState, buttonView: ButtonView
) : CommonButtonController(host, state, buttonView) {

    /**
     * Each emitted pair is posted as a PairTask together with this controller.
     */
    @JvmField
    val pairObserver = Observer<Pair<Boolean?, Boolean?>> { pair -> DelayedTaskScheduler.post(PairTask(this@ImageButtonController, pair)) }

    override fun getPriority(): Int = ButtonPriority.IMAGE_BUTTON_SHOW_PRIORITY.getPriority()

    override fun onBind() {
        super.onBind()
        val fragment = state.host.fragment
        if (fragment != null) {
            // The observer is added only when the host has a fragment, after the base binding has
            // run.
            ViewModelProvidersWrapper.of(fragment)?.get(AdNativeButtonVM::class.java)?.pairLiveData?.observe(fragment, pairObserver, false)
        }
    }

    /**
     * Image ads are always special, and ads without raw data never are. A non-cover type 3 image
     * with equal width and height is not special; for example, 720x720 returns false and stays
     * undimmed by style. Everything else falls back to styles 1 and 3.
     */
    override fun isSpecialStyle(): Boolean {
        if (AdEligibilityHelper.isImageAd(aweme)) return true
        val rawAd = AwemeRawAdExtensions.getRawAd(aweme) ?: return false
        if (!AdEligibilityHelper.isCoverAd(aweme) && rawAd.imageAdData != null) {
            val data = rawAd.imageAdData
            if (data != null && data.adType == 3) {
                val width = rawAd.imageAdData?.width
                if (width == rawAd.imageAdData?.height) return false
            }
        }
        return super.isSpecialStyle()
    }

    override fun onShow(callback: ShowCallback?) {
        // The check comes before the base call, so a blocked show also skips the button event and
        // tracking.
        if (state.blockShow) return
        super.onShow(callback)
    }
}

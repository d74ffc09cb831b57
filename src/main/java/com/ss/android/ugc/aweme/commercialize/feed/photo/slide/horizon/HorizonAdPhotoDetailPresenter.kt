/*
 * Binds to a fragment and watches the integer live data of its AdPhotoFragmentViewModel. Each
 * emitted value is paired with the current aweme's aid and broadcast to every holder in the pager
 * through the holder's HolderAbilityVM pairEvent. This happens only when the constructor's context
 * and presenterContext agree on the current aid. The first time it fires, AdPhotoParamData is put
 * into the param map.
 */
package com.ss.android.ugc.aweme.commercialize.feed.photo.slide.horizon

import X.BasePresenter4
import X.ExperimentFlags2
import X.FeedEvent2
import X.PresenterContext2
import X.ViewUtils2

import android.text.TextUtils

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider

import com.ss.android.ugc.aweme.ad.base.viewmodel.ViewModelProvidersWrapper
import com.ss.android.ugc.aweme.commercialize.feed.photo.model.AdPhotoFragmentViewModel
import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.aweme.horizon.model.HorizonEnterFrom
import com.ss.android.ugc.aweme.horizon.viewmodel.HolderAbilityVM

class HorizonAdPhotoDetailPresenter(context: PresenterContext2) : BasePresenter4(context) {

    override fun onUnbind() {
    }

    override fun onEvent(event: FeedEvent2) {
    }

    fun bindParamData() {
        // Adds an AdPhotoParamData under its key only when none is there, so an existing instance
        // is kept.
        if (this.presenterContext.paramMap[AdPhotoParamData.`class`] is AdPhotoParamData) {
            if (this.presenterContext.paramMap[AdPhotoParamData.`class`] !is AdPhotoParamData) {
                return
            }
        } else {
            this.presenterContext.paramMap[AdPhotoParamData.`class`] = AdPhotoParamData()
        }
    }

    override fun onBindFragment(fragment: Fragment) {
        val lifecycleOwner: LifecycleOwner? = presenterContext?.let {
            // The experiment flag plus a FEED entry selects lifecycleOwner; any other case uses
            // fallbackOwner, and a null presenterContext gives a null owner.
            if ((ExperimentFlags2.ADFEED_ENABLE_COMPAT_LIFECYCLE_OWNER.value as Boolean) && it.currentParams.enterFrom == HorizonEnterFrom.FEED) {
                it.lifecycleOwner
            } else {
                it.fallbackOwner
            }
        }

        // observer slides
        ViewModelProvidersWrapper.of(fragment)
            ?.get(AdPhotoFragmentViewModel::class.java)?.let {
                // With no owner, return@let skips observing entirely.
                it.integerLiveData?.observe((lifecycleOwner ?: return@let), slideObserver)
            }
    }

    val slideObserver = Observer<Int?> {
        val pair = context.currentAweme?.aid to it
        val thatAid = pair.first
        val thisAid = presenterContext.currentAweme?.aid
        // TextUtils.equals treats two null aids as equal, so the broadcast also runs when neither
        // context has an aweme.
        if (TextUtils.equals(thatAid, thisAid)) {
            bindParamData()
            // Walks child indexes 0 until childCount, fetching the pager again for each child;
            // children without a holder are skipped.
            presenterContext.holderManager?.getPager()?.let { feedTabPlayListView ->
                feedTabPlayListView.childCount.let {
                    (0 until it).forEach {
                        presenterContext.holderManager?.getPager()?.let { viewPager ->
                            ViewUtils2.getChildAt(
                                it,
                                viewPager
                            )
                        }?.let { child ->
                            presenterContext.holderManager?.findHolder(child)?.let { holder ->
                                ViewModelProvider(holder.storeOwner)[HolderAbilityVM::class.java].pairEvent.post(
                                    pair
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/*
 * Logs slide and pinch events for an ad feed item that shows several images. When attachObserver
 * receives true, it registers the page-index, slide-state, lifecycle and enable-flag observers
 * against the host fragment. When it receives false, it sends a raw ad log and removes those
 * observers. The slide-state and page-index observers share currentIndex, anchorIndex and
 * slideActive, so the drag state set by one decides what the other logs. logEnabled gates the page
 * and lifecycle logging, and paused keeps a pinch from being logged twice before a resume.
 */
package com.ss.android.ugc.aweme.commercialize.feed.photo.log

import X.ComponentEvent
import X.ComponentHost2
import X.PageLifecycleEvent
import X.SlideIndexHolder

import androidx.fragment.app.Fragment

import com.bytedance.ies.ugc.aweme.photos.vm.IFeedSlidesPhotosVM
import com.ss.android.ugc.aweme.ad.base.lifecycle.feed.AdFeedLifecycleVM
import com.ss.android.ugc.aweme.commercialize.feed.FeedRawAdLogServiceImpl
import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.AwemeRawAdExtensions

class AdPhotoFeedLogController {
    var componentHost: ComponentHost2? = null
    var lifecycleVM: AdFeedLifecycleVM? = null
    var slidesVM: IFeedSlidesPhotosVM? = null

    /**
     * Overwritten by every ComponentEvent; while false, page changes and lifecycle events log
     * nothing, though currentIndex still advances.
     */
    var logEnabled = true
    /**
     * True from slide state 1 until slide state 0; page changes are logged as slides only while it
     * is set.
     */
    var slideActive = false
    /**
     * Page index captured when a drag starts (state 1), so state 0 can tell a drag that did not
     * change the page.
     */
    var anchorIndex = 0
    var currentIndex = 0
    /**
     * A page index equal to imageCount - 1 also logs image_over; for example, with 4 images,
     * reaching page 3 does.
     */
    var imageCount = 0

    /**
     * Set on the first BEFORE_PAUSE and cleared on AFTER_RESUME, so repeated pauses log one pinch.
     */
    var paused = false

    val slideStateObserver = Observer<Int?> {
        when (it) {
            0 -> {
                // Drag ended where it began: with anchorIndex 2 and SlideIndexHolder.index still
                // 2, this logs image_list 2 with slide_direction "still".
                if (slideActive && SlideIndexHolder.index == anchorIndex) {
                    FeedRawAdLogServiceImpl.getService().logEvent(getFragment()?.context, getAweme(), "slide", "image", linkedMapOf<String, Any>("image_list" to currentIndex).toMutableMap().also {
                        it["slide_direction"] = "still"
                    })
                }
                // Cleared so a second state 0 without a new state 1 does not log again.
                slideActive = false
            }
            1 -> {
                slideActive = true
                anchorIndex = currentIndex
            }
        }
    }

    val pageIndexObserver = Observer<Int> {
        // Stored before logging, so the state-0 check and the detach log see the newest page.
        SlideIndexHolder.index = it
        if (logEnabled) {
            // Compares the old page with the new one: 1 to 2 gives "right", 2 to 1 gives "left",
            // and an equal index also gives "left".
            val direction = if (currentIndex < it) "right" else "left"
            if (slideActive) {
                FeedRawAdLogServiceImpl.getService().logEvent(getFragment()?.context, getAweme(), "slide", "image", linkedMapOf<String, Any>("image_list" to currentIndex).toMutableMap().also {
                    it["slide_direction"] = direction
                })
                if (it == imageCount - 1) {
                    FeedRawAdLogServiceImpl.getService().logEvent(getFragment()?.context, getAweme(), "slide", "image_over", null)
                }
            }
        }
        // Updated after logging, so the slide event reports the page being left, not the one
        // arrived at.
        currentIndex = it
    }

    val lifecycleEventObserver = Observer<PageLifecycleEvent?> {
        if (logEnabled && it != null) {
            when (it) {
                PageLifecycleEvent.BEFORE_PAUSE -> {
                    if (!paused) {
                        FeedRawAdLogServiceImpl.getService().logEvent(getFragment()?.context, getAweme(), "pinch", "image", linkedMapOf<String, Any>("image_list" to currentIndex))
                    }
                    paused = true
                }
                // only do this after onResume
                PageLifecycleEvent.AFTER_RESUME -> {
                    paused = false
                }
                else -> {
                }
            }
        }
    }

    val enabledFlagObserver = Observer<ComponentEvent> {
        logEnabled = it.enabled
    }

    val attachObserver = Observer<Boolean> {
        if (it) {
            getFragment()?.let {
                slidesVM?.pageIndexLiveData()?.observe(it, pageIndexObserver, true)
                slidesVM?.slideStateLiveData()?.observeWithOwner(it, slideStateObserver)
                slidesVM?.lifecycleEventLiveData()?.observeWithOwner(it, lifecycleEventObserver)
                lifecycleVM?.lifecycleEvent?.observe(it, enabledFlagObserver, false)
                System.currentTimeMillis()
            }
        } else {
            // Uses SlideIndexHolder.index and its duration rather than currentIndex, and the log
            // is sent before the observers are removed.
            val itemParam = FeedRawAdLogServiceImpl.getService().mergeParams(linkedMapOf<String, Any>("image_list" to SlideIndexHolder.index))
            itemParam["duration"] = SlideIndexHolder.getDuration().toString()
            itemParam["refer"] = "multi_image"
            FeedRawAdLogServiceImpl.getService().sendRawAdLog(getFragment()?.context, AwemeRawAdExtensions.getRawAd(getAweme()), itemParam)

            slidesVM?.pageIndexLiveData()?.removeObserver(pageIndexObserver)
            slidesVM?.slideStateLiveData()?.removeObserver(slideStateObserver)
            slidesVM?.lifecycleEventLiveData()?.removeObserver(lifecycleEventObserver)
            lifecycleVM?.lifecycleEvent?.removeObserver(enabledFlagObserver)
        }
    }

    val detachObserver = Observer<Boolean> {
        if (!it) {
            // On a false flag, this observer unregisters itself and attachObserver, so later
            // attach changes are ignored.
            lifecycleVM?.enabledFlag?.removeObserver(detachObserver)
            lifecycleVM?.attachFlag?.removeObserver(attachObserver)
        }
    }

    fun getFragment(): Fragment? {
        return componentHost?.fragment
    }
    
    fun getAweme(): Aweme? {
        return componentHost?.aweme
    }
}

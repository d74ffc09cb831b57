/*
 * Builds the plug-in from FluxBusinessParams that wrap the activity, a committed FeedItemFragment
 * and item params whose feed view sits in a VideoViewHolderRootView. It then steps the plug-in
 * through ON_CREATE, ON_BIND and ON_UNBIND. ON_CREATE sets up its two view models, ON_BIND
 * registers it as the LongPressPlaybackOverlayAbility in the fragment's FeedExtendBusinessManager,
 * and ON_UNBIND removes it. Between bind and unbind, the overlay is forced on through
 * ShowOverlayRunnable and closed by an upward slide exit, which also returns the speed to 1.0.
 */
package com.ss.android.ugc.aweme.feed.long_press.playback_overlay.component

import X.LongPressPlaybackOverlayAbility
import X.ShowOverlayRunnable
import X.SlideDirection
import X.SlideExitReason
import android.view.View
import com.ss.android.ugc.aweme.AppTestRunner
import com.ss.android.ugc.aweme.ad.feed.VideoViewHolderRootView
import com.ss.android.ugc.aweme.feed.extend.FeedExtendBusinessManager
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.VideoItemParams
import com.ss.android.ugc.aweme.feed.quick.viewmodel.FeedItemFragment
import com.ss.android.ugc.aweme.flux.core.data.FluxBusinessParams
import com.ss.android.ugc.aweme.kiwi.flux.FluxComponentLifecycle
import com.ss.android.ugc.aweme.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * The long-press playback overlay plug-in of a feed item, run through its Flux lifecycle: bound, it
 * is the item's overlay ability and hears the root view's touches; the overlay stays off while its
 * switch is off; a shown overlay closes on exit; unbound, the ability is gone.
 */
@RunWith(AppTestRunner::class)
class LongPressPlaybackOverlayPluginTest {
    @Test
    fun lifecycleRegistersTheAbilityAndExitClosesTheOverlay() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = FeedItemFragment()
        // commitNow adds the fragment at once, before it is placed in the params and handed to the
        // plug-in.
        activity.supportFragmentManager.beginTransaction().add(fragment, "item").commitNow()
        val root = VideoViewHolderRootView(activity)
        val itemView = View(activity)
        root.addView(itemView)
        val params = VideoItemParams.newBuilder().setAweme(Aweme().apply { aid = "7002" }).setEventType("homepage_hot")
            .setFeedItemFragment(fragment)
        // The item view is both a child of root and the item's feed view.
        params.mFeedUGView = itemView
        val plugin = LongPressPlaybackOverlayPlugin(
            FluxBusinessParams(FluxBusinessParams.PageParams(activity, "homepage_hot", fragment, params))
        )

        plugin.onLifecycleEvent(FluxComponentLifecycle.Event.ON_CREATE)
        assertNotNull(plugin.itemFragmentVM)
        assertNotNull(plugin.actionsViewModel)
        plugin.onLifecycleEvent(FluxComponentLifecycle.Event.ON_BIND)
        val manager = FeedExtendBusinessManager.of(fragment)
        assertSame(plugin, manager.getAbility(LongPressPlaybackOverlayAbility::class.java))

        // The overlay's switch reads its default: off.
        assertFalse(plugin.tryShowOverlay("LongPressLayout"))
        assertEquals("上滑松手锁定 2 倍速", plugin.speedHint)

        // Running the runnable directly shows the overlay without going through the switch that
        // just refused it.
        ShowOverlayRunnable(plugin).run()
        assertTrue(plugin.overlayController.isOverlayShowing)
        // Speed goes to 2.0 first so the reset on exit can be seen.
        plugin.playbackSpeed = 2.0f
        plugin.exitPlaybackOverlay(SlideExitReason(SlideDirection.TOP))
        assertFalse(plugin.overlayController.isOverlayShowing)
        assertEquals(1.0f, plugin.playbackSpeed)

        plugin.onLifecycleEvent(FluxComponentLifecycle.Event.ON_UNBIND)
        assertNull(manager.getAbility(LongPressPlaybackOverlayAbility::class.java))
    }
}

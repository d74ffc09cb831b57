/*
 * Binds danmaku presenters of a feed item to a model from the `FeedDanmakuModelConvert$covert$1`
 * converter. It then checks what they do to views, event-bus registration, log-event counts and
 * data-center fields. Each model() call also starts a new activity and adds a fresh headless item
 * fragment, so the activity and item fields always point at the latest call's objects. aweme()
 * gives the video a danmakuControl with enableDanmaku set only when enabled is true. Several
 * assertions first read the service's current switch or feature state and expect the matching
 * value, so they hold whichever way that state is set.
 */
package com.ss.android.ugc.aweme.feed.danmaku

import X.DanmakuDataBean
import X.DanmakuStyle2
import X.GuideState
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ss.android.ugc.aweme.AppLogEvents
import com.ss.android.ugc.aweme.AppTestRunner
import com.ss.android.ugc.aweme.arch.widgets.base.DataCenter
import com.ss.android.ugc.aweme.feed.core.service.FeedComponentMonitorService
import com.ss.android.ugc.aweme.feed.danmaku.adapter.`FeedDanmakuModelConvert$covert$1`
import com.ss.android.ugc.aweme.feed.danmaku.presenter.DanFeedPlayerModeViewPresenter
import com.ss.android.ugc.aweme.feed.danmaku.presenter.DanJXPrivilegePresenterNew
import com.ss.android.ugc.aweme.feed.danmaku.presenter.DanJXVerticalMobShowPresenter
import com.ss.android.ugc.aweme.feed.danmaku.presenter.DanJXVerticalViewPresenter
import com.ss.android.ugc.aweme.feed.danmaku.presenter.DanPrivilegePresenterNew
import com.ss.android.ugc.aweme.feed.danmaku.presenter.DanVerticalGuideLayoutAnimationPresenter
import com.ss.android.ugc.aweme.feed.danmaku.presenter.DanVerticalGuidePresenter
import com.ss.android.ugc.aweme.feed.danmaku.presenter.DanVerticalViewPresenter
import com.ss.android.ugc.aweme.feed.danmaku.presenter.DanVerticalVisiblePresenter
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.DanmakuControl
import com.ss.android.ugc.aweme.feed.model.VideoItemParams
import com.ss.android.ugc.aweme.kiwi.ui.QUIManager
import com.ss.android.ugc.aweme.main.MainActivity
import com.ss.android.ugc.aweme.profile.model.FollowStatus
import com.ss.android.ugc.aweme.utils.EventBusWrapper
import com.ss.android.ugc.lifeservices.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.concurrent.CancellationException

/**
 * The feed item's danmaku presenters, each bound the way a feed item's UI manager binds them: to
 * the danmaku model the feed converter makes from the item's VideoItemParams, over a view of the
 * started app. No first-commit code makes these presenters, so the tests make them.
 */
@RunWith(AppTestRunner::class)
class DanmakuFeedPresentersTest {
    private lateinit var activity: MainActivity
    private lateinit var item: Fragment

    /**
     * A second model() in one test replaces activity and item, so views built earlier belong to
     * the previous activity. commitNow attaches the fragment before the params point at it. A new
     * DataCenter per model keeps fields such as danmakuEntryVisibility from carrying over between
     * models.
     */
    private fun model(aweme: Aweme): `FeedDanmakuModelConvert$covert$1` {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        item = Fragment()
        activity.supportFragmentManager.beginTransaction().add(item, "item").commitNow()
        val params = VideoItemParams.newBuilder().setAweme(aweme).setFeedItemFragment(item)
        params.setDataCenter(DataCenter())
        return `FeedDanmakuModelConvert$covert$1`(params)
    }

    /**
     * With enabled false, danmakuControl is left as Aweme sets it, so tests that need other
     * control fields build their own control.
     */
    private fun aweme(aid: String, enabled: Boolean): Aweme = Aweme().apply {
        this.aid = aid
        if (enabled) {
            danmakuControl = DanmakuControl().apply { enableDanmaku = true }
        }
    }

    @Test
    fun activityLayerModuleBindsItsPresenterAndFindsTheLayerFiles() {
        val model = model(aweme("7101", false))
        val manager = QUIManager()
        // The module is set up with the activity and item fragment and then bound by its class to
        // the model; rootView afterwards holds the inflated layer layout.
        manager.init(DanmakuActivityLayerModule(), activity, item)
        manager.bind(DanmakuActivityLayerModule::class.java, model)
        val root = manager.rootView()
        assertNotNull(root.findViewById<FrameLayout>(R.id.b_9))

        // A second module instance supplies the presenter, which is bound by hand to the manager's
        // root so awaitTestFile can be called on it directly.
        val presenter = DanmakuActivityLayerModule().presenter() as DanmakuActivityLayerPresenter
        presenter.bind(model, root, manager)
        val data = DanmakuDataBean().apply { resource.directoryName = "layer7101" }
        val dir = File(activity.filesDir, "layer7101").apply { mkdirs() }
        File(dir, "config.json").writeText("{}")
        // With only config.json in the layer directory, awaitTestFile must end in
        // CancellationException; if it returns instead, the thrown AssertionError fails the test.
        try {
            runBlocking { presenter.awaitTestFile(data) }
            throw AssertionError("no output.mp4 yet")
        } catch (expected: CancellationException) {
        }
        // Once output.mp4 exists, the same call completes and returns absolute paths for both
        // files under filesDir plus the resource's directoryName.
        File(dir, "output.mp4").writeText("")
        val paths = runBlocking { presenter.awaitTestFile(data) }
        assertEquals(File(dir, "output.mp4").absolutePath, paths.videoPath)
        assertEquals(File(dir, "config.json").absolutePath, paths.configPath)
    }

    @Test
    fun playerModeIconFollowsTheSwitchAndItsClick() {
        val model = model(aweme("7102", false))
        val root = FrameLayout(activity)
        val icon = ImageView(activity).apply { id = R.id.b_n }
        root.addView(icon)
        val presenter = DanFeedPlayerModeViewPresenter()
        presenter.bind(model, root, null)
        // The switch for portrait mode and this aid is read after bind, and the expected icon
        // resource id is chosen from it.
        val open = DanmakuService.getService().isDanmakuOpen("portrait", "7102")
        val iconOf = { shadowOf(icon.drawable).createdFromResId }
        assertEquals(if (open) 2131234522 else 2131234494, iconOf())

        root.performClick()
        // A click on the root flips the switch, so the icon must now show the other of the two
        // resource ids.
        assertEquals(if (open) 2131234494 else 2131234522, iconOf())
        // Puts the switch back to its value before the click, because the service state outlives
        // this test.
        DanmakuService.getService().setSwitch("portrait", open)
    }

    @Test
    fun jxVerticalHintAndPostClickFollowTheVideo() {
        val model = model(aweme("7103", true))
        val root = FrameLayout(activity)
        val hint = TextView(activity).apply { id = R.id.et5 }
        root.addView(hint)
        val presenter = DanJXVerticalViewPresenter(DanmakuStyle2.Vertical_JX1)
        presenter.bind(model, root, null)
        // Binding to a video with danmaku enabled sets the hint text in the view found by id et5.
        assertEquals("发一条友好的弹幕吧", hint.text.toString())

        root.performClick()
        // The click queues the input fragment on the item's child fragment manager; executing
        // pending transactions makes it findable by tag.
        item.childFragmentManager.executePendingTransactions()
        assertNotNull(item.childFragmentManager.findFragmentByTag("DanmakuInputFragmentNew"))
        assertEquals("7103", presenter.danmakuState?.awemeId)

        val plain = model(aweme("7104", false))
        // Rebinding the same presenter to a video without danmakuControl replaces the hint, and
        // which text is expected depends on whether the danmaku feature is on.
        presenter.bind(plain, root, null)
        assertEquals(if (DanmakuService.getService().isFeatureOn()) "该视频不支持弹幕" else "当前不支持弹幕功能", hint.text.toString())
        presenter.unbind()
        assertNull(presenter.currentModel)
    }

    @Test
    fun privilegePresentersListenOnlyForDanmakuVideos() {
        val jx = DanJXPrivilegePresenterNew()
        val plain = DanPrivilegePresenterNew()
        val model = model(aweme("7105", false))
        val view = View(activity)
        // Binding to a video without danmaku control keeps both presenters off the event bus, but
        // the plain presenter still records the bound item.
        jx.bind(model, view, null)
        plain.bind(model, view, null)
        assertFalse(EventBusWrapper.isRegistered(jx))
        assertFalse(EventBusWrapper.isRegistered(plain))
        assertEquals(model, plain.currentItem)

        val withDanmaku = model(aweme("7106", true))
        // Rebinding the same presenter instances to a video with danmaku enabled registers both on
        // the event bus.
        jx.bind(withDanmaku, view, null)
        plain.bind(withDanmaku, view, null)
        assertTrue(EventBusWrapper.isRegistered(jx))
        assertTrue(EventBusWrapper.isRegistered(plain))

        // After unbind the presenters are off the bus and the plain one drops its item; the follow
        // events sent afterwards must be handled without a bound item, or the test fails.
        jx.unbind()
        plain.unbind()
        assertFalse(EventBusWrapper.isRegistered(jx))
        assertNull(plain.currentItem)
        plain.onFollowEvent(FollowStatus())
        jx.onFollowEvent(FollowStatus())
    }

    @Test
    fun jxMobShowReportsOnlyWhileDanmakuShow() {
        val model = model(aweme("7107", false))
        // Counts are compared as deltas because the event log builds up across tests.
        val before = AppLogEvents.count("danmaku_pub_show")
        val presenter = DanJXVerticalMobShowPresenter("portrait")
        presenter.bind(model, View(activity), null)
        // Binding alone reports nothing, but it marks the danmaku entry visible in the item's data
        // center.
        assertEquals(before, AppLogEvents.count("danmaku_pub_show"))
        assertEquals(View.VISIBLE, model.params.mDataCenter.danmakuEntryVisibility)

        // Setting danmakuVisible true logs one show; a second bind while it is still true logs
        // another, so each bind while visible counts once.
        model.danmakuVisible.value = true
        assertEquals(before + 1, AppLogEvents.count("danmaku_pub_show"))
        presenter.bind(model, View(activity), null)
        assertEquals(before + 2, AppLogEvents.count("danmaku_pub_show"))
        // The latest event carries the aid as group_id and show style 3 for this presenter.
        val params = AppLogEvents.last("danmaku_pub_show")
        assertEquals("7107", params.getString("group_id"))
        assertEquals("3", params.getString("danmaku_pub_show_style"))

        // unbind sets the entry visibility in the data center back to GONE.
        presenter.unbind()
        assertEquals(View.GONE, model.params.mDataCenter.danmakuEntryVisibility)
    }

    @Test
    fun verticalVisibleFollowsTheSwitchAndReportsWhenAllowed() {
        val model = model(aweme("7108", false))
        val view = View(activity)
        val presenter = DanVerticalVisiblePresenter("portrait", null, null)
        // The number of monitored shown components is taken before bind; one allowed
        // reportShowEvent must add exactly one.
        val shown = FeedComponentMonitorService.instance.shownComponents.size
        presenter.bind(model, view, null)
        val open = DanmakuService.getService().isDanmakuEnabled("portrait", "7108")
        assertEquals(if (open) View.VISIBLE else View.GONE, view.visibility)

        val before = AppLogEvents.count("danmaku_pub_show")
        // The view is forced visible so only shouldReport decides the report: it stays false at
        // first and nothing is logged, then after it is set true one event is logged.
        view.visibility = View.VISIBLE
        presenter.reportShowEvent()
        assertEquals(before, AppLogEvents.count("danmaku_pub_show"))
        model.setShouldReport(true)
        presenter.reportShowEvent()
        assertEquals(before + 1, AppLogEvents.count("danmaku_pub_show"))
        assertEquals(shown + 1, FeedComponentMonitorService.instance.shownComponents.size)
        // In this setup the pad multi-screen experiment check returns false.
        assertFalse(presenter.checkPadMultiScreenExperimentState())
    }

    @Test
    fun verticalGuideStartsOnlyOnVideosWithDanmaku() {
        val withDanmaku = model(aweme("7111", true).apply { danmakuControl.postGuide = "说点什么…" })
        val root = FrameLayout(activity).apply { id = R.id.b_q }
        val presenter = DanVerticalGuideLayoutAnimationPresenter()
        presenter.bind(withDanmaku, root, null)
        // Idling the main looper lets the guide's posted work run before its state is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(GuideState.GUIDE_SHOWING, presenter.getGuideState())
        assertEquals("7111", presenter.lastAid)

        // The control carries postGuide but not enableDanmaku, so rebinding drops the earlier
        // GUIDE_SHOWING to NO_GUIDE, with no guide job and style 0.
        val model = model(aweme("7109", false).apply { danmakuControl = DanmakuControl().apply { postGuide = "说点什么…" } })
        presenter.bind(model, root, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(GuideState.NO_GUIDE, presenter.getGuideState())
        assertNull(presenter.guideJob)
        assertEquals(0, presenter.getGuideStyle())
        assertNotNull(root.layoutTransition)
        // Dismissing while no guide is shown leaves currentAid at the video just bound.
        presenter.onGuideDismiss()
        assertEquals("7109", presenter.currentAid)
    }

    @Test
    fun verticalViewOpensTheInputForTheBoundVideo() {
        val model = model(aweme("7110", false))
        val root = FrameLayout(activity)
        val presenter = DanVerticalViewPresenter(DanVerticalGuidePresenter())
        presenter.bind(model, root, null)
        // Reporting a guide show with NO_GUIDE and style 0 opens the input fragment for the bound
        // video, which pending transactions then attach under its tag.
        presenter.reportGuideShow(model, GuideState.NO_GUIDE, 0)
        item.childFragmentManager.executePendingTransactions()
        assertNotNull(item.childFragmentManager.findFragmentByTag("DanmakuInputFragmentNew"))
        assertEquals("7110", presenter.awemeState?.awemeId)

        // unbind clears the aweme state that the input was opened with.
        presenter.unbind()
        assertNull(presenter.awemeState)
    }
}

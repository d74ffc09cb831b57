/*
 * Checks how DetailFeedUIAbility lets an optional DetailFeedUIExtension, set on a
 * DetailFeedContext, steer a detail page. With no extension the ability reports its defaults; with
 * one, the extension's config, feed type list, clean-mode guide and up to three modules take over.
 * Each test opens a DetailPageFragment for the "poi_page" event type, builds a fresh context for
 * it, sets the extension on the context and only then builds the ability.
 * CleanModeConfig.enabledEventTypes is global state that one test fills, so tearDown empties it
 * after each test.
 */
package com.ss.android.ugc.aweme.detail.extensions.ui

import X.BackInterceptCallback
import X.CleanModeConfig
import X.CleanModeGuide
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bytedance.ies.dmt.ui.widget.DmtStatusView
import com.ss.android.ugc.aweme.AppTestRunner
import com.ss.android.ugc.aweme.ScreenShots
import com.ss.android.ugc.aweme.detail.extensions.DetailFeedContext
import com.ss.android.ugc.aweme.detail.extensions.IDetailFeedContext
import com.ss.android.ugc.aweme.detail.ui.DetailPageFragment
import com.ss.android.ugc.aweme.detail.ultra.ui.view.CleanModeButton
import com.ss.android.ugc.aweme.feed.cleanmode.CleanModeCommand
import com.ss.android.ugc.aweme.feed.cleanmode.CleanModeExecutor
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.param.FeedParam
import com.ss.android.ugc.aweme.kiwi.ui.QUIModule
import com.ss.android.ugc.lifeservices.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode

@RunWith(AppTestRunner::class)
class DetailFeedUIAbilityTest {
    /**
     * Each override hands back a constructor argument. The module list is read by index: 0 for the
     * panel, 1 for clean mode and 2 for the guide. getOrNull yields null for any missing slot, so
     * an empty or short list just leaves those modules out.
     */
    private class Extension(
        override val detailFeedContext: IDetailFeedContext<FeedParam>,
        private val config: DetailUIConfig?,
        private val guide: CleanModeGuide?,
        private val feedTypes: List<String>? = null,
        private val modules: List<QUIModule> = emptyList(),
    ) : DetailFeedUIExtension<String> {
        override fun detailUIConfig(): DetailUIConfig? = config
        override fun initStatusView(statusView: DmtStatusView) {}
        override fun interceptOnBack(callback: BackInterceptCallback): Boolean = callback.invoke()
        override fun getFeedTypeList(): List<String>? = feedTypes
        override fun cleanModeGuide(): CleanModeGuide? = guide
        override fun panelModule(): QUIModule? = modules.getOrNull(0)
        override fun cleanModeModule(): QUIModule? = modules.getOrNull(1)
        override fun guideModule(): QUIModule? = modules.getOrNull(2)
    }

    @After
    fun tearDown() {
        // Without this, the "poi_page" entry added by cleanModeChangesShowNoGuide would stay
        // enabled for every later test in the same run.
        CleanModeConfig.enabledEventTypes.clear()
    }

    private fun openPage(eventType: String): Pair<FragmentActivity, DetailPageFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = DetailPageFragment().apply {
            // The feed param goes into the arguments before the add, so the page has it from
            // creation; commitNow leaves its view and feedPanel ready when openPage returns.
            arguments = Bundle().apply { putSerializable(DetailPageFragment.KEY_FEED_PARAM, FeedParam().setEventType(eventType)) }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    @Test
    fun withoutExtensionThePageKeepsItsDefaultsAndADisabledConfigStopsResume() {
        val (activity, fragment) = openPage("poi_page")
        // This context never gets a uiExtension, so each query below returns the ability's
        // default.
        val bare = DetailFeedUIAbility(activity, DetailFeedContext(activity, fragment, fragment.feedParam))
        assertTrue(bare.isBottomPanelEnable())
        assertTrue(bare.isNeedToResumeVideo())
        assertTrue(bare.isUseDefaultCleanMode())
        assertFalse(bare.interceptOnBack(true))

        val context = DetailFeedContext(activity, fragment, fragment.feedParam)
        // A second context keeps bare free of the extension. Setting disabled = true turns resume
        // and default clean mode off and makes interceptOnBack(true) return true. The "video" list
        // is what the adapter later reports as its feed types.
        context.uiExtension = Extension(context, DetailUIConfig().apply { disabled = true }, null, listOf("video"))
        val disabled = DetailFeedUIAbility(activity, context)
        assertFalse(disabled.isNeedToResumeVideo())
        assertFalse(disabled.isUseDefaultCleanMode())
        assertTrue(disabled.interceptOnBack(true))
        val panel = fragment.feedPanel
        // The panel fills three of the parameters; the adapter made here carries the extension's
        // feed type list.
        val adapter = disabled.createFeedPagerAdapter(activity, activity.layoutInflater, panel, panel, fragment,
            X.FeedPageTouchListener(), com.ss.android.ugc.aweme.feed.model.BaseFeedPageParams(fragment.feedParam), panel)
        assertEquals(listOf("video"), (adapter as X.DetailFeedPagerAdapter).feedTypes)
    }

    /** The extension's three modules show on the page with their height (drawn to target/screens/detail-ui-modules.png). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theExtensionsModulesShowWithTheirHeight() {
        val (activity, fragment) = openPage("poi_page")
        // Each view's text is reused as the label passed to ScreenShots.assertShown.
        val views = listOf("Panel module", "Clean mode module", "Guide module").map { TextView(activity).apply { text = it } }
        val context = DetailFeedContext(activity, fragment, fragment.feedParam)
        // The views are listed in the order the Extension reads them: panel, clean mode, guide.
        // Each module returns its prebuilt view, so the test can check that exact view.
        context.uiExtension = Extension(context, DetailUIConfig(), null, modules = views.map { view ->
            object : QUIModule() { override fun onCreateView(context: Context, parent: ViewGroup?): View = view }
        })
        DetailFeedUIAbility(activity, context).bindViewForUIExtension(fragment.requireView(), null)
        // The image is saved before the assertions, so it is written even when one of them fails.
        ScreenShots.save("detail-ui-modules", activity)
        views.forEach { ScreenShots.assertShown(it.text.toString(), it) }
    }

    @Test
    fun cleanModeChangesShowNoGuide() {
        val (activity, fragment) = openPage("poi_page")
        // Enables clean mode for this page's event type; tearDown removes it again.
        CleanModeConfig.enabledEventTypes.add("poi_page")
        var shown = 0
        val context = DetailFeedContext(activity, fragment, fragment.feedParam)
        context.uiExtension = Extension(context, null, object : CleanModeGuide {
            override fun show() { shown++ }
        })
        val ability = DetailFeedUIAbility(activity, context)
        // Erases the per-device guide flag in the ability's Keva store, so a flag left by an
        // earlier run cannot be why the guide count stays 0.
        ability.kevaLazy.value.erase("" + com.ss.android.deviceregister.DeviceRegisterManager.getDeviceId() + "guide_showed")
        ability.bindAweme(Aweme(), null)
        val content = FrameLayout(activity)
        activity.setContentView(content)
        ability.bindViewForUIExtension(content, null)
        // Bound twice on purpose: a childCount of 1 shows the second bind adds no second view.
        ability.bindViewForUIExtension(content, null)
        assertEquals(1, content.childCount)
        assertNotNull(context.uiManager)

        // Clean mode turned on and off by another source shows no guide.
        CleanModeExecutor.execute(activity, CleanModeCommand(true, "widget_uni_clean_mode"))
        CleanModeExecutor.execute(activity, CleanModeCommand(false, "widget_uni_clean_mode"))
        assertEquals(0, shown)

        // The !! makes the test fail here if binding added no CleanModeButton under that id;
        // clicking the button shows no guide either.
        content.findViewById<CleanModeButton>(R.id.blg)!!.performClick()
        assertEquals(0, shown)
        // With this extension's null config and no feed types, the ability makes no adapter,
        // unlike the disabled-config extension in the first test.
        assertNull(ability.createFeedPagerAdapter(activity, activity.layoutInflater, fragment.feedPanel, fragment.feedPanel,
            fragment, X.FeedPageTouchListener(), com.ss.android.ugc.aweme.feed.model.BaseFeedPageParams(fragment.feedParam), fragment.feedPanel))
    }
}

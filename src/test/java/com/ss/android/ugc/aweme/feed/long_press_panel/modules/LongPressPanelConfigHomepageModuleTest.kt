/*
 * Drives the homepage long-press panel module through a Kiwi UI manager on a started main activity
 * and checks what the manager puts into the anchor's fl5 frame. Each test builds the module from a
 * list of structs through the module helper, over the shared anchor, panel context and view model
 * fields. Tip records live in the storage from TipsManagerHolder, which is shared across module
 * instances. So a tip closed or shown earlier changes what a later module builds, and the tests
 * rely on that.
 */
package com.ss.android.ugc.aweme.feed.long_press_panel.modules

import X.PanelContext
import X.PanelViewModel
import X.TipsManagerHolder
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.bytedance.kmp.touch_infra.commonsubscibe.business_layer.viewmodel.panel.impl.NoticePopPanelViewModel
import com.ss.android.ugc.aweme.AppTestRunner
import com.ss.android.ugc.aweme.feed.long_press_panel.modules.panelconfig.LongPressPanelConfigGroupModule
import com.ss.android.ugc.aweme.feed.long_press_panel.modules.panelconfig.LongPressPanelHeaderTipsModule
import com.ss.android.ugc.aweme.feed.long_press_panel.panelconfig.api.LPPModuleStruct
import com.ss.android.ugc.aweme.kiwi.ui.QUIManager
import com.ss.android.ugc.aweme.main.MainActivity
import com.ss.android.ugc.lifeservices.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * The homepage long-press panel module, built by the Kiwi UI manager over an anchor view: its
 * content is the anchor's panel frame, and each configured struct becomes a module (a header tip
 * while it is open and within its duration, a group for normal and nav bar structs).
 */
@RunWith(AppTestRunner::class)
class LongPressPanelConfigHomepageModuleTest {
    /**
     * JUnit makes a new test instance for each test method, so every field here is rebuilt per
     * test and the frame starts with no children each time.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val panelContext = PanelContext(activity, NoticePopPanelViewModel())
    /**
     * The helper hands this one view model to every module it builds, so setting adjustLayout on
     * it changes the module the manager builds next.
     */
    private val viewModel = PanelViewModel(null, "homepage_hot")
    private val frame = FrameLayout(activity).apply { id = R.id.fl5 }
    private val interactive = View(activity).apply { id = R.id.fml }
    /**
     * The anchor holds both views, yet the first test expects the manager's root view to be the
     * fl5 frame inside it, not the anchor itself.
     */
    private val anchor = FrameLayout(activity).apply {
        addView(frame)
        addView(interactive)
    }

    /**
     * Turns the vararg structs into a list in their given order; the last test reads the built
     * modules by index and relies on that order.
     */
    private fun module(vararg structs: LPPModuleStruct) =
        LongPressPanelConfigHomepageModule(anchor, panelContext, viewModel, structs.toList())

    @Test
    fun managerBuildsTheTipAndGroupsIntoTheAnchorFrame() {
        // Three structs keyed tip, normal and other; afterwards the frame is expected to hold
        // exactly one child, the tip, at index 0.
        val homepage = module(
            LPPModuleStruct("tip", "tip_built", null, null, null),
            LPPModuleStruct("normal", "interactive", null, null, null),
            LPPModuleStruct("other", "x", null, null, null),
        )
        val manager = QUIManager()
        // init builds the module's views against the activity, and the assertions below read the
        // result straight away, with no looper idling.
        manager.init(homepage, activity)

        assertSame(frame, manager.rootView())
        assertEquals(1, frame.childCount)
        val tip = frame.getChildAt(0)
        assertEquals("看看分享给朋友、转发等功能去哪儿了", tip.findViewById<TextView>(R.id.fof)!!.text.toString())
        // Logged out: no friends' avatars.
        assertEquals(View.GONE, tip.findViewById<View>(R.id.foc)!!.visibility)

        // The close button closes the tip for good.
        tip.findViewById<View>(R.id.foe)!!.performClick()
        assertEquals(View.GONE, tip.visibility)
        // The close is recorded against the struct's second field, tip_built, in the shared tip
        // storage.
        assertTrue(TipsManagerHolder.getTipsStorage().getTipRecord("tip_built").isClosed)
        // Because that record is now closed, a fresh module holding only this tip struct yields no
        // modules.
        val again = module(LPPModuleStruct("tip", "tip_built", null, null, null)).createModules()
        assertTrue(again.isEmpty())
    }

    @Test
    fun adjustedSmallTipTitleTakesTheDefaultTextSize() {
        // This is set before init so the adjustment is in place when the tip's views are built.
        viewModel.adjustLayout = true
        QUIManager().init(module(LPPModuleStruct("tip", "tip_sized", null, null, null)), activity)
        val title = frame.getChildAt(0).findViewById<TextView>(R.id.fof)!!
        // applyDimension turns 14 sp into pixels with the activity's display metrics, and
        // TextView.getTextSize also returns pixels, so both sides compare in the same unit.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, activity.resources.displayMetrics), title.textSize)
    }

    @Test
    fun shownTipStaysForItsDurationOnly() {
        val storage = TipsManagerHolder.getTipsStorage()
        // Display times are set before the module is built, so each tip's age is known: about 1 s
        // and 5 s ago, against a 3 s duration.
        storage.getTipRecord("tip_recent").initialDisplayTime = System.currentTimeMillis() - 1000
        storage.getTipRecord("tip_old").initialDisplayTime = System.currentTimeMillis() - 5000
        storage.getTipRecord("tip_no_extra").initialDisplayTime = System.currentTimeMillis() - 1000

        val modules = module(
            LPPModuleStruct("tip", "tip_recent", "Hi", null, "{\"tip_duration\":3}"),
            LPPModuleStruct("tip", "tip_old", null, null, "{\"tip_duration\":3}"),
            LPPModuleStruct("tip", "tip_no_extra", null, null, "not json"),
            LPPModuleStruct("nav_bar", "nav", null, null, null),
        ).createModules()

        // Worked case: tip_recent is 1 s into its 3 s duration and is kept, while tip_old is 5 s
        // in, past 3 s, and is not. tip_no_extra, whose extra is not JSON, is not among the result
        // either. The nav_bar struct gives the group module, so two modules remain.
        assertEquals(2, modules.size)
        val tip = modules[0] as LongPressPanelHeaderTipsModule
        // The header module's data keeps the struct's id, and its moduleKey keeps the struct's
        // type string.
        assertEquals("tip_recent", tip.moduleData.getId())
        assertEquals("tip", tip.moduleKey)
        assertTrue(modules[1] is LongPressPanelConfigGroupModule)
    }
}

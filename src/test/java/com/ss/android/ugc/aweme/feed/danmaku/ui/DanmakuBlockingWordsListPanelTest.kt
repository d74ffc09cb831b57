/*
 * Opens the blocking-words list panels through the real click path: a DQSGroupModule row is built
 * over a shown quick-setting panel, clicked, and then the main looper is drained. setUp and
 * tearDown write the danmaku config from DanmakuService around each test, so two shield words are
 * listed and blocking is on unless a test turns it off. Portrait tests find the list among the
 * panel's child fragments and check its title, alpha and view-model state. Landscape tests find it
 * in the activity's fragment manager and check the PanelStateHolder showing flag. Delete and edit
 * tests turn DebugFlags on and restore it in finally.
 */
package com.ss.android.ugc.aweme.feed.danmaku.ui

import X.DanmakuGroupEntry
import X.BlockingWordEntry
import X.DanmakuShieldWord
import X.DebugFlags
import X.VisibilityContext
import X.WordItem
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ss.android.ugc.aweme.AppTestRunner
import com.ss.android.ugc.aweme.feed.danmaku.DanmakuService
import com.ss.android.ugc.aweme.feed.danmaku.ui.setting.DQSGroupModule
import com.ss.android.ugc.aweme.feed.danmaku.ui.setting.DanmakuLandscapeQuickSettingPanel
import com.ss.android.ugc.aweme.feed.danmaku.ui.setting.DanmakuQuickSettingPanel
import com.ss.android.ugc.aweme.kiwi.ui.QUIManager
import com.ss.android.ugc.aweme.main.MainActivity
import com.ss.android.ugc.lifeservices.R
import common.PanelStateHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * The blocking-words lists, opened by the blocking-words row of a danmaku quick-setting panel
 * (DQSGroupModule's "blocking_words" entry): the portrait list as the portrait panel's child, the
 * landscape list over the landscape panel. Their title counts the words of the danmaku config.
 */
@RunWith(AppTestRunner::class)
class DanmakuBlockingWordsListPanelTest {
    /**
     * Read from the service once per test instance. The panels are expected to read this same
     * config, which is why setUp's words appear in their titles.
     */
    private val config = DanmakuService.getService().getDanmakuConfig()

    @Before
    fun setUp() {
        config.isShieldEnable = true
        // Two words, which is the 2 in the titles the tests expect.
        config.shieldWordsV2 = listOf(DanmakuShieldWord("剧透"), DanmakuShieldWord("广告"))
    }

    @After
    fun tearDown() {
        // Reset so that a later test reading this config sees neither these words nor the switch
        // turned on.
        config.isShieldEnable = false
        config.shieldWordsV2 = null
    }

    /**
     * Runs the tasks queued on the main looper, so the fragment transactions from show() and from
     * clicks complete before any lookup.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Binds a blocking-words row on [panel] as the panel's groups do, and clicks it. */
    private fun clickBlockingWordsRow(activity: MainActivity, panel: Fragment) {
        // One blocking_words entry, so the group's root view has exactly that row as child 0.
        val group = DQSGroupModule(false, listOf(DanmakuGroupEntry("blocking_words", emptyMap<String, Any>())), true)
        val manager = QUIManager()
        // The quick-setting panel is passed as the fragment, and the tests show the list opening
        // as that panel's child in portrait and over the activity in landscape.
        manager.init(group, activity, panel)
        manager.bind(DQSGroupModule::class.java, VisibilityContext("homepage_hot", "click", null, null))
        val row: View = (manager.rootView() as ViewGroup).getChildAt(0)
        // performClick returns true only when a click listener ran, so this also checks that the
        // row got one.
        assertTrue(row.performClick())
        idle()
    }

    /** Opens the portrait quick-setting panel over the started app and clicks its blocking-words row. */
    private fun openPortraitList(): DanmakuBlockingWordsListPortraitPanel {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val panel = DanmakuQuickSettingPanel()
        // DialogFragment.show commits asynchronously, so idle() makes the panel added before its
        // child fragment manager is used.
        panel.show(activity.supportFragmentManager, "DanmakuSettingPanel")
        idle()
        clickBlockingWordsRow(activity, panel)
        return panel.childFragmentManager.findFragmentByTag("danmaku_shield_list_panel")
            as DanmakuBlockingWordsListPortraitPanel
    }

    @Test
    fun portraitListOpensAsTheQuickSettingPanelsChild() {
        val list = openPortraitList()
        val title = list.requireView().findViewById<TextView>(R.id.kk)!!
        assertEquals("添加屏蔽词（2/10）", title.text.toString())
        // Full alpha while blocking is on; the dimmed value is checked by the next test.
        assertEquals(1f, title.alpha)
        // The list's view model is the quick-setting panel's.
        assertTrue(list.uiState.value.enabled)
        assertEquals(listOf("剧透", "广告"), list.uiState.value.words)
    }

    @Test
    fun portraitTitleDimsWhileBlockingIsOff() {
        config.isShieldEnable = false
        val title = openPortraitList().requireView().findViewById<TextView>(R.id.kk)!!
        // With blocking turned off before the panel opens, the title is dimmed to alpha 0.34
        // instead of 1.
        assertEquals(0.34f, title.alpha)
    }

    @Test
    fun portraitDeleteRemovesTheWord() {
        // Static, so it is turned on here and turned off in finally whatever the outcome.
        DebugFlags.enabled = true
        try {
            val list = openPortraitList()
            // The view model comes from the parent quick-setting fragment's store, the one the
            // list reads, and loadWords fills it before the adapter rows are read.
            ViewModelProvider(list.requireParentFragment())[DanmakuBlockingWordsVM::class.java].loadWords()
            idle()
            // listAdapter is a private field holding a Lazy, read by reflection; value then yields
            // the adapter.
            val adapter = list.javaClass.getDeclaredField("listAdapter").apply { isAccessible = true }.get(list) as Lazy<*>
            // The first WordItem is the first of setUp's two words, so deleting it leaves only the
            // second.
            val row = (adapter.value as DanmakuBlockingWordsListAdapter).currentList.filterIsInstance<WordItem>().first()
            row.onDelete(row.entry)
            idle()
            assertEquals(listOf("广告"), list.uiState.value.words)
        } finally {
            DebugFlags.enabled = false
        }
    }

    @Test
    fun landscapeListOpensOverTheLandscapePanelAndMarksTheActivity() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val panel = DanmakuLandscapeQuickSettingPanel()
        panel.show(activity.supportFragmentManager, "DanmakuSettingPanel")
        idle()

        clickBlockingWordsRow(activity, panel)

        // Found in the activity's fragment manager, not among the panel's children, under the
        // list's class name as tag.
        val list = activity.supportFragmentManager.findFragmentByTag("DanmakuBlockingWordsListLandscapePanel")
            as DanmakuBlockingWordsListLandscapePanel
        // A non-null dialog shows that the landscape list is displayed as a dialog of its own.
        assertNotNull(list.dialog)
        val title = list.requireView().findViewById<TextView>(R.id.kk)!!
        assertEquals("添加屏蔽词（2/10）", title.text.toString())
        // Opening the list sets the activity's PanelStateHolder showing flag, and the dismiss
        // below is expected to clear it.
        assertEquals(true, PanelStateHolder.from(activity).showing.value)

        list.dismiss()
        idle()
        assertFalse(list.isAdded)
        assertEquals(false, PanelStateHolder.from(activity).showing.value)
    }

    @Test
    fun landscapeEditAndDeleteChangeTheWordList() {
        DebugFlags.enabled = true
        try {
            // The debug flow reads the view model's own store, which edit and delete change.
            val vm = DanmakuBlockingWordsVMFactory.create(DanmakuBlockingWordsVM::class.java)
            // loadWords fills the view model's store with setUp's two words before the edit.
            vm.loadWords()
            vm.editWord(BlockingWordEntry("剧透"), "广告")
            // An edit onto a word already listed leaves one of it.
            assertEquals(listOf("广告"), runBlocking { vm.uiStateFlow.first() }.words)
            // Deleting by keyword with no aweme id removes the one remaining word.
            vm.delWord(keyword = "广告", awemeId = null)
            assertEquals(emptyList<String>(), runBlocking { vm.uiStateFlow.first() }.words)
        } finally {
            DebugFlags.enabled = false
        }
    }
}

/*
 * DanmakuListHostDialog lends DanmakuListDelegatePanel its lifecycle. The panel is made in
 * onCreate with the dialog as owner, supplies the dialog's view from onCreateView, and is wired to
 * that view in onViewCreated. The Aweme it shows comes from the companion's static field, which
 * openPanel sets before showing a dialog created with no arguments. The field is overwritten on
 * each open. The tests then read the header count, the list adapter and the status view after
 * updateStatusView calls.
 */
package com.ss.android.ugc.aweme.feed.danmaku.ui

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.bytedance.ies.ezlist.adapter.EzListAdapter
import com.ss.android.ugc.aweme.AppTestRunner
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.DanmakuControl
import com.ss.android.ugc.aweme.main.MainActivity
import com.ss.android.ugc.lifeservices.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A dialog fragment hosting the danmaku list panel as its lifecycle, view-model store and view. */
class DanmakuListHostDialog : DialogFragment() {
    /**
     * Set in onCreate; reading it earlier throws, so the tests read it only after the dialog is
     * shown and the looper drained.
     */
    lateinit var panel: DanmakuListDelegatePanel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        panel = DanmakuListDelegatePanel(this, true)
        // setupAweme runs in onCreate, before the panel builds its view in onCreateView.
        panel.setupAweme(aweme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        panel.onCreateView(inflater, container, savedInstanceState)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        panel.onViewCreated(view)
    }

    companion object {
        /**
         * Static so that openPanel can hand an Aweme to the dialog the fragment manager creates;
         * it keeps its value between tests until it is overwritten.
         */
        var aweme: Aweme? = null
    }
}

/**
 * Nothing in the first commit hosts the danmaku list panel, so the test shows it in a dialog fragment
 * over the started app, as its constructor asks for.
 */
@RunWith(AppTestRunner::class)
class DanmakuListDelegatePanelTest {
    private fun openPanel(): DanmakuListDelegatePanel {
        // danmakuCnt 25 is the count the header title is expected to show.
        DanmakuListHostDialog.aweme = Aweme().apply { danmakuControl = DanmakuControl().apply { danmakuCnt = 25L } }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dialog = DanmakuListHostDialog()
        dialog.show(activity.supportFragmentManager, "danmaku_list")
        // show() commits asynchronously, and idling runs onCreate through onViewCreated, so
        // dialog.panel is set before it is returned.
        shadowOf(Looper.getMainLooper()).idle()
        return dialog.panel
    }

    @Test
    fun openedPanelShowsCountAndList() {
        val panel = openPanel()
        val root = panel.fragment.requireView()
        assertEquals("弹幕列表 25条", root.findViewById<TextView>(R.id.fjh)!!.text.toString())
        // viewModel read twice gives the same instance, so it is created once and then kept.
        assertSame(panel.viewModel, panel.viewModel)
        assertTrue(panel.recyclerView!!.adapter is EzListAdapter)
        // The network is up, so the list shows and the status view is hidden.
        assertEquals(View.VISIBLE, panel.recyclerView!!.visibility)
        assertEquals(View.GONE, panel.emptyView!!.visibility)
        // -1 is the not-found result for an id that no row has.
        assertEquals(-1, panel.findItemIndex("1"))
    }

    @Test
    fun emptyMessageGoesBeforeNetworkState() {
        val panel = openPanel()
        // updateStatusView(false) on its own sets the status text checked next.
        panel.updateStatusView(false)
        assertEquals("请检查网络后重试", panel.statusText!!.text.toString())
        // With noDanmaku set, updateStatusView(true) hides the list and shows the empty view, and
        // the empty message replaces the earlier text. So noDanmaku is checked before the flag
        // passed in.
        panel.noDanmaku = true
        panel.updateStatusView(true)
        assertEquals(View.GONE, panel.recyclerView!!.visibility)
        assertEquals(View.VISIBLE, panel.emptyView!!.visibility)
        assertEquals("暂时没有新的弹幕", panel.statusText!!.text.toString())
    }
}

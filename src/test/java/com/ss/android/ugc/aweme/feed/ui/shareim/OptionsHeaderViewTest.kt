/*
 * Checks OptionsHeaderView built by sheet() for an item with aid "7001" and event "homepage_hot".
 * The tests cover expandOptions swapping a clicked view in the options row for new option items,
 * the speed panel being added to and removed from the lb1 container as speedPanelData changes, and
 * hideSpeedPanel and ON_DESTROY.
 */
package com.ss.android.ugc.aweme.feed.ui.shareim

import X.NormalOptionItem
import X.OptionAction
import X.OptionInfo
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import com.ss.android.ugc.aweme.AppTestRunner
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.ui.LongPressHorizontalScrollView
import com.ss.android.ugc.aweme.feed.ui.masklayer2.layout.OptionDescItemLayout
import com.ss.android.ugc.aweme.main.MainActivity
import com.ss.android.ugc.lifeservices.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * The options header sheet of a feed item: it builds its options row in its container; expanding
 * an option puts the new options in its place, each running its action with the sheet as its
 * dialog; destroying it resets the speed panel state.
 */
@RunWith(AppTestRunner::class)
class OptionsHeaderViewTest {
    /**
     * JUnit makes a new instance for each test, so each test starts its own MainActivity.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun sheet() = OptionsHeaderView(activity, Aweme().apply { aid = "7001" }, "homepage_hot", null)

    @Test
    fun expandedOptionsTakeThePlaceOfTheClickedOneAndCloseTheSheet() {
        val sheet = sheet()
        val container = sheet.findViewById<LinearLayout>(R.id.lb1)!!
        assertTrue(container.getChildAt(0) is LongPressHorizontalScrollView)
        val row = sheet.optionsContainer!!
        // The first commit's option actions are in no file: the row starts empty.
        assertEquals(0, row.childCount)

        val more = View(activity)
        row.addView(more)
        // The row now holds more and one other view; expanding more into two items gives 2 − 1 + 2
        // = 3 children, the new items first.
        row.addView(View(activity))
        val dismissed = mutableListOf<String>()
        // Keeps only the fourth argument, the dismiss source, for the check after the click.
        sheet.dialogDismiss = { _, _, _, source -> dismissed += source }
        val action = object : OptionAction() {
            // expandOptions sets dialog to the sheet, so this dismiss reaches dialogDismiss above.
            override fun onClick(view: View) {
                dialog?.dismiss("option")
            }
        }
        sheet.expandOptions(more, listOf(NormalOptionItem(action, OptionInfo(0, "Save")), NormalOptionItem(null, OptionInfo(0, "Copy"))))

        assertEquals(3, row.childCount)
        val first = row.getChildAt(0) as OptionDescItemLayout
        assertEquals("Save", first.textView.text.toString())
        assertEquals("Copy", (row.getChildAt(1) as OptionDescItemLayout).textView.text.toString())
        assertSame(sheet, action.dialog)
        first.performClick()
        assertEquals(listOf("option"), dismissed)
    }

    @Test
    fun speedPanelShowsOnceBelowTheRowEachTimeItIsAskedFor() {
        val sheet = sheet()
        val container = sheet.findViewById<LinearLayout>(R.id.lb1)!!
        // Each value is a Pair of a shown flag and a float; setValue on the main thread reaches
        // the sheet's observer before the next assertion.
        val state = sheet.actionsManager.getViewModel()!!.speedPanelData
        state.value = Pair(true, 120f)
        assertEquals(2, container.childCount)
        state.value = Pair(false, 0f)
        assertEquals(1, container.childCount)
        // Showing it again after a hide gives 2 children, not 3, so the panel is added once per
        // show.
        state.value = Pair(true, 120f)
        assertEquals(2, container.childCount)
    }

    @Test
    fun speedPanelHidesOnlyWhenNotShownAndDestroyResetsIt() {
        val sheet = sheet()
        assertFalse(sheet.hideSpeedPanel(true, false))
        assertTrue(sheet.hideSpeedPanel(false, true))

        val state = sheet.actionsManager.getViewModel()!!.speedPanelData
        state.value = Pair(true, 120f)
        // Destroy is fed straight to the lifecycle callback and is expected to reset the state
        // from (true, 120) to (false, 0).
        sheet.onStateChanged(activity, Lifecycle.Event.ON_DESTROY)
        assertEquals(Pair(false, 0f), state.value)
    }
}

package com.ss.android.ugc.aweme.homepage.commonsubscribe.ui.view

import X.DimenUtils
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import common.Channel
import common.SubscribeUtils
import common.Subcategory

/**
 * The channel entries of a subcategory in the notice panel: one entry per bound channel, picked
 * while its channel is (to be) on. Picks are applied to the channels on confirm.
 */
class CommonSubscribeSubcategoryChannelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    var isDarkMode: Boolean = false

    private val entries = LinkedHashMap<Int, TextView>()

    /**
     * Binds the entry for the subcategory's channel at [index] (nothing when there is none). The
     * source names the panel ("common_subscribe_popup"); what it is used for is shown nowhere.
     */
    fun bindChannel(subcategory: Subcategory, source: String, index: Int, listener: OnClickListener) {
        val channel = subcategory.channels()?.getOrNull(index) ?: return
        val entry = entries.getOrPut(index) { TextView(context).also { addView(it, LayoutParams(0, DimenUtils.dp2px(context, 48), 1f)) } }
        // Labelled by the channel's id (all it holds); a picked entry shows a coloured background.
        entry.text = channel.id()
        entry.gravity = Gravity.CENTER
        entry.background = StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_selected), ColorDrawable(0xFFFE2C55.toInt()))
            addState(intArrayOf(), ColorDrawable(0xFFF2F2F2.toInt()))
        }
        entry.tag = channel
        entry.setOnClickListener(listener)
    }

    /** Picks each entry whose channel is on. What the flag asks for is shown nowhere; it is not read. */
    fun refreshChannels(subcategory: Subcategory, flag: Boolean) {
        for (entry in entries.values) {
            entry.isSelected = SubscribeUtils.isChannelOn((entry.tag as Channel).id())
        }
    }

    /** Turns each entry's channel on or off as picked; the subcategory is on while one is. */
    fun updateWhenConfirmClick(subcategory: Subcategory) {
        for (entry in entries.values) {
            SubscribeUtils.setChannelOn((entry.tag as Channel).id(), entry.isSelected)
        }
        if (entries.isNotEmpty()) {
            subcategory.isOn = getSelectedChannels().isNotEmpty()
        }
    }

    fun getSelectedChannels(): List<Channel> = entries.values.filter(View::isSelected).map { it.tag as Channel }
}

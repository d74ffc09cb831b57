/*
 * A key/value row view that, for the keys modify_time and sync_time, also shows the value read as
 * epoch milliseconds in a formatted subtitle. The item layout is inflated in init, and the three
 * text views and the date formatter are built lazily by factory objects on first use in
 * setContent.
 */
package com.ss.android.ugc.aweme.localize.debug.rowdetail

import support.FormatterFactory
import support.LeftTextFactory
import support.RightSubtitleFactory
import support.RightTextFactory
import support.RowItem
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import java.text.SimpleDateFormat
import java.util.Date

class LocalRowDataItemView constructor(context: Context) : FrameLayout(context, null, 0) {

    private val formatter: SimpleDateFormat by lazy(FormatterFactory())

    private val tvLeft by lazy (LeftTextFactory(this))
    private val tvRight by lazy(RightTextFactory(this))
    private val tvRightSubtitle by lazy (RightSubtitleFactory(this))

    companion object {
        private val timeKeys = setOf("modify_time", "sync_time")
    }

    init {
        // item layout
        View.inflate(context, 2131562148, this)
    }

    fun setContent(item: RowItem?) {
        tvLeft?.text = item?.left
        tvRight?.text = item?.right
        // A null item gives a null left key, which is not in timeKeys, so the subtitle is hidden
        // and both texts are cleared.
        if (item?.left in timeKeys) {
            // A value that is not a valid Long, such as "abc", becomes null here instead of
            // throwing.
            val time = runCatching {
                item?.right?.toLong()
            }.getOrNull()

            tvRightSubtitle?.let {
                // Only a non-zero time shows the subtitle: 1000 is formatted as a date and shown,
                // 0 sets the text "0" but stays hidden, and null clears and hides it.
                val isShow = time != null && time != 0L
                val text =
                    if (time == null) null else if (time == 0L) time.toString() else formatter.format(Date(time))
                it.text = text
                if (isShow) tvRightSubtitle?.visibility = View.VISIBLE
                else tvRightSubtitle?.visibility = View.GONE
            } ?: run {
                tvRightSubtitle?.visibility = View.GONE
            }

        } else {
            tvRightSubtitle?.visibility = View.GONE
        }
    }
}

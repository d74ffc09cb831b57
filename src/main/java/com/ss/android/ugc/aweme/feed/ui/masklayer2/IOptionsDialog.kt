package com.ss.android.ugc.aweme.feed.ui.masklayer2

/** A sheet of feed item options that an option's action can close. */
interface IOptionsDialog {
    /** Closes the sheet; the source says what closed it. */
    fun dismiss(source: String)
}

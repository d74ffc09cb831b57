package com.ss.android.ugc.aweme.i18n

/** The app's display helpers for counts. */
object I18nUiKit {
    /** A count as the cards show it: its plain number. */
    @JvmStatic
    fun getDisplayCount(count: Long): String = count.toString()

    @JvmStatic
    fun getDisplayCount(count: Int): String = count.toString()
}

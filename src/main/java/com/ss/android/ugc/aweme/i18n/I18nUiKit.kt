package com.ss.android.ugc.aweme.i18n

/** The app's display helpers for counts. */
object I18nUiKit {
    /** A count as the cards show it: its plain number. */
    @JvmStatic
    fun getDisplayCount(count: Long): String = count.toString()

    @JvmStatic
    fun getDisplayCount(count: Int): String = count.toString()

    /** [getDisplayCount] under the name the POI rating card calls it by. */
    @JvmStatic
    fun getDisplayCount2(count: Long): String = getDisplayCount(count)
}

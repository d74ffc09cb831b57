/*
 * The view of a profile card entry: its whole content, its red dot and its subtitle.
 */
package com.ss.kmp.ugc.aweme.profile.cardentry

interface IProfileCardEntryView {
    fun updateAllView(params: ProfileCardEventParams)

    fun updatePointVisible(visible: Boolean)

    fun updateSubTitle(subtitle: String?)
}

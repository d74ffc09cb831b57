/*
 * Sub-state holding an optional session tag, empty by default.
 */
package com.ss.android.ugc.aweme.im.service.rips

data class SessionTagState(val sessionTag: String? = "") : AbsSubState()

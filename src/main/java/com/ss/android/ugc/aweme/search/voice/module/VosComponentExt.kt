package com.ss.android.ugc.aweme.search.voice.module

import com.ss.android.ugc.aweme.search.voice.component.VosComponentImpl

/** Whether the component's entrance shows, asked as a call. */
fun VosComponentImpl.isEntranceVisible(): Boolean = isEntranceVisible

/** Whether the component's panel is open, asked as a call. */
fun VosComponentImpl.isPanelOpen(): Boolean = isPanelOpen

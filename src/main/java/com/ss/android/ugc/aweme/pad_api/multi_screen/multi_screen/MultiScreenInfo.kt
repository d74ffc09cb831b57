package com.ss.android.ugc.aweme.pad_api.multi_screen.multi_screen

import X.MultiScreenState

/** A tablet's multi-screen as it stands: its state and how far (px) the second page shifts the feed. */
data class MultiScreenInfo(val state: MultiScreenState, val offset: Int = 0)

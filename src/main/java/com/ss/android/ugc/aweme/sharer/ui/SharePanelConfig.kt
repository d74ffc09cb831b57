package com.ss.android.ugc.aweme.sharer.ui

import X.ShareRequest

/** What a share panel is built from: the share request. */
class SharePanelConfig(val request: ShareRequest)

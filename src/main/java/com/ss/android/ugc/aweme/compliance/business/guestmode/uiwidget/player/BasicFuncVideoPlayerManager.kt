package com.ss.android.ugc.aweme.compliance.business.guestmode.uiwidget.player

import android.view.ViewGroup

/** The guest-mode video item's player: it plays into the item's video container. */
class BasicFuncVideoPlayerManager(val container: ViewGroup)

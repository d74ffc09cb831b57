package com.ss.android.ugc.aweme.search.voice.asr

import com.ss.android.ugc.aweme.search.voice.component.AbsVosComponent

/** The speech recognition (ASR) engine's controller for a voice search component, under the engine's app id. */
class AsrController(val component: AbsVosComponent, val appId: String)

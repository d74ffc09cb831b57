package com.ss.android.ugc.aweme.search.voice.asr

/** The speech recognition (ASR) engine's recorder, under the engine's app id and SDK version. */
class AsrRecorder(val appId: String, val sdkVersion: String)

package com.ss.android.ugc.aweme.discover.api

/** What the search server gives voice search before it starts: the ASR engine's app id and SDK version. */
class VoiceSearchInitParams(val appId: String, val sdkVersion: String)

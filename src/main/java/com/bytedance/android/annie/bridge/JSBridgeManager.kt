package com.bytedance.android.annie.bridge

/** The JS bridge of one Annie page, which its bridge methods (e.g. the ASR core) are made with. */
open class JSBridgeManager

package X

import com.bytedance.android.annie.bridge.method.audio.AsrCore

/** The page side of an ASR session, as AsrCore holds it. */
typealias AsrCoreListener = AsrCore.AsrCallbackListener

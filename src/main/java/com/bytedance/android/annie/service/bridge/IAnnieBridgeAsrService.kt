package com.bytedance.android.annie.service.bridge

import X.AsrCallback

/** The host's speech-recognition service for Annie pages: start a session, feed it audio, stop it. */
interface IAnnieBridgeAsrService {
    fun startAsr(appKey: String, sampleRate: Int, channelCount: Int, audioFormat: Int, callback: AsrCallback): Boolean

    fun processAudio(audio: ByteArray)

    fun stopAsr()
}

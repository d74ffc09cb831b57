package com.bytedance.livesdk.preview.enter

import android.os.Bundle

/** One step that fills the bundle a live room is entered with from a preview. */
interface IEnterProcessor {
    fun tag(): String

    fun processParams(bundle: Bundle)
}

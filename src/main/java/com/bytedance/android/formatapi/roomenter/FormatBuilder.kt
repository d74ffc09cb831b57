/*
 * Builder whose mob-parameter setter ignores the bundle and returns the same builder for chaining.
 */
package com.bytedance.android.formatapi.roomenter

import android.content.Context
import android.os.Bundle

class FormatBuilder(context: Context) {

    fun setMobParam(mobParams: Bundle): FormatBuilder {
        return this
    }
}

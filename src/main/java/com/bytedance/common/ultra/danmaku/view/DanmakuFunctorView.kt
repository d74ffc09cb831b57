package com.bytedance.common.ultra.danmaku.view

import X.DanmakuRenderAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The danmaku view of the surface path: draws through the adapter it is given. */
class DanmakuFunctorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs), IDanmakuView {
    var adapter: DanmakuRenderAdapter? = null
    var destroyed: Boolean = false

    override val view: View get() = this

    override fun setRender(adapter: DanmakuRenderAdapter) {
        this.adapter = adapter
    }

    override fun clear() {
        invalidate()
    }

    fun destroy() {
        destroyed = true
        adapter = null
    }
}

package X

import android.view.ViewGroup
import com.ss.android.ugc.aweme.search.voice.module.VosUiModule
import com.ss.android.ugc.aweme.search.voice.view.VosContainer

/** Fits the voice module's panels to its container's width: each panel view in the container gets that width. */
class PanelWidthHandler(private val module: VosUiModule) : VosContainer.SizeChangeListener {
    override fun onWidthChanged(width: Int) {
        if (width <= 0) return
        val container = module.getContainer()
        for (i in 0 until container.childCount) {
            val child = container.getChildAt(i)
            val params = child.layoutParams ?: continue
            if (params.width == ViewGroup.LayoutParams.MATCH_PARENT || params.width == width) continue
            params.width = width
            child.layoutParams = params
        }
    }
}

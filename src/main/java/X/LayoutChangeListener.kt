package X

import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.ies.ugc.aweme.cube.impl.CubeInstance

/**
 * Layout listeners. For the locate handler: runs [run] at the list's next layout (its wait for the
 * list, at most [timeout] ms). For a cube card: at each global layout the card's new size is kept
 * and, when it changed, its extra timing is handed to the LynxView.
 */
class LayoutChangeListener private constructor(
    private val recyclerView: RecyclerView?,
    private val run: Runnable?,
    private val timeout: Long,
    private val instance: CubeInstance?
) : View.OnLayoutChangeListener, ViewTreeObserver.OnGlobalLayoutListener {

    constructor(recyclerView: RecyclerView, run: Runnable, timeout: Long) : this(recyclerView, run, timeout, null)

    constructor(instance: CubeInstance) : this(null, null, 0L, instance)

    override fun onLayoutChange(
        v: View?, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        run?.run()
    }

    override fun onGlobalLayout() {
        val cube = instance ?: return
        val view = cube.realView() ?: return
        if (view.width == cube.lastWidth && view.height == cube.lastHeight) {
            return
        }
        cube.lastWidth = view.width
        cube.lastHeight = view.height
        cube.applyExtraTiming()
    }
}

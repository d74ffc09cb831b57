package X

import com.bytedance.ies.ugc.aweme.dito.baseview.DitoStickLayout
import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment

/** View helpers of the Dito fragment's observers. */
object DitoViewUtils {

    /** The layout whose stuck components cover the top of the fragment's list, if it has one. */
    @JvmStatic
    fun getRootView(fragment: DitoFragment): android.view.View? = fragment.view

    /** The fragment's list, once its view is made. */
    @JvmStatic
    fun findRecyclerView(fragment: DitoFragment): androidx.recyclerview.widget.RecyclerView? = fragment.recyclerView()

    /** The fragment's root view, once it is made. */
    @JvmStatic
    fun getFragmentView(fragment: DitoFragment): android.view.View? = fragment.view

    @JvmStatic
    fun stickLayout(fragment: DitoFragment): DitoStickLayout? = fragment.stickContainer

    /** [findRecyclerView] under the name the rate list's folded component calls it by. */
    @JvmStatic
    fun getRecyclerView(fragment: DitoFragment): androidx.recyclerview.widget.RecyclerView? = findRecyclerView(fragment)
}

package shared

import androidx.recyclerview.widget.RecyclerView
import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment

/** What the Dito plug-ins read off their page's fragment. */
object DitoFragmentUtils {
    /** The page's body list, once its view is made. */
    @JvmStatic
    fun getRecyclerView(fragment: DitoFragment): RecyclerView? = fragment.recyclerView()
}

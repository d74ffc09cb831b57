package X

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ss.android.ugc.aweme.discover.model.SearchIntermediateViewModel
import com.ss.android.ugc.aweme.search.model.SearchResultParam

/**
 * What a search page's components share: its activity and fragment, the fragment's view models, the
 * page's intermediate state, how it was opened (its life config), the search mode and the router
 * that tells which kind of search a request is.
 */
open class SearchContext(val activity: FragmentActivity, val fragment: Fragment) {
    /** The search mode the page runs in ("normal" for the usual search); null when none is set. */
    var searchMode: String? = null

    val lifeState = LifeState()

    open val searchRouter = SearchRouter()

    val intermediateViewModel: SearchIntermediateViewModel
        get() = SearchIntermediateViewModel.getViewModel(activity)

    fun <T : ViewModel> getFragmentViewModel(clazz: Class<T>): T = ViewModelProvider(fragment).get(clazz)

    fun fragmentHolder(): FragmentHolder = FragmentHolder(fragment)

    /** The page's life config: set by the page that opens the search. */
    class LifeState {
        var lifeConfig: LifeConfig? = null
    }

    /** How the search page was opened: where from, on which page, and the page's owner page. */
    class LifeConfig(val enterFrom: String?, val pageName: String?, val ownerPageName: String?)

    /** The fragment of a search page and the arguments it was opened with. */
    class FragmentHolder(val fragment: Fragment) {
        val params: Bundle?
            get() = fragment.arguments
    }

    /** Tells which kind of search a request is: "general" for the general (all results) search. */
    open class SearchRouter {
        open fun resolveSearchType(param: SearchResultParam): String =
            if (param.searchType == 0) "general" else param.searchType.toString()
    }
}

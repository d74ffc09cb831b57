package X

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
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

    /** The page's fragment and its arguments, under the names the voice panels read them by. */
    val params: FragmentHolder
        get() = fragmentHolder()
    val fragmentHost: FragmentHolder
        get() = fragmentHolder()

    private val pageParams = PageParams()
    private val pageState = PageState()
    private val keyboardState = KeyboardState()
    private val resultPage = ResultPage()

    /** The search box's text, as its edit model tells it. */
    val searchEditModel: Lazy<SearchEditModel> = lazy { SearchEditModel() }

    fun pageParams(): PageParams = pageParams

    fun pageState(): PageState = pageState

    fun keyboardState(): KeyboardState = keyboardState

    fun resultPage(): ResultPage = resultPage

    /** What the page was opened for: its scene. */
    class PageParams {
        var scene: String? = null
    }

    /** Whether a voice panel is over the page, and whether the page's keyboard shows. */
    class PageState {
        var panelVisible = false
        val showKeyboard: Lazy<MutableLiveData<Boolean>> = lazy { MutableLiveData<Boolean>() }
    }

    /** The page's soft keyboard: its height in pixels. */
    class KeyboardState {
        val height: Lazy<MutableLiveData<Int>> = lazy { MutableLiveData<Int>() }
    }

    /** The search box's model: the text in it. */
    class SearchEditModel {
        private val searchText = MutableLiveData<String>()

        fun searchTextLive(): MutableLiveData<String> = searchText
    }

    /** The page's result list: the search whose results it shows, once one is asked for. */
    class ResultPage {
        val shownParam = MutableLiveData<SearchResultParam>()

        fun showResult(param: SearchResultParam) {
            shownParam.value = param
        }
    }

    /** The page's life config: set by the page that opens the search. */
    class LifeState {
        var lifeConfig: LifeConfig? = null
    }

    /** How the search page was opened: where from, on which page, and the page's owner page. */
    class LifeConfig(val enterFrom: String?, val pageName: String?, val ownerPageName: String?) {
        /** Whether the page is a vision (image) search. */
        var visionSearch = false

        /** Whether voice input's recognizer is warmed up when its entrance first shows, and whether voice input already runs. */
        var shouldPreload = false
        var voiceEnabled = false

        fun isVoiceEnabled(): Boolean = voiceEnabled
    }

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

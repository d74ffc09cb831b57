package X

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.ss.android.ugc.aweme.search.external.keyboard.component.AbsSearchInputComponent
import com.ss.android.ugc.aweme.search.external.keyboard.vm.SearchInputComponentViewModel

/**
 * Makes view models: as a provider factory, a new instance of the asked class (no-argument
 * constructor); for a search input component, its [SearchInputComponentViewModel].
 */
class ViewModelFactory @JvmOverloads constructor(
    private val component: AbsSearchInputComponent? = null
) : ViewModelProvider.Factory, () -> SearchInputComponentViewModel {

    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.getDeclaredConstructor().newInstance()

    override fun invoke(): SearchInputComponentViewModel = SearchInputComponentViewModel()
}

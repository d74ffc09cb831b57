package X

import com.ss.android.ugc.aweme.search.external.keyboard.component.AbsSearchInputComponent

/** Makes a search input component's input helper, for its lazy property. */
class InputHelperFactory(private val component: AbsSearchInputComponent) : () -> InputHelper {
    override fun invoke(): InputHelper = InputHelper(component)
}

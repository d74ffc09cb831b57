package X

import androidx.lifecycle.Observer
import com.ss.android.ugc.aweme.search.external.keyboard.component.AbsSearchInputComponent

/**
 * Makes a search input component's event handler: the observer of the events posted to its view
 * model, which handles each one as the component does.
 */
class EventHandlerFactory(private val component: AbsSearchInputComponent) : () -> Observer<SearchInputEvent> {
    override fun invoke(): Observer<SearchInputEvent> = Observer { event -> component.handleImmediateEvent(event) }
}

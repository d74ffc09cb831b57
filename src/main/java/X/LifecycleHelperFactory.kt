package X

import com.ss.android.ugc.aweme.search.external.keyboard.component.AbsSearchInputComponent

/** Makes a search input component's lifecycle helper: the observer of its activity's pauses and resumes. */
class LifecycleHelperFactory(private val component: AbsSearchInputComponent) :
    () -> AbsSearchInputComponent.ActivityLifecycleObserver {
    override fun invoke(): AbsSearchInputComponent.ActivityLifecycleObserver =
        AbsSearchInputComponent.ActivityLifecycleObserver(component)
}

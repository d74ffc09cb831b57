package common;

import androidx.lifecycle.LifecycleObserver;

/**
 * The notice header title's lifecycle observer, made from its presenter
 * (NoticePageHeaderTitlePresenter binds it through its LifecycleBinder). No first-commit code
 * shows it reacting to a lifecycle event, so it does nothing.
 */
public final class StateObserver implements LifecycleObserver {
    public final Object presenter;

    public StateObserver(Object presenter) {
        this.presenter = presenter;
    }
}

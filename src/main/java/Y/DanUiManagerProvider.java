package Y;

import com.ss.android.ugc.aweme.feed.danmaku.presenter.DanProxyPresenter;
import com.ss.android.ugc.aweme.kiwi.presenter.QIPresenter;
import com.ss.android.ugc.aweme.kiwi.ui.QUIManager;

import kotlin.jvm.functions.Function0;

/**
 * A merged lazy-value holder: invoke() gives the value of its kind for l0.
 * Kind 16 is DanProxyPresenter's UI manager: a QUIManager hosting one RootModule over the
 * presenter's view, with the modules and presenter its providers give, in the presenter's
 * fragment.
 */
public final class DanUiManagerProvider implements Function0<Object> {
    public final Object l0;
    public final int kind;

    public DanUiManagerProvider(Object l0, int kind) {
        this.l0 = l0;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 16) {
            DanProxyPresenter presenter = (DanProxyPresenter) l0;
            QIPresenter inner = presenter.presenterProvider == null ? null : presenter.presenterProvider.invoke();
            QUIManager manager = new QUIManager();
            manager.init(new DanProxyPresenter.RootModule(presenter.getView(),
                    presenter.modulesProvider.invoke(), inner),
                    presenter.getView().getContext(), presenter.getQContext().getFragment());
            return manager;
        }
        // No first-commit code shows what the other kinds give.
        return null;
    }
}

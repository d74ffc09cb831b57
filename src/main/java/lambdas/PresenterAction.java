package lambdas;

import com.ss.android.ugc.aweme.feed.danmaku.presenter.DanPickPanelPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The merged no-argument callbacks of the danmaku presenters, by kind: 80 is the pick panel's
 * dismiss listener (the panel no longer shows). The app shows nothing of the other kinds (81, 82
 * the vertical guide's switch and display observers), so they do nothing.
 */
public final class PresenterAction implements Function0<Unit> {
    public final Object owner;
    public final int kind;

    public PresenterAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 80) {
            ((DanPickPanelPresenter) owner).setPanelShown(false);
        }
        return Unit.INSTANCE;
    }
}

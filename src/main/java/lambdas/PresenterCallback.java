package lambdas;

import com.ss.android.ugc.aweme.feed.danmaku.presenter.DanPickPanelPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import shared.DanPickPanelState;

/**
 * The merged one-argument callbacks of the danmaku presenters, by kind: 122 takes the pick
 * panel's state from the item's DanPickVM, and the panel shows while that state says so. The app
 * shows nothing of the other kinds (118, the vertical guide's animation job ending), so they do
 * nothing.
 */
public final class PresenterCallback implements Function1<Object, Unit> {
    public final Object owner;
    public final int kind;

    public PresenterCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        if (kind == 122 && value instanceof DanPickPanelState) {
            DanPickPanelPresenter presenter = (DanPickPanelPresenter) owner;
            DanPickPanelState state = (DanPickPanelState) value;
            presenter.setPanelState(state);
            presenter.setPanelShown(state.getShowing());
        }
        return Unit.INSTANCE;
    }
}

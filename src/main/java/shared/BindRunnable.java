package shared;

import com.ss.android.ugc.aweme.kiwi.model.QModel;
import com.ss.android.ugc.aweme.kiwi.presenter.QAsyncPresenter;

/** A presenter's sync bind step for one model, posted to run later (a must-bind presenter's bind). */
public final class BindRunnable implements Runnable {
    public final QAsyncPresenter presenter;
    public final QModel model;

    public BindRunnable(QAsyncPresenter presenter, QModel model) {
        this.presenter = presenter;
        this.model = model;
    }

    @Override
    public void run() {
        presenter.syncBind(presenter.modelSnapshot(model));
    }
}

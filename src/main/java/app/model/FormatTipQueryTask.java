/*
 * Runnable that refreshes the query object of the given FormatTipPresenter when run; the presenter
 * must be non-null.
 */
package app.model;

import com.ss.android.ugc.aweme.feed.formatlvideo.presenter.FormatTipPresenter;

public final class FormatTipQueryTask implements Runnable {
    public final FormatTipPresenter presenter;

    @Override
    public final void run() {
        this.presenter.getQuery().refresh();
    }

    public FormatTipQueryTask(FormatTipPresenter formatTipPresenter) {
        this.presenter = formatTipPresenter;
    }
}

/*
 * Runnable that reads the presenter's current video item params at run time. It passes the Aweme
 * and the event type to FeedReporter.report, with null as the third argument.
 */
package app.model;

import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.aweme.feed.model.VideoItemParams;
import com.ss.android.ugc.aweme.feed.quick.presenter.FeedReportWarnPresenter;
import com.ss.android.ugc.bytex.async.stack.broken_chain.CallbackRunnable;
import com.ss.android.ugc.bytex.async.stack.transmitter.AsyncContext;

public final class ReportWarnRunnable implements Runnable {
    public AsyncContext _async_context;
    public CallbackRunnable _d_p;
    public final FeedReportWarnPresenter presenter;

    public ReportWarnRunnable(FeedReportWarnPresenter feedReportWarnPresenter) {
        this.presenter = feedReportWarnPresenter;
    }


    @Override // java.lang.Runnable
    public final void run() {
        // The params field is read twice, and each null check guards its own read. Missing params
        // send a null aweme and a null event type instead of skipping the report.
        VideoItemParams videoItemParams = this.presenter.videoItemParams;
        Aweme aweme = videoItemParams != null ? videoItemParams.getAweme() : null;
        VideoItemParams videoItemParams2 = this.presenter.videoItemParams;
        FeedReporter.report(aweme, videoItemParams2 != null ? videoItemParams2.getEventType() : null, null);
    }
}

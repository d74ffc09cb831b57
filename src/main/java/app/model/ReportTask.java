/*
 * Packages one report call as a Runnable so it can run later or on another thread, handing the
 * stored Aweme, key and event name to the reporter's reportEventInternal.
 */
package app.model;

import com.ss.android.ugc.aweme.feed.model.Aweme;
import com.ss.android.ugc.bytex.async.stack.broken_chain.CallbackRunnable;
import com.ss.android.ugc.bytex.async.stack.transmitter.AsyncContext;

public final class ReportTask implements Runnable {
  public AsyncContext _async_context;
  public CallbackRunnable _d_p;
  public final StatsReporter reporter;
  public final String key;
  public final Aweme aweme;
  public final String eventName;

  /**
   * The constructor takes the key before the Aweme, while reportEventInternal takes the Aweme
   * first.
   */
  public ReportTask(StatsReporter reporter, String key, Aweme aweme, String eventName) {
    this.reporter = reporter;
    this.key = key;
    this.aweme = aweme;
    this.eventName = eventName;
  }

  @Override
  public void run() {
    // Exceptions from reporting are discarded so a failed report never reaches the running thread;
    // Errors are not caught.
    try {
      reporter.reportEventInternal(aweme, key, eventName);
    } catch (Exception ignore) {
    }
  }
}

/*
 * Defers a flush: when run, it hands the stored list to the reporter's flusher.
 */
package app.model;

import java.util.List;

public final class ListFlushTask implements Runnable {
  public final StatsReporter reporter;

  public final List list;

  public ListFlushTask(StatsReporter reporter, List list) {
    this.reporter = reporter;
    this.list = list;
  }

  @Override
  public void run() {
    // The flusher is read when the task runs, not when it is built.
    reporter.flusher.flush(list);
  }
}

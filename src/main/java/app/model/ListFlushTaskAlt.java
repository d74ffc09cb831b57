/*
 * The same deferred flush as ListFlushTask, but it reaches the flusher through a BatchSink.
 */
package app.model;

import java.util.List;

public final class ListFlushTaskAlt implements Runnable {
  public final BatchSink sink;
  public final List list;

  public ListFlushTaskAlt(BatchSink sink, List list) {
    this.sink = sink;
    this.list = list;
  }

  @Override public void run() {
    // The flusher is read when the task runs.
    sink.flusher.flush(list);
  }
}

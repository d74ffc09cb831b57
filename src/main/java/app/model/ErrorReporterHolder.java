/*
 * Gives ResourceReplacer implementations a report() that forwards to the optional reporter. It
 * does nothing when the reporter is null, and a non-null reporter must be an ErrorLogSink.
 */
package app.model;

public abstract class ErrorReporterHolder implements ResourceReplacer {
  public LogSink reporter;

  public final void report(String info, Throwable th) {
    final LogSink reporter = this.reporter;
    if (reporter != null) {
      ((ErrorLogSink) reporter).log(info, th);
    }
  }
}

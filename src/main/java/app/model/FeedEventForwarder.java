/*
 * Receives tagged feed entries and passes each entry's Aweme value, string key and type name on to
 * a StatsReporter, unless reporting is switched off.
 */
package app.model;

import com.ss.android.ugc.aweme.feed.model.Aweme;

public final class FeedEventForwarder implements EntryListener {

  public final StatsReporter reporter;

  public FeedEventForwarder(StatsReporter reporter) {
    this.reporter = reporter;
  }

  @Override
  public void onEntry(TaggedEntry entry) {
    // Only entries with a value are reported, and only while reporting is not switched off
    if (!(Boolean) ReportSwitch.disabled.getValue() && entry.getValue() != null) {
      String key = (String) entry.getKey();
      // The event name is the EventType constant's name, and the casts throw ClassCastException if
      // the key is not a String or the value not an Aweme.
      reporter.reportEvent((Aweme) entry.getValue(), key, entry.type.name());
    }
  }
}

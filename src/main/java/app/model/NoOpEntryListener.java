/*
 * A single shared EntryListener that ignores every entry it receives.
 */
package app.model;

public enum NoOpEntryListener implements EntryListener {
  INSTANCE;

  @Override
  public void onEntry(TaggedEntry entry) {
  }
}

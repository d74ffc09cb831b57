/*
 * A callback interface that receives one TaggedEntry per call.
 */
package app.model;

public interface EntryListener {
  void onEntry(TaggedEntry entry);
}

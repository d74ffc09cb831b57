/*
 * An immutable key-value pair that also carries an EventType, so a listener can tell which kind of
 * event an entry is.
 */
package app.model;

import com.google.common.base.Preconditions;

import java.util.AbstractMap;

public final class TaggedEntry extends AbstractMap.SimpleImmutableEntry {
  public static final long serialVersionUID = 0;

  public final EventType type;

  public TaggedEntry(Object key, Object value, EventType type) {
    super(key, value);
    // A null type throws NullPointerException here, while key and value may be null.
    Preconditions.checkNotNull(type);
    this.type = type;
  }
}

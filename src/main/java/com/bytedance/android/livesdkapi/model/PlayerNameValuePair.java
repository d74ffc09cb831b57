/*
 * Immutable name and value pair in which the name is required and the value may be null. It is
 * cloneable and serializable. Equality, hashing and the text form each treat a null value as a
 * case of its own.
 */
package com.bytedance.android.livesdkapi.model;

import java.io.Serializable;

public class PlayerNameValuePair implements Cloneable, Serializable {

  public static final long serialVersionUID = -6437800749411518984L;
  public final String name;
  public final String value;

  public PlayerNameValuePair(String name, String value) {
    // A null name is rejected here, so equals and toString can dereference name without a check.
    if (name == null) {
      throw new IllegalArgumentException("Name may not be null");
    } else {
      this.name = name;
      this.value = value;
      return;
    }
  }

  public String getName() {
    return name;
  }

  public String getValue() {
    return value;
  }

  public final Object clone()
      throws CloneNotSupportedException {
    return super.clone();
  }

  public final int hashCode() {
    // A fold with 17 and 37. For name "a" (hash 97) and a null value: (17*37+97)*37+0 = 26862.
    int hash = 17;
    hash = hash * 37 + (name == null ? 0 : name.hashCode());
    hash = hash * 37 + (value == null ? 0 : value.hashCode());
    return hash;
  }

  public final String toString() {
    // A null value prints as the bare name, for example "a". Otherwise the form is name=value, for
    // example "a=1".
    if (value == null) {
      return name;
    } else {
      // The capacity is sized exactly to the name, one equals sign and the value.
      StringBuilder buffer = new StringBuilder(name.length() + 1 + value.length());
      buffer.append(name);
      buffer.append("=");
      buffer.append(value);
      return buffer.toString();
    }
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj instanceof PlayerNameValuePair) {
      PlayerNameValuePair other = (PlayerNameValuePair) obj;
      // Two null values count as equal, and name needs no null guard because the constructor
      // forbids null.
      return name.equals(other.name) &&
             (value == null ? other.value == null :
              value.equals(other.value));
    } else {
      return false;
    }
  }
}

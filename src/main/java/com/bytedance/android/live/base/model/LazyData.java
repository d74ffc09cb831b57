/*
 * Immutable holder for a payload kept as raw bytes, as a parsed Gson JsonElement, or as both. Each
 * one-argument constructor sets one field and leaves the other null.
 */
package com.bytedance.android.live.base.model;

import com.google.gson.JsonElement;

public final class LazyData {
  public final byte[] byteArray;
  public final JsonElement jsonElement;

  public LazyData(byte[] bytes) {
    this(bytes, null);
  }

  public LazyData(JsonElement element) {
    this(null, element);
  }

  public LazyData(byte[] bytes, JsonElement element) {
    byteArray = bytes;
    jsonElement = element;
  }

  public byte[] getByteArray() {
    return byteArray;
  }

  public JsonElement getJsonElement() {
    return jsonElement;
  }
}

/*
 * An Extra subtype carrying an optional raw byte payload and an optional Gson JsonElement, both
 * fixed at construction. The no-argument and single-argument constructors leave the fields they
 * are not given null.
 */
package com.bytedance.android.live.base.model;

import com.google.gson.JsonElement;

public final class LazyExtra extends Extra {
  public final byte[] byteArray;
  public final JsonElement jsonElement;

  public LazyExtra() {
    this(null, null);
  }

  public LazyExtra(byte[] bytes) {
    this(bytes, null);
  }

  public LazyExtra(JsonElement element) {
    this(null, element);
  }

  public LazyExtra(byte[] bytes, JsonElement element) {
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

/*
 * Collects string pairs in insertion order in a LinkedHashMap; each to call puts the key,
 * replacing any earlier value for it, and null values are stored as given.
 */
package com.brivotix.im.platform.utils;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class KeyValueBuilder {
   public final Map<String, String> params = new LinkedHashMap<>();

   public final void to(String key, String value) {
      CheckNpeV2.throwNpe1(key, 0);
      // A null value is stored, and overwrites an earlier non-null value for the same key.
      this.params.put(key, value);
   }
}

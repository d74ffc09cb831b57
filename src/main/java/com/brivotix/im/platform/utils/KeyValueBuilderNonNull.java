/*
 * Collects string pairs in insertion order in a LinkedHashMap, like KeyValueBuilder, except that
 * to skips null values.
 */
package com.brivotix.im.platform.utils;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class KeyValueBuilderNonNull {
   public final Map<String, String> params = new LinkedHashMap<>();

   public final void to(String key, String value) {
      CheckNpeV2.throwNpe1(key, 0);
      if (value == null) {
         // Returning before the put means a null neither adds the key nor overwrites an earlier
         // value for it.
         return;
      }

      this.params.put(key, value);
   }
}

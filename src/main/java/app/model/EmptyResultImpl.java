/*
 * Concrete EmptyResultOne that converts to Kotlin's read-only empty map and builds a fresh empty
 * JSONObject on each call.
 */
package app.model;

import java.util.Map;

import kotlin.collections.MapsKt;

import org.json.JSONObject;

public final class EmptyResultImpl implements EmptyResultOne {
     @Override
     public final Map convert() {
      return MapsKt.emptyMap();
   }

     @Override
     public final JSONObject toJSON() {
      return new JSONObject();
   }
}

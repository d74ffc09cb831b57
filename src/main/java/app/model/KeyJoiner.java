/*
 * Builds a cache key by joining two strings with an underscore between them.
 */
package app.model;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

/**
 * 拼接缓存 key，格式：cacheKey_cacheId
 */
public final class KeyJoiner {
     public static final KeyJoiner instance = new KeyJoiner();

     public static final KeyHelper keyHelper = new KeyHelper();

   /**
    * The method is static and reads no field, so ("feed", "42") returns "feed_42".
    */
   public static String joinKeys( String cacheKey,  String cacheId) {
      CheckNpeV2.throwNpe2(cacheKey, cacheId, 0, 0);
      return cacheKey + "_" + cacheId;
   }
}

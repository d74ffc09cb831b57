/*
 * Holds pending app-log events for the whole process. getInstance builds one instance lazily with
 * double-checked locking, and the volatile field makes the finished object visible to other
 * threads. events keeps AppLogEventData records in a LinkedList. AppLogEventData is an inner
 * class, so each record needs an enclosing AppLogCache.
 */
package com.ss.android.common.applog;

import com.bytedance.memoryx.StringBuilderCache;

import java.util.LinkedList;

import org.json.JSONObject;

public final class AppLogCache {
   /**
    * Starts at 200; it is volatile so a value set on one thread is seen by the others.
    */
   public static volatile int maxCacheSize = 200;
   public static volatile AppLogCache instance;
   public final LinkedList<AppLogCache.AppLogEventData> events = new LinkedList();

   public static AppLogCache getInstance() {
      if (instance == null) {
         synchronized (AppLogCache.class) {
            if (instance == null) {
               instance = new AppLogCache();
            }
         }
      }
      return instance;
   }

   public class AppLogEventData {
      public final String category;
      public String mTag;
      public final String label;
      public final long timestamp;
      public final long sequence;
      public final boolean isRealtime;
      public final JSONObject extJson;

      @Override
      public final String toString() {
         // Prints only category, tag and ext JSON, leaving out label, timestamp, sequence and the
         // realtime flag. The builder comes from StringBuilderCache.get and goes back through
         // release, which also returns the finished string.
         return StringBuilderCache.release(StringBuilderCache.get().append("AppLogEventData{category='").append(this.category).append('\'').append(", tag='").append(this.mTag).append('\'').append(", ext_json=").append(this.extJson).append('}'));
      }

      public AppLogEventData(String category, String mTag, String label, long timestamp, long sequence, boolean isRealtime, JSONObject extJson) {
         this.category = category;
         this.mTag = mTag;
         this.label = label;
         this.timestamp = timestamp;
         this.sequence = sequence;
         this.isRealtime = isRealtime;
         this.extJson = extJson;
      }
   }
}

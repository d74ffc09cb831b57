/*
 * Holds a decoded schedule: a boxed Integer priority plus nested ScheduleWindow and ScheduleRule
 * objects, each kept only when its bit in seen is set.
 */
package app.model;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Schedule {
   public static final ScheduleCompanion Companion = new ScheduleCompanion();
   public final Integer priority;
   public final ScheduleWindow window;
   public final ScheduleRule rule;

   // Each bit of seen marks a field that was present when decoded; absent fields stay null.
   public Schedule(int seen, Integer priority, ScheduleWindow window, ScheduleRule rule) {
      if (0 != 0) {
         PluginExceptionsKt.throwMissingFieldException(seen, 0, ScheduleSerializer.descriptor);
      }

      // priority is boxed so an absent value can be null rather than 0; seen = 6 gives a null
      // priority with window and rule set.
      if ((seen & 1) == 0) {
         this.priority = null;
      } else {
         this.priority = priority;
      }

      if ((seen & 2) == 0) {
         this.window = null;
      } else {
         this.window = window;
      }

      if ((seen & 4) == 0) {
         this.rule = null;
      } else {
         this.rule = rule;
      }
   }
}

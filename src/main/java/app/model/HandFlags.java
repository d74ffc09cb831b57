/*
 * Holds a global enabled flag that stays false until set; loading the class also constructs an
 * UnusedMarker.
 */
package app.model;

public abstract class HandFlags {
   public static boolean enabled;
   static {
        new UnusedMarker();
    }
}

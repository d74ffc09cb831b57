/*
 * Immutable bus event that carries a FeedbackData payload, the hash of the container it targets,
 * and type, source and label strings. BulletEventSubscriber compares containerHash with its own
 * container view's hash.
 */
package app.model;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class FeedbackEvent {
   public final FeedbackData event;
   public final String label;
   public final int containerHash;
   public final String type;
   public final String source;

   public FeedbackEvent(FeedbackData event, int containerHash, String type, String source, String label) {
      CheckNpeV2.throwNpe1(event, 0);
      this.event = event;
      this.containerHash = containerHash;
      this.type = type;
      this.source = source;
      this.label = label;
   }
}

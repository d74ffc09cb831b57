/*
 * Mutable render state for a text box: the node it draws, a time that starts at
 * LongResult.DEFAULT, and a scale that starts at 1.
 */
package app.model;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class TextBoxState {
   public RenderNode node;
   public long time;
   public float scale;

   public TextBoxState(RenderNode node) {
      long defaultTime = LongResult.DEFAULT;
      CheckNpeV2.throwNpe1(node, 0);
      this.node = node;
      this.time = defaultTime;
      this.scale = 1.0F;
   }
}

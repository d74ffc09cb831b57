/*
 * Mutable line of text and its width, starting as an empty string with width zero. Equality and
 * hashing are value-based over these two fields.
 */
package app.model;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.Objects;

public final class TextSubLine {
   public String text;
   public float width;

   public TextSubLine() {
      CheckNpeV2.throwNpe1("", 0);
      this.text = "";
      this.width = 0.0F;
   }

   // Values compared, hashed and printed by equals, hashCode and toString.
   public final Object[] getValues() {
      // width is boxed into a Float, so Objects.hash uses Float.hashCode for it, and two lines
      // with equal text and width hash alike.
      return new Object[]{this.text, this.width};
   }

   @Override
   public final int hashCode() {
      return Objects.hash(this.getValues());
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (!(other instanceof TextSubLine)) {
         result = false;
      } else {
         result = CheckNpe.checkEqual(((TextSubLine)other).getValues(), this.getValues());
      }

      return result;
   }

   @Override
   public final String toString() {
      return CheckNpe.toStringFormat("TextSubLine:%s,%s", this.getValues());
   }
}

/*
 * Immutable value describing a resolution strategy: an enabled switch, an integer limit and four
 * label or subtitle strings. Every field must be given to the single constructor, and equals,
 * hashCode and toString all derive from the array returned by getValues.
 */
package com.bytedance.ott.sourceui.api.live.option;

import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;

import java.util.Objects;

public final class OptionResolutionStrategyInfo {
   /**
    * The two primitive fields cannot be null, unlike the four strings that follow.
    */
   public final boolean resolutionStrategyEnabled;
   public final int resolutionLimit;
   public final String xsgOnlyResolutionLabelText;
   public final String xsgGuideResolutionLabelText;
   public final String recommendSubtitle;
   public final String otherSubtitle;

   public final boolean getResolutionStrategyEnabled() {
      return this.resolutionStrategyEnabled;
   }

   public final int getResolutionLimit() {
      return this.resolutionLimit;
   }

   public final String getXsgOnlyResolutionLabelText() {
      return this.xsgOnlyResolutionLabelText;
   }

   public final String getXsgGuideResolutionLabelText() {
      return this.xsgGuideResolutionLabelText;
   }

   public final String getRecommendSubtitle() {
      return this.recommendSubtitle;
   }

   public final String getOtherSubtitle() {
      return this.otherSubtitle;
   }

   public OptionResolutionStrategyInfo(boolean resolutionStrategyEnabled, int resolutionLimit, String xsgOnlyResolutionLabelText, String xsgGuideResolutionLabelText, String recommendSubtitle, String otherSubtitle) {
      this.resolutionStrategyEnabled = resolutionStrategyEnabled;
      this.resolutionLimit = resolutionLimit;
      this.xsgOnlyResolutionLabelText = xsgOnlyResolutionLabelText;
      this.xsgGuideResolutionLabelText = xsgGuideResolutionLabelText;
      this.recommendSubtitle = recommendSubtitle;
      this.otherSubtitle = otherSubtitle;
   }

   // Property values, used by equals, hashCode and toString.
   public final Object[] getValues() {
      // The boolean and int are autoboxed to Boolean and Integer; the six entries follow
      // constructor order and fill the six %s slots of toString.
      return new Object[]{this.resolutionStrategyEnabled, this.resolutionLimit, this.xsgOnlyResolutionLabelText, this.xsgGuideResolutionLabelText, this.recommendSubtitle, this.otherSubtitle};
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof OptionResolutionStrategyInfo)) {
         return false;
      }
      // Runs only after the identity and type checks, so both arrays hold six entries in the same
      // order.
      return CheckNpe.checkEqual(((OptionResolutionStrategyInfo) o).getValues(), this.getValues());
   }

   @Override
   public final int hashCode() {
      // Objects.hash combines the six values element by element, a null string counting as 0.
      return Objects.hash(this.getValues());
   }

   @Override
   public final String toString() {
      return CheckNpe.toStringFormat("OptionResolutionStrategyInfo:%s,%s,%s,%s,%s,%s", this.getValues());
   }
}

/*
 * Immutable value holding three background infos, for portrait, landscape and full layouts, plus a
 * feedback URL and a nullable show-feedback flag. Equality, hashing and the text form all work
 * from the one array built by getValues, so they stay consistent as long as that array lists every
 * field.
 */
package com.bytedance.ott.sourceui.api.live.option;

import com.bytedance.ott.sourceui.api.live.option.suboption.OptionControlViewBackgroundInfo;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe;

import java.util.Objects;

public final class OptionControlViewInfo {
   public final OptionControlViewBackgroundInfo landscapeBackgroundInfo;
   public final OptionControlViewBackgroundInfo fullBackgroundInfo;
   public final String feedbackUrl;
   /**
    * Boxed, so it may be null for "not set"; unboxing the result of isShowFeedback without a check
    * throws NullPointerException.
    */
   public final Boolean showFeedback;
   public final OptionControlViewBackgroundInfo portraitBackgroundInfo;

   public OptionControlViewInfo() {
      // Leaves all five fields null.
      this((OptionControlViewBackgroundInfo)null, (OptionControlViewBackgroundInfo)null, (OptionControlViewBackgroundInfo)null, (String)null, (Boolean)null);
   }

   public final OptionControlViewBackgroundInfo getLandscapeBackgroundInfo() {
      return this.landscapeBackgroundInfo;
   }

   public final OptionControlViewBackgroundInfo getFullBackgroundInfo() {
      return this.fullBackgroundInfo;
   }

   public final String getFeedbackUrl() {
      return this.feedbackUrl;
   }

   public final OptionControlViewBackgroundInfo getPortraitBackgroundInfo() {
      return this.portraitBackgroundInfo;
   }

   public final Boolean isShowFeedback() {
      return this.showFeedback;
   }

   /**
    * Parameter order starts with portrait, unlike the field declarations; getValues follows this
    * parameter order.
    */
   public OptionControlViewInfo(OptionControlViewBackgroundInfo portraitBackgroundInfo, OptionControlViewBackgroundInfo landscapeBackgroundInfo, OptionControlViewBackgroundInfo fullBackgroundInfo, String feedbackUrl, Boolean showFeedback) {
      this.portraitBackgroundInfo = portraitBackgroundInfo;
      this.landscapeBackgroundInfo = landscapeBackgroundInfo;
      this.fullBackgroundInfo = fullBackgroundInfo;
      this.feedbackUrl = feedbackUrl;
      this.showFeedback = showFeedback;
   }

   // Property values, used by equals, hashCode and toString.
   public final Object[] getValues() {
      // Order must match the five %s slots in toString; a new field has to be added here and to
      // the format.
      return new Object[]{this.portraitBackgroundInfo, this.landscapeBackgroundInfo,
              this.fullBackgroundInfo, this.feedbackUrl, this.showFeedback};
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      // Also rejects null; the class is final, so no subclass can break symmetry.
      if (!(o instanceof OptionControlViewInfo)) {
         return false;
      }
      return CheckNpe.checkEqual(((OptionControlViewInfo) o).getValues(), this.getValues());
   }

   @Override
   public final int hashCode() {
      return Objects.hash(this.getValues());
   }

   @Override
   public final String toString() {
      return CheckNpe.toStringFormat("OptionControlViewInfo:%s,%s,%s,%s,%s", this.getValues());
   }
}

/*
 * Holds the text and background color strings for a selected state; the no-arg constructor leaves
 * both null, and with no equals override two instances compare by identity.
 */
package com.bytedance.ott.sourceui.api.live.option;

public final class OptionResolutionViewInfo {
   public final String selectedTextColor;
   public final String selectedBackgroundColor;

   public OptionResolutionViewInfo() {
      this((String)null, (String)null);
   }

   public final String getSelectedTextColor() {
      return this.selectedTextColor;
   }

   public final String getSelectedBackgroundColor() {
      return this.selectedBackgroundColor;
   }

   public OptionResolutionViewInfo(String selectedTextColor, String selectedBackgroundColor) {
      this.selectedTextColor = selectedTextColor;
      this.selectedBackgroundColor = selectedBackgroundColor;
   }
}

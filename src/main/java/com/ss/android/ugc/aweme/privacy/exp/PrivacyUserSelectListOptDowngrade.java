/*
 * Reads the "privacy_user_select_list_opt_downgrade" setting once, when the class loads, into
 * downgrade; isDowngrade returns that cached value, so a setting change after loading is not seen.
 */
package com.ss.android.ugc.aweme.privacy.exp;

import com.bytedance.ies.abmock.SettingsManager;
import com.bytedance.ies.abmock.annotations.Group;
import com.bytedance.ies.abmock.settings.SettingsKey;

import kotlin.jvm.JvmStatic;

@SettingsKey("privacy_user_select_list_opt_downgrade")
public final class PrivacyUserSelectListOptDowngrade {
   @Group(
      isDefault = true,
      value = "默认优化"
   )
   public static final boolean DEFAULT = false;
   public static final boolean downgrade;

   @JvmStatic
   public static final boolean isDowngrade() {
      return downgrade;
   }

   static {
      new PrivacyUserSelectListOptDowngrade();
      // Falls back to false when the setting is absent.
      downgrade = SettingsManager.getInstance().getBooleanValue("privacy_user_select_list_opt_downgrade", false);
   }
}

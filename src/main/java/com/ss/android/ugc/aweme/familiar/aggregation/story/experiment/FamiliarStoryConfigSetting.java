/*
 * Reads the FamiliarStoryConfig stored under the settings key story_v3_config from
 * SettingsManager.
 */
package com.ss.android.ugc.aweme.familiar.aggregation.story.experiment;

import com.bytedance.ies.abmock.SettingsManager;
import com.bytedance.ies.abmock.annotations.Group;
import com.bytedance.ies.abmock.settings.SettingsKey;

import kotlin.jvm.JvmStatic;

@SettingsKey("story_v3_config")
public final class FamiliarStoryConfigSetting {
   @Group
   public static final FamiliarStoryConfig config = null;

   @JvmStatic
   public static final FamiliarStoryConfig getFamiliarStoryConfig() {
      // Any exception from the lookup or the cast is swallowed and turned into null, so callers
      // must handle a null config.
      try {
         FamiliarStoryConfig value = (FamiliarStoryConfig)SettingsManager.getInstance().getValue("story_v3_config", FamiliarStoryConfig.class);
         return value;
      } catch (Exception e) {
         return null;
      }
   }

   static {
      new FamiliarStoryConfigSetting();
   }
}

/*
 * A/B experiment flag keyed familiar_story_share_panel_experiment, with true and false groups and
 * false as the default. enable returns the lazily computed value.
 */
package com.ss.android.ugc.aweme.familiar.feed.experiments;

import Y.AObjectS12S0000000_9;

import com.bytedance.ies.abmock.annotations.ABKey;
import com.bytedance.ies.abmock.annotations.Group;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@ABKey("familiar_story_share_panel_experiment")
public final class FamiliarStorySharePanelExperiment {
   public static final FamiliarStorySharePanelExperiment INSTANCE = new FamiliarStorySharePanelExperiment();
   @Group("打开")
   public static final boolean ENABLE = true;
   @Group(
      isDefault = true,
      value = "关闭"
   )
   public static final boolean DEFAULT = false;
   public static final Lazy enableLazy;

   public final boolean enable() {
      return ((Boolean)enableLazy.getValue()).booleanValue();
   }

   static {
      // Same initializer class as the close-friends experiment, but with argument 1. In NONE mode
      // it is computed without synchronisation on the first read and then cached.
      enableLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AObjectS12S0000000_9(1));
   }
}

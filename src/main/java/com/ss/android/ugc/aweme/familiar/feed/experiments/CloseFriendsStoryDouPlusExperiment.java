/*
 * A/B experiment flag keyed familiar_story_close_friends_show_dou_plus_experiment, with two
 * boolean groups of which false is marked as the default. showDouPlusEntry reads the value through
 * a lazy holder.
 */
package com.ss.android.ugc.aweme.familiar.feed.experiments;

import Y.AObjectS12S0000000_9;

import com.bytedance.ies.abmock.annotations.ABKey;
import com.bytedance.ies.abmock.annotations.Group;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@ABKey("familiar_story_close_friends_show_dou_plus_experiment")
public final class CloseFriendsStoryDouPlusExperiment {
   public static final CloseFriendsStoryDouPlusExperiment INSTANCE = new CloseFriendsStoryDouPlusExperiment();
   @Group("打开")
   public static final boolean ENABLE = true;
   @Group(
      isDefault = true,
      value = "关闭"
   )
   public static final boolean DEFAULT = false;
   public static final Lazy showDouPlusEntryLazy;

   public final boolean showDouPlusEntry() {
      return ((Boolean)showDouPlusEntryLazy.getValue()).booleanValue();
   }

   static {
      // NONE mode means no locking. The AObjectS12S0000000_9 initializer, here with argument 0,
      // runs on the first read, and its result is reused afterwards.
      showDouPlusEntryLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new AObjectS12S0000000_9(0));
   }
}

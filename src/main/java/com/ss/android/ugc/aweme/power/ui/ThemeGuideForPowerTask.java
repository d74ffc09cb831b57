/*
 * Decides whether a theme guide dialog may be shown through the pop-view framework, and records
 * each showing. The static fields mirror values kept in a Keva repository: they are loaded once
 * when the class loads and written back together whenever the dialog is shown. canShowBySync reads
 * these fields to cap how often and how soon the guide reappears. showPopView updates them, so a
 * later check sees the new count and time, even in a new process.
 */
package com.ss.android.ugc.aweme.power.ui;

import X.GuideFlags;

import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.bytedance.ies.popviewmanager.PopViewContext;
import com.bytedance.ies.popviewmanager.SimplePopViewTask;
import com.bytedance.keva.Keva;
import com.ss.android.ugc.aweme.account.AccountProxyService;
import com.ss.android.ugc.aweme.account.service.IAccountUserService;
import com.ss.android.ugc.aweme.power.SceneGenerator;
import com.ss.android.ugc.aweme.profile.model.User;
import com.ss.android.ugc.aweme.service.HomepageCommonService;
import com.ss.android.ugc.aweme.setting.TiktokSkinHelper;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

public final class ThemeGuideForPowerTask extends SimplePopViewTask {
   public static final String showCntKey;
   /**
    * Keva store named "theme_guide_for_power"; every static below is read from it in the static
    * block and saved to it in showPopView.
    */
   public static final Keva repo;
   public static final String showReasonKey;
   public static final String enterSettingKey;
   /**
    * Epoch milliseconds of the last showing; 0 means never shown, which skips the one-minute
    * check.
    */
   public static long lastShowTime;
   public static final String showSceneKey;
   public static int showReason;
   public static final String lastPolicyKey;
   public static final String lastShowTimeKey;
   public static final String needMobKey;
   public static int lastPolicy;
   public static int showCnt;
   public static boolean needMob;
   public static boolean enterSetting;
   public static String showScene;

   /**
    * Checks run in order and the first failing one returns false. A nonzero
    * GuideFlags.skipUserChecks passes after only the flag, night-mode, dialog and main-activity
    * checks, bypassing login, account age and rate limits.
    */
   public boolean canShowBySync(PopViewContext context) {
      CheckNpeV2.throwNpe1(context, 0);
      if (GuideFlags.enabled == 0) {
         return false;
      } else if (TiktokSkinHelper.isNightMode()) {
         return false;
      } else if (HomepageCommonService.getInstance().getDialogShowing()) {
         return false;
      } else if (!"com.ss.android.ugc.aweme.main.MainActivity".equals(SceneGenerator.getInstance().activityName)) {
         return false;
      } else if (GuideFlags.skipUserChecks == 0) {
         if (!AccountProxyService.userService().isLogin()) {
            return false;
         } else {
            IAccountUserService userService = AccountProxyService.userService();
            long registerTimeMs = 0L;
            if (userService != null) {
               User curUser = userService.getCurUser();
               if (curUser != null) {
                  // registerTime is scaled by 1000 as seconds to milliseconds; with no service or
                  // user it stays 0, so the account-age check below passes.
                  registerTimeMs = curUser.registerTime * 1000;
               }
            }

            // Users registered within the last 28 days don't get the guide.
            if (System.currentTimeMillis() - registerTimeMs < 2419200000L) {
               return false;
            } else if (showCnt >= 4) {
               return false;
            } else if (showCnt >= 2 && System.currentTimeMillis() - lastShowTime <= 604800000L) {
               return false;
            } else if (lastShowTime != 0L && System.currentTimeMillis() - lastShowTime <= 60000L) {
               return false;
            } else {
               return true;
            }
         }
      } else {
         return true;
      }
   }

   public boolean canShowWithOtherTriggerPop() {
      return false;
   }

   /**
    * Shows only when the context is a FragmentActivity; otherwise returns null and leaves all
    * state untouched.
    */
   public Object showPopView(PopViewContext context) {
      CheckNpeV2.throwNpe1(context, 0);
      DialogFragment fragment = null;
      Context hostContext = context.getContext();
      if (hostContext instanceof FragmentActivity) {
         FragmentActivity activity = (FragmentActivity) hostContext;
         if (activity != null) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            if (fragmentManager != null) {
               fragment = new ThemeGuideForPowerDialogFragment();
               fragment.show(fragmentManager, "");
               // Each assignment updates the static field and persists it in the same step, so
               // memory and storage stay equal; showReason and enterSetting are reset, lastPolicy
               // takes the current skin policy, and needMob is set true for this showing.
               lastShowTime = System.currentTimeMillis();
               repo.storeLong(lastShowTimeKey, lastShowTime);
               ++showCnt;
               repo.storeInt(showCntKey, showCnt);
               showScene = SceneGenerator.getInstance().getScene();
               repo.storeString(showSceneKey, showScene);
               repo.storeInt(showReasonKey, showReason = 0);
               repo.storeBoolean(enterSettingKey, enterSetting = false);
               repo.storeInt(lastPolicyKey, lastPolicy = TiktokSkinHelper.getCurrentPolicy());
               repo.storeBoolean(needMobKey, needMob = true);
            }
         }
      }

      return fragment;
   }

   static {
      // Keys must be assigned before the reads below use them; missing entries default to 0, "",
      // false, or -1 for lastPolicy.
      repo = Keva.getRepo("theme_guide_for_power");
      lastShowTimeKey = "last_show_time";
      showCntKey = "show_cnt";
      showSceneKey = "show_scene";
      showReasonKey = "show_reason";
      enterSettingKey = "enter_setting";
      lastPolicyKey = "last_policy";
      needMobKey = "need_mob";
      showCnt = repo.getInt(showCntKey, 0);
      lastShowTime = repo.getLong(lastShowTimeKey, 0L);
      showReason = repo.getInt(showReasonKey, 0);
      showScene = repo.getString(showSceneKey, "");
      enterSetting = repo.getBoolean(enterSettingKey, false);
      lastPolicy = repo.getInt(lastPolicyKey, -1);
      needMob = repo.getBoolean(needMobKey, false);
   }
}

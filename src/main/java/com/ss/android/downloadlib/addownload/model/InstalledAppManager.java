/*
 * Remembers recently installed apps for thirty minutes and matches them against a download record
 * to guess which install came from that download. cacheApp appends an AppInfo stamped with the
 * current time, so cachedApps stays oldest first. evictExpired relies on that order and is called
 * by the caching, lookup and removal methods before they touch the list. findRecentApp and
 * findMatchedApp ignore entries installed before the download's timeStamp, and findMatchedApp
 * ranks candidates into six slots whose codes come from resultCodes. Iteration and changes to the
 * list synchronize on cachedApps.
 */
package com.ss.android.downloadlib.addownload.model;

import X.ViewUtils2;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Pair;

import com.bytedance.helios.statichook.api.ExtraInfo;
import com.bytedance.helios.statichook.api.HeliosApiHook;
import com.bytedance.helios.statichook.api.HeliosOptimize;
import com.bytedance.helios.statichook.api.Result;
import com.ss.android.downloadad.api.model.NativeDownloadModel;
import com.ss.android.downloadlib.addownload.GlobalInfo;
import com.ss.android.downloadlib.utils.ToolUtils;

import java.util.Iterator;
import java.util.LinkedList;

public final class InstalledAppManager {
   /**
    * Segments too common to count as evidence in isSamePackageFamily; they only move its cursor.
    */
   public static final String[] packagePrefixes = new String[]{"com", "android", "ss"};
   /**
    * Parallel to the matches array in findMatchedApp: slot i reports resultCodes[i], so reordering
    * either one changes which code a rule reports.
    */
   public static final int[] resultCodes = new int[]{3101, 3102, 3103, 3201, 3202, 3203};
   public static volatile InstalledAppManager instance;
   public final LinkedList<InstalledAppManager.AppInfo> cachedApps = new LinkedList();

   /**
    * The volatile field lets the second null check under the lock see an instance built by another
    * thread.
    */
   public static InstalledAppManager getInstance() {
      if (instance == null) {
         synchronized (InstalledAppManager.class) {
            if (instance == null) {
               instance = new InstalledAppManager();
            }
         }
      }
      return instance;
   }

   /**
    * 移除超过 30 分钟的过期缓存
    */
   public final void evictExpired() {
      // The loop removes entries from the head while they are older than 1,800,000 ms and stops at
      // the first younger one. Example: at now=2,000,000, an entry from 100,000 (age 1,900,000) is
      // removed, while one from 300,000 (age 1,700,000) stops the scan, and it and everything
      // after it stay.
      long now = System.currentTimeMillis();
      synchronized (this.cachedApps) {
         Iterator iterator = ViewUtils2.iterator(this.cachedApps);
         while (iterator.hasNext() && now - ((InstalledAppManager.AppInfo)iterator.next()).installTime > 1800000L) {
            iterator.remove();
         }
      }
   }

   /**
    * 缓存刚安装的应用信息
    */
   public final void cacheApp(String packageName) {
      // Eviction runs even when the name is empty and nothing will be added.
      this.evictExpired();
      if (TextUtils.isEmpty(packageName)) {
         return;
      }
      InstalledAppManager.AppInfo appInfo;
      try {
         // A null package info, or any exception while reading it or its label, leaves the cache
         // unchanged. The stored time is the moment of this call.
         PackageManager packageManager = GlobalInfo.getContext().getPackageManager();
         PackageInfo packageInfo = ViewUtils2.getPackageInfo(packageManager, packageName, 0);
         if (packageInfo == null) {
            return;
         }
         appInfo = new InstalledAppManager.AppInfo(packageName, packageInfo.versionCode, packageInfo.versionName, (String)packageManager.getApplicationLabel(packageInfo.applicationInfo), System.currentTimeMillis());
      } catch (Throwable e) {
         return;
      }
      synchronized (this.cachedApps) {
         // Nothing checks for duplicates, so caching a package twice keeps two entries.
         ViewUtils2.add(this.cachedApps, appInfo);
      }
   }

   /**
    * 查找下载后安装的应用（按时间）
    */
   public final InstalledAppManager.AppInfo findRecentApp(NativeDownloadModel downloadModel) {
      if (downloadModel == null) {
         return null;
      }
      this.evictExpired();
      synchronized (this.cachedApps) {
         Iterator iterator = ViewUtils2.iterator(this.cachedApps);
         while (iterator.hasNext()) {
            InstalledAppManager.AppInfo appInfo = (InstalledAppManager.AppInfo)iterator.next();
            // The install must be strictly later than the download. Because the list is oldest
            // first, this returns the earliest such install.
            if (appInfo.installTime > downloadModel.timeStamp) {
               return appInfo;
            }
         }
         return null;
      }
   }

   /**
    * 移除指定包名的缓存应用
    */
   public final void removeApp(String packageName) {
      this.evictExpired();
      if (TextUtils.isEmpty(packageName)) {
         return;
      }
      synchronized (this.cachedApps) {
         Iterator iterator = ViewUtils2.iterator(this.cachedApps);
         while (iterator.hasNext()) {
            // Stops at the first match, so if a package was cached twice its later entry remains.
            if (packageName.equals(((InstalledAppManager.AppInfo)iterator.next()).packageName)) {
               iterator.remove();
               return;
            }
         }
      }
   }

   /**
    * 核心匹配逻辑：按优先级匹配 App
    * <p>
    * 6 种匹配规则（按优先级排序）：
    * 1. 应用名完全一致 → 3101
    * 2. 应用名包含关系 → 3102
    * 3. 包名包含关系 → 3103
    * 4. 包名片段相似 → 3201
    * 5. 版本号一致 → 3202
    * 6. 版本代码一致 → 3203
    *
    * @param downloadModel 下载模型
    * @return 匹配结果，null 表示未匹配
    */
   public final Pair<InstalledAppManager.AppInfo, Integer> findMatchedApp(NativeDownloadModel downloadModel) {
      if (downloadModel == null) {
         return null;
      }
      try {
         this.evictExpired();
         if (this.cachedApps.isEmpty()) {
            return null;
         }

         String appName = downloadModel.getAppName();
         String packageName = downloadModel.getPackageName();
         String versionName = downloadModel.getVersionName();
         int versionCode = downloadModel.getVersionCode();
         // One slot per rule, filled during the scan. Afterwards the lowest filled slot wins, and
         // its index picks the code from resultCodes.
         InstalledAppManager.AppInfo[] matches = new InstalledAppManager.AppInfo[6];
         synchronized (this.cachedApps) {
            Iterator iterator = ViewUtils2.iterator(this.cachedApps);
            // The download's installed package info is fetched only when a model field is empty
            // and is reused once it is non-null. Values filled from it overwrite the locals and
            // carry over to later candidates.
            PackageInfo packageInfo = null;
            while (iterator.hasNext()) {
               InstalledAppManager.AppInfo appInfo = (InstalledAppManager.AppInfo)iterator.next();
               // Apps installed before the download are skipped; an equal timestamp still counts.
               if (appInfo.installTime < downloadModel.timeStamp) {
                  continue;
               }

               if (TextUtils.isEmpty(appName)) {
                  if (packageInfo == null) {
                     packageInfo = ToolUtils.getInstalledPackageInfo(downloadModel);
                  }

                  if (packageInfo != null) {
                     try {
                        appName = (String)GlobalInfo.getContext().getPackageManager().getApplicationLabel(packageInfo.applicationInfo);
                     } catch (Throwable e) {
                     }
                  }
               }

               // AppInfo already lower-cases its names, so lower-casing the download side makes
               // the comparison case-insensitive. An exact or containing name match ends the whole
               // scan, so later candidates are never checked, even for an exact match. Example:
               // "Foo Lite" against "foo" fills slot 1 (3102).
               if (!TextUtils.isEmpty(appName) && !TextUtils.isEmpty(appInfo.appName)) {
                  appName = appName.toLowerCase();
                  if (appName.equals(appInfo.appName)) {
                     matches[0] = appInfo;
                     break;
                  }

                  if (appName.contains(appInfo.appName) || appInfo.appName.contains(appName)) {
                     matches[1] = appInfo;
                     break;
                  }
               }

               if (TextUtils.isEmpty(packageName)) {
                  if (packageInfo == null) {
                     packageInfo = ToolUtils.getInstalledPackageInfo(downloadModel);
                  }

                  if (packageInfo != null) {
                     packageName = resolvePackageName(packageInfo);
                  }
               }

               if (!TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(appInfo.packageName)) {
                  packageName = packageName.toLowerCase();
                  // Containment in either direction ends the scan with slot 2, as with "com.foo"
                  // against "com.foo.lite".
                  if (packageName.contains(appInfo.packageName) || appInfo.packageName.contains(packageName)) {
                     matches[2] = appInfo;
                     break;
                  }

                  // Once a family match is held, any later candidate whose package names are both
                  // present is skipped entirely, version rules included. Only the first family
                  // match is kept.
                  if (matches[3] != null) {
                     continue;
                  }

                  if (isSamePackageFamily(packageName, appInfo.packageName)) {
                     matches[3] = appInfo;
                     continue;
                  }
               }

               // Version rules run only for candidates that did not hit a package rule, and each
               // slot keeps the first candidate that fills it. A version-name match skips the
               // version-code check for that candidate.
               if (matches[4] == null) {
                  if (TextUtils.isEmpty(versionName)) {
                     if (packageInfo == null) {
                        packageInfo = ToolUtils.getInstalledPackageInfo(downloadModel);
                     }

                     if (packageInfo != null) {
                        versionName = packageInfo.versionName;
                     }
                  }

                  if (!TextUtils.isEmpty(versionName) && !TextUtils.isEmpty(appInfo.versionName)) {
                     versionName = versionName.toLowerCase();
                     if (versionName.equals(appInfo.versionName)) {
                        matches[4] = appInfo;
                        continue;
                     }
                  }

                  if (matches[5] == null) {
                     if (versionCode <= 0) {
                        if (packageInfo == null) {
                           packageInfo = ToolUtils.getInstalledPackageInfo(downloadModel);
                        }

                        if (packageInfo != null) {
                           versionCode = packageInfo.versionCode;
                        }
                     }

                     // The code is compared even if it is still zero or negative after the
                     // fallback.
                     if (versionCode == appInfo.versionCode) {
                        matches[5] = appInfo;
                     }
                  }
               }
            }
         }

         // Example: candidate A fills slot 4 by version name, and a later B fills slot 3 as a
         // package family, so the result is (B, 3201).
         for (int i = 0; i < 6; i++) {
            if (matches[i] != null) {
               return new Pair<>(matches[i], resultCodes[i]);
            }
         }
      } catch (Throwable e) {
      }
      // Reached when no slot was filled, or after any exception, even if some slots were already
      // filled.
      return null;
   }

   /**
    * 比较两个包名：跳过常见片段后，至少有两个片段相同即视为相似
    */
   public static boolean isSamePackageFamily(String packageName, String otherPackageName) {
      // Walks this name's segments with a cursor into the other's. A common segment only moves the
      // cursor when it equals the segment there and is never counted. Any other segment is counted
      // once for each equal segment from the cursor to the end, and the cursor moves by one only
      // when a match sits right at it. Two counts mean true. Example: com.foo.bar against
      // com.bar.foo.app: com moves the cursor to 1, foo matches at 2 (count 1, cursor stays), bar
      // matches at 1 (count 2). Any exception gives false.
      try {
         String[] parts = packageName.split("\\.");
         String[] otherParts = otherPackageName.split("\\.");
         if (parts.length == 0 || otherParts.length == 0) {
            return false;
         }

         int index = 0;
         int matchCount = 0;
         for (String part : parts) {
            boolean common = false;
            for (String prefix : packagePrefixes) {
               if (prefix.equals(part)) {
                  common = true;
                  break;
               }
            }

            if (common) {
               if (index < otherParts.length && part.equals(otherParts[index])) {
                  index++;
               }
            } else {
               int next = index;
               for (; index < otherParts.length; index++) {
                  if (part.equals(otherParts[index])) {
                     if (index == next) {
                        next++;
                     }

                     if (++matchCount >= 2) {
                        return true;
                     }
                  }
               }
               index = next;
            }
         }
      } catch (Throwable e) {
      }
      return false;
   }

   /**
    * 经 Helios 钩子读取 packageName
    */
   public static String resolvePackageName(PackageInfo packageInfo) {
      // Returns the raw field when either shouldSkip check allows it. Otherwise the Helios hook
      // runs before the read and may intercept it: on interception its return value is used and
      // postInvoke gets false; otherwise the real field is read and postInvoke gets true.
      if (HeliosOptimize.shouldSkip(101321, packageInfo)) {
         return packageInfo.packageName;
      }
      Object[] args = new Object[0];
      if (HeliosOptimize.shouldSkip(101321, packageInfo, args)) {
         return packageInfo.packageName;
      }
      HeliosApiHook hook = new HeliosApiHook();
      ExtraInfo extraInfo = new ExtraInfo(false, "Ljava/lang/String;");
      extraInfo.setHashTokenValue(877155266);
      extraInfo.psm = 1;
      Result result = hook.preInvoke(
         101321, "android/content/pm/PackageInfo", "packageName", packageInfo, args, "java.lang.String", extraInfo
      );
      if (result.isIntercept()) {
         hook.postInvoke(101321, "android/content/pm/PackageInfo", "packageName", packageInfo, args, result.getReturnValue(), extraInfo, false);
         return (String)result.getReturnValue();
      }

      String packageName = packageInfo.packageName;
      hook.postInvoke(101321, "android/content/pm/PackageInfo", "packageName", packageInfo, args, packageName, extraInfo, true);
      return packageName;
   }

   /**
    * Version and app names are lower-cased here, with null kept as null, while packageName is
    * stored as given. findMatchedApp relies on this and lower-cases only the download's values.
    */
   public static class AppInfo {
      public final String packageName;
      public final int versionCode;
      public final String versionName;
      public final String appName;
      public final long installTime;

      public AppInfo(String packageName, int versionCode, String versionName, String appName, long installTime) {
         this.packageName = packageName;
         this.versionCode = versionCode;
         String lowered;
         if (versionName != null) {
            lowered = versionName.toLowerCase();
         } else {
            lowered = null;
         }

         this.versionName = lowered;
         if (appName != null) {
            lowered = appName.toLowerCase();
         } else {
            lowered = null;
         }

         this.appName = lowered;
         this.installTime = installTime;
      }
   }
}

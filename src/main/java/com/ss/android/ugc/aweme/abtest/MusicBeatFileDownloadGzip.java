/*
 * Exposes one boolean experiment flag. The @ABKey and @Group annotations declare the key and two
 * groups, with DISABLE as the default group. The static enable() reads the current value from
 * ABManager.
 */
package com.ss.android.ugc.aweme.abtest;

import com.bytedance.ies.abmock.ABManager;
import com.bytedance.ies.abmock.annotations.ABKey;
import com.bytedance.ies.abmock.annotations.Group;

import kotlin.jvm.JvmStatic;

@ABKey("music_beat_file_download_gzip")
public final class MusicBeatFileDownloadGzip {
   @Group(
      isDefault = true,
      value = "关闭"
   )
   public static final boolean DISABLE = false;
   @Group("开启")
   public static final boolean ENABLE = true;

   static {
      new MusicBeatFileDownloadGzip();
   }

   @JvmStatic
   public static final boolean enable() {
      // The key string must stay identical to the @ABKey value above, or this reads a different
      // key from the one the annotation declares.
      return ABManager.getInstance().getBooleanValue(true, "music_beat_file_download_gzip", 31744, false);
   }
}

/*
 * Exposes one boolean experiment flag. The @ABKey and @Group annotations declare the experiment
 * key and its two groups, with DISABLE marked as the default. The static enable() reads the live
 * value from ABManager.
 */
package com.ss.android.ugc.aweme.abtest;

import com.bytedance.ies.abmock.ABManager;
import com.bytedance.ies.abmock.annotations.ABKey;
import com.bytedance.ies.abmock.annotations.Group;

import kotlin.jvm.JvmStatic;

@ABKey("edit_auto_music_use_album_preload")
public final class EditAutoMusicUseAlbumPreload {
   @Group(
      isDefault = true,
      value = "关闭"
   )
   public static final boolean DISABLE = false;
   @Group("开启")
   public static final boolean ENABLE = true;

   static {
      new EditAutoMusicUseAlbumPreload();
   }

   @JvmStatic
   public static final boolean enable() {
      // The key string here must match the @ABKey value exactly; otherwise enable() reads a
      // different key from the one the annotation declares.
      return ABManager.getInstance().getBooleanValue(true, "edit_auto_music_use_album_preload", 31744, false);
   }
}

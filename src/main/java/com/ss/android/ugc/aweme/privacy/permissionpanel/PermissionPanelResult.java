/*
 * Holds the outcome of a permission panel: chosen and original permission values, user lists,
 * update flags, exit way and nearby publish mode. Values are filled through Builder, which writes
 * straight into one instance and hands that same instance out from build.
 */
package com.ss.android.ugc.aweme.privacy.permissionpanel;

import com.ss.android.ugc.aweme.profile.model.User;
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpeV2;

import java.util.List;

public final class PermissionPanelResult {
   public List<String> dontShareUserList;
   /**
    * Stored as wildcard lists because the Builder setters take raw List; the getters cast them to
    * List<User> without checking elements.
    */
   public List<? extends User> excludeUsers;
   public List<? extends User> partSeeUserList;
   public boolean needUpdateCloseFriendsPermission;
   public boolean needUpdateDontSharePermission;
   public int permission;
   public int fromPermission;
   public PermissionDialogExitWay exitMethod;
   public NearbyPermission nearbyPublishMode;

   public final List<String> getDontShareUserList() {
      return this.dontShareUserList;
   }

   /**
    * Returns null when the builder never set this list; the same holds for the other list getters.
    */
   public final List<User> getExcludeUserList() {
      return (List<User>) this.excludeUsers;
   }

   public final PermissionDialogExitWay getExitMethod() {
      return this.exitMethod;
   }

   public final int getFromPermission() {
      return this.fromPermission;
   }

   public final NearbyPermission getNearbyPublishMode() {
      return this.nearbyPublishMode;
   }

   public final boolean getNeedUpdateCloseFriendsPermission() {
      return this.needUpdateCloseFriendsPermission;
   }

   public final boolean getNeedUpdateDontSharePermission() {
      return this.needUpdateDontSharePermission;
   }

   public final List<User> getPartSeeUserList() {
      return (List<User>) this.partSeeUserList;
   }

   public final int getPermission() {
      return this.permission;
   }

   /**
    * Both permission and fromPermission start at NONE's value, so an unset result reads as no
    * permission chosen; lists stay null and both update flags false.
    */
   public PermissionPanelResult() {
      PermissionItemType type = PermissionItemType.NONE;
      this.permission = type.getValue();
      this.fromPermission = type.getValue();
      this.exitMethod = PermissionDialogExitWay.AUTO;
      this.nearbyPublishMode = NearbyPermission.ALLOW;
   }

   public static final class Builder {
      /**
       * build() returns this object without copying, so calling a setter after build still changes
       * the built result.
       */
      public final PermissionPanelResult result = new PermissionPanelResult();

      public final void setDontShareUserList(List list) {
         this.result.dontShareUserList = list;
      }

      public final void setExcludeUserList(List list) {
         this.result.excludeUsers = list;
      }

      public final void setFromPermission(int fromPermission) {
         this.result.fromPermission = fromPermission;
      }

      public final void setNeedUpdateCloseFriendsPermission(boolean needUpdate) {
         this.result.needUpdateCloseFriendsPermission = needUpdate;
      }

      public final void setNeedUpdateDontSharePermission(boolean needUpdate) {
         this.result.needUpdateDontSharePermission = needUpdate;
      }

      public final void setPartSeeUserList(List list) {
         this.result.partSeeUserList = list;
      }

      public final void setPermission(int permission) {
         this.result.permission = permission;
      }

      public final PermissionPanelResult build() {
         return this.result;
      }

      public final void setExitMethod(PermissionDialogExitWay way) {
         // Null is rejected here and in setNearbyPublishMode; the other setters accept null.
         CheckNpeV2.throwNpe1(way, 0);
         this.result.exitMethod = way;
      }

      public final void setNearbyPublishMode(NearbyPermission permission) {
         CheckNpeV2.throwNpe1(permission, 0);
         this.result.nearbyPublishMode = permission;
      }
   }
}

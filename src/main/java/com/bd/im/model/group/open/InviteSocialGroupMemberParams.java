/*
 * Parameters for inviting members to a social group, extending GroupOpenCommonParams with its own
 * target, a mob map, selection bounds, two titles, a Context and a conversation id. The nested
 * Builder writes into one instance created with it and exposes that instance through getParams. No
 * setter checks its value, so a min above the max or null counts pass through unchanged.
 */
package com.bd.im.model.group.open;

import android.content.Context;

import java.util.Map;

public final class InviteSocialGroupMemberParams extends GroupOpenCommonParams {
   /**
    * The builder has no target setter; only setTarget on the params changes it.
    */
   public String target = "invite_social_group_member";
   public Map<String, String> mobExt;
   /**
    * Defaults to 1, while maxSelectCount stays null until set, so readers must handle a missing
    * upper bound.
    */
   public Integer minSelectCount = 1;
   public Integer maxSelectCount;
   public String title;
   public String buttonTitle;
   /**
    * Holds the Context for as long as this params object is kept.
    */
   public Context context;
   /**
    * Null until set through the builder.
    */
   public String conversationId;

   public final String getButtonTitle() {
      return this.buttonTitle;
   }

   public final Context getContext() {
      return this.context;
   }

   public final String getConversationId() {
      return this.conversationId;
   }

   public final Integer getMaxSelectCount() {
      return this.maxSelectCount;
   }

   public final Integer getMinSelectCount() {
      return this.minSelectCount;
   }

   public final Map<String, String> getMobExt() {
      return this.mobExt;
   }

   @Override
   public final String getTarget() {
      return this.target;
   }

   public final String getTitle() {
      return this.title;
   }

   @Override
   public final void setTarget(String target) {
      this.target = target;
   }

   public static final class Builder extends GroupOpenCommonParams.Builder {
      public final InviteSocialGroupMemberParams params = new InviteSocialGroupMemberParams();

      @Override
      public final GroupOpenCommonParams getParams() {
         // Returned typed as the base class; the params field keeps the concrete type for the
         // setters below.
         return this.params;
      }

      public final InviteSocialGroupMemberParams.Builder setButtonTitle(String buttonTitle) {
         this.params.buttonTitle = buttonTitle;
         return this;
      }

      public final InviteSocialGroupMemberParams.Builder setContext(Context context) {
         this.params.context = context;
         return this;
      }

      public final InviteSocialGroupMemberParams.Builder setConversationId(String conversationId) {
         this.params.conversationId = conversationId;
         return this;
      }

      public final InviteSocialGroupMemberParams.Builder setMaxSelectCount(Integer maxSelectCount) {
         this.params.maxSelectCount = maxSelectCount;
         return this;
      }

      /**
       * Passing null clears the default of 1.
       */
      public final InviteSocialGroupMemberParams.Builder setMinSelectCount(Integer minSelectCount) {
         this.params.minSelectCount = minSelectCount;
         return this;
      }

      public final InviteSocialGroupMemberParams.Builder setMobExt(Map<String, String> mobExt) {
         this.params.mobExt = mobExt;
         return this;
      }

      public final InviteSocialGroupMemberParams.Builder setTitle(String title) {
         this.params.title = title;
         return this;
      }
   }
}

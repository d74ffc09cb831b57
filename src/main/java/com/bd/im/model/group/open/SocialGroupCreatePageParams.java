/*
 * Parameters for a social-group creation page, extending GroupOpenCommonParams with its own
 * target, display texts, selection bounds, flags, extension maps, a Context and a conversation id.
 * The nested Builder writes each value straight into one instance created with it, with no checks,
 * and exposes it through getParams. Only the target, enterChatOnCreate, naviRightButton and
 * checkSource fields carry defaults, and every other field stays null until set. Every builder
 * setter returns the builder, so calls can be chained in any order.
 */
package com.bd.im.model.group.open;

import android.content.Context;

import java.util.Map;

public final class SocialGroupCreatePageParams extends GroupOpenCommonParams {
   /**
    * The builder has no target setter; only setTarget on the params changes it.
    */
   public String target = "create_social_group";
   /**
    * Null until setBizExt is called; the map is stored as passed, not copied here.
    */
   public Map<String, String> bizExt;
   /**
    * Null until set, unlike the two flags below that default to 1.
    */
   public Integer disableDismiss;
   /**
    * Defaults to 1; being an Integer, it can be set back to null through the builder.
    */
   public Integer enterChatOnCreate = 1;
   /**
    * Defaults to 1 and, like the field above, accepts null through its setter.
    */
   public Integer naviRightButton = 1;
   public Map<String, String> mobExt;
   /**
    * A plain int defaulting to 4, so unlike the Integer fields it can never be null.
    */
   public int checkSource = 4;
   public String buttonTitle;
   /**
    * Both bounds start null and are not compared with each other, so a min above the max is
    * accepted here.
    */
   public Integer minSelectCount;
   public Integer maxSelectCount;
   /**
    * Null until setGroupType is called; no value range is enforced.
    */
   public Integer groupType;
   public String createSource;
   /**
    * Holds the Context for as long as this params object is kept.
    */
   public Context context;
   public String conversationId;
   /**
    * This and the following string fields are only stored and returned here, and each stays null
    * until its setter runs.
    */
   public String uiVersion;
   public String panelTitle;
   public String groupNameHint;
   public String fallbackSchema;
   public String enterChatParams;

   public final Map<String, String> getBizExt() {
      return this.bizExt;
   }

   public final String getButtonTitle() {
      return this.buttonTitle;
   }

   public final int getCheckSource() {
      return this.checkSource;
   }

   public final Context getContext() {
      return this.context;
   }

   public final String getConversationId() {
      return this.conversationId;
   }

   public final String getCreateSource() {
      return this.createSource;
   }

   public final Integer getDisableDismiss() {
      return this.disableDismiss;
   }

   public final Integer getEnterChatOnCreate() {
      return this.enterChatOnCreate;
   }

   public final String getEnterChatParams() {
      return this.enterChatParams;
   }

   public final String getFallbackSchema() {
      return this.fallbackSchema;
   }

   public final String getGroupNameHint() {
      return this.groupNameHint;
   }

   public final Integer getGroupType() {
      return this.groupType;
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

   public final Integer getNaviRightButton() {
      return this.naviRightButton;
   }

   public final String getPanelTitle() {
      return this.panelTitle;
   }

   @Override
   public final String getTarget() {
      return this.target;
   }

   public final String getUiVersion() {
      return this.uiVersion;
   }

   @Override
   public final void setTarget(String target) {
      this.target = target;
   }

   public static final class Builder extends GroupOpenCommonParams.Builder {
      public final SocialGroupCreatePageParams params = new SocialGroupCreatePageParams();

      @Override
      public final GroupOpenCommonParams getParams() {
         // Returned typed as the base class; the params field keeps the concrete type for the
         // setters below.
         return this.params;
      }

      public final SocialGroupCreatePageParams.Builder setBizExt(Map<String, String> bizExt) {
         this.params.bizExt = bizExt;
         return this;
      }

      public final SocialGroupCreatePageParams.Builder setButtonTitle(String buttonTitle) {
         this.params.buttonTitle = buttonTitle;
         return this;
      }

      public final SocialGroupCreatePageParams.Builder setCheckSource(int checkSource) {
         // Takes a primitive, so a caller cannot clear this field to null as it can the Integer
         // ones.
         this.params.checkSource = checkSource;
         return this;
      }

      public final SocialGroupCreatePageParams.Builder setContext(Context context) {
         this.params.context = context;
         return this;
      }

      public final SocialGroupCreatePageParams.Builder setConversationId(String conversationId) {
         this.params.conversationId = conversationId;
         return this;
      }

      public final SocialGroupCreatePageParams.Builder setCreateSource(String createSource) {
         this.params.createSource = createSource;
         return this;
      }

      public final SocialGroupCreatePageParams.Builder setDisableDismiss(Integer disableDismiss) {
         this.params.disableDismiss = disableDismiss;
         return this;
      }

      public final SocialGroupCreatePageParams.Builder setEnterChatOnCreate(Integer enterChatOnCreate) {
         // Passing null replaces the default of 1.
         this.params.enterChatOnCreate = enterChatOnCreate;
         return this;
      }

      public final SocialGroupCreatePageParams.Builder setEnterChatParams(String enterChatParams) {
         this.params.enterChatParams = enterChatParams;
         return this;
      }

      public final SocialGroupCreatePageParams.Builder setFallbackSchema(String fallbackSchema) {
         this.params.fallbackSchema = fallbackSchema;
         return this;
      }

      public final SocialGroupCreatePageParams.Builder setGroupNameHint(String groupNameHint) {
         this.params.groupNameHint = groupNameHint;
         return this;
      }

      public final SocialGroupCreatePageParams.Builder setGroupType(Integer groupType) {
         this.params.groupType = groupType;
         return this;
      }

      public final SocialGroupCreatePageParams.Builder setMaxSelectCount(Integer maxSelectCount) {
         this.params.maxSelectCount = maxSelectCount;
         return this;
      }

      public final SocialGroupCreatePageParams.Builder setMinSelectCount(Integer minSelectCount) {
         this.params.minSelectCount = minSelectCount;
         return this;
      }

      public final SocialGroupCreatePageParams.Builder setMobExt(Map<String, String> mobExt) {
         this.params.mobExt = mobExt;
         return this;
      }

      public final SocialGroupCreatePageParams.Builder setNaviRightButton(Integer naviRightButton) {
         // Passing null replaces the default of 1.
         this.params.naviRightButton = naviRightButton;
         return this;
      }

      public final SocialGroupCreatePageParams.Builder setPanelTitle(String panelTitle) {
         this.params.panelTitle = panelTitle;
         return this;
      }

      public final SocialGroupCreatePageParams.Builder setUiVersion(String uiVersion) {
         this.params.uiVersion = uiVersion;
         return this;
      }
   }
}

/*
 * Parameters for a face-to-face group command, extending GroupOpenCommonParams with its own
 * target, two string maps, a needMobClick flag and a Context. The nested Builder fills a single
 * instance created with it and hands it to the base builder through getParams. Setters store what
 * they receive and return the builder for chaining.
 */
package com.bd.im.model.group.open;

import android.content.Context;

import java.util.Map;

public final class FaceToFaceGroupCommandParams extends GroupOpenCommonParams {
   /**
    * The builder has no target setter; only setTarget on the params changes it.
    */
   public String target = "radar_group_command";
   public Map<String, String> extParams;
   public Map<String, String> mobExt;
   /**
    * Defaults to 1; being an Integer, it can be set to null through the builder.
    */
   public Integer needMobClick = 1;
   /**
    * Holds the Context for as long as this params object is kept.
    */
   public Context context;

   public final Context getContext() {
      return this.context;
   }

   public final Map<String, String> getExtParams() {
      return this.extParams;
   }

   public final Map<String, String> getMobExt() {
      return this.mobExt;
   }

   public final Integer getNeedMobClick() {
      return this.needMobClick;
   }

   @Override
   public final String getTarget() {
      return this.target;
   }

   @Override
   public final void setTarget(String target) {
      this.target = target;
   }

   public static final class Builder extends GroupOpenCommonParams.Builder {
      public final FaceToFaceGroupCommandParams params = new FaceToFaceGroupCommandParams();

      @Override
      public final GroupOpenCommonParams getParams() {
         // The return type is the base class, so callers that need the fields above go through the
         // typed params field.
         return this.params;
      }

      public final FaceToFaceGroupCommandParams.Builder setContext(Context context) {
         this.params.context = context;
         return this;
      }

      public final FaceToFaceGroupCommandParams.Builder setExtParams(Map<String, String> extParams) {
         this.params.extParams = extParams;
         return this;
      }

      public final FaceToFaceGroupCommandParams.Builder setMobExt(Map<String, String> mobExt) {
         this.params.mobExt = mobExt;
         return this;
      }

      public final FaceToFaceGroupCommandParams.Builder setNeedMobClick(Integer needMobClick) {
         this.params.needMobClick = needMobClick;
         return this;
      }
   }
}
